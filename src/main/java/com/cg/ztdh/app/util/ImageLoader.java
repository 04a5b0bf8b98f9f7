/*
 * Wraps Glide to load URLs into ImageView targets, pairing each full-size request with a small
 * thumbnail request for the same URL, with optional rounded-corner or circular cropping, and to
 * preload, pause, resume and clear cached images. Every public loader goes through a null check on
 * context and view, then an empty-URL branch that clears the view's pending request and shows a
 * fixed drawable. All disk caching uses DiskCacheStrategy.DATA, so preloads fill the same
 * source-data cache that later display requests read. pauseRequests and resumeRequests act on the
 * request manager of the given context and are meant to be called as a pair.
 */
package com.cg.ztdh.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;

import java.util.List;

/**
 * 图片加载器 - 基于 Glide 的封装类
 *
 * 1. 缩略图优先加载策略（先加载缩略图，后加载原图）
 * 2. 圆角图片
 * 3. 加载失败占位图
 * 4. 预加载机制
 * 5. 请求暂停/恢复
 */
public class ImageLoader {

    private static final String TAG = "ImageLoader";

    // 默认占位图
    private static final int DEFAULT_PLACEHOLDER = R.drawable.icon_list_default;

    // 默认错误图
    private static final int DEFAULT_ERROR = R.drawable.icon_list_default;

    // 缩略图尺寸
    private static final int THUMBNAIL_WIDTH = 120;
    private static final int THUMBNAIL_HEIGHT = 160;

    // 使用自定义封面占位图作为占位、错误和空地址时的图片
    public static RequestOptions coverPlaceholder(ImageView imageView, int r) {
        Drawable drawable = new CoverPlaceholderDrawable(imageView.getResources(), r);
        return new RequestOptions()
                .placeholder(drawable)
                .error(drawable)
                .fallback(drawable);
    }

    /**
     * 加载图片 - 带缩略图预加载
     * 
     * @param context   上下文
     * @param url       图片地址
     * @param imageView 目标ImageView
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, DEFAULT_PLACEHOLDER, DEFAULT_ERROR, 0);
    }

    /**
     * 加载图片 - 指定占位图
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        // Reuses the given placeholder as the error image; radius 0 means no rounding.
        loadImage(context, url, imageView, placeholder, placeholder, 0);
    }

    /**
     * 加载圆角图片
     * 
     * @param radius 圆角半径（dp）
     */
    public static void loadImageRounded(Context context, String url, ImageView imageView, int radius) {
        // The radius is in dp and is converted to pixels in the full overload.
        loadImage(context, url, imageView, DEFAULT_PLACEHOLDER, DEFAULT_ERROR, radius);
    }

    /**
     * 加载图片 - 完整配置
     * 
     * @param context     上下文
     * @param url         图片地址
     * @param imageView   目标ImageView
     * @param placeholder 占位图
     * @param error       错误图
     * @param radius      圆角半径（dp），0 表示不需要圆角
     */
    public static void loadImage(Context context, String url, ImageView imageView,
                                  int placeholder, int error, int radius) {
        // Without a context or a target view the call silently does nothing.
        if (context == null || imageView == null) {
            return;
        }

        // 空 URL 处理
        if (TextUtils.isEmpty(url)) {
            // Clearing first cancels any request still bound to this view, such as one from a
            // recycled list row, so it cannot finish later and replace the error image set next.
            Glide.with(context).clear(imageView);
            imageView.setImageResource(error);
            return;
        }

        // 构建请求选项
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.DATA)  // 缓存解码前的数据
                .centerCrop();

        // 圆角处理
        if (radius > 0) {
            // transform(...) replaces the earlier centerCrop with an ordered pair: crop to the
            // view first, then round the corners. Example: radius 8 dp at density 2.0 gives 16 px.
            int radiusPx = dp2px(context, radius);
            options = options.transform(new CenterCrop(), new RoundedCorners(radiusPx));
        }

        // dontAnimate removes the cross-fade, so the thumbnail and then the full image swap in
        // directly.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url)
                .apply(options)
                .dontAnimate();  // 关闭渐变动画

        // 尝试加载缩略图作为预览
        try {
            // A second request for the same URL decoded at 120×160 px; Glide shows it until the
            // full-size request completes and drops it if the full one completes first.
            RequestOptions thumbOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .override(THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT);

            // Uses the same corner radius in pixels so the preview has the same shape treatment as
            // the final image.
            if (radius > 0) {
                int radiusPx = dp2px(context, radius);
                thumbOptions = thumbOptions.transform(new CenterCrop(), new RoundedCorners(radiusPx));
            }

            requestBuilder = requestBuilder.thumbnail(
                    Glide.with(context).load(url).apply(thumbOptions)
            );
        } catch (Exception ignored) {
            // 缩略图加载失败不影响主图
        }

        // Starts the request; Glide cancels any earlier request on this view before binding this
        // one.
        requestBuilder.into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        loadCircleImage(context, url, imageView, DEFAULT_PLACEHOLDER);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholder) {
        if (context == null || imageView == null) {
            return;
        }

        // Unlike loadImage, an empty URL shows the placeholder, which in this method also serves
        // as the error image.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(placeholder);
            return;
        }

        // CircleCrop is the only transformation here; it crops and masks to a circle in one step.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CircleCrop());

        try {
            // 小尺寸缩略图
            RequestOptions thumbOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(100, 100)
                    .transform(new CircleCrop());

            // Same main-plus-thumbnail pattern as loadImage, with a 100×100 px circular preview;
            // if building the chain throws, the catch repeats the request without a thumbnail.
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .thumbnail(Glide.with(context).load(url).apply(thumbOptions))
                    .dontAnimate()
                    .into(imageView);
        } catch (Exception e) {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * 预加载图片
     * 在后台预加载，不显示到 ImageView
     */
    public static void preload(Context context, String url) {
        // Null and empty URLs are skipped; preload() fetches and decodes into the caches without
        // any target view.
        if (context == null || url == null || url.isEmpty()) {
            return;
        }

        try {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .preload();
        } catch (Exception ignored) {
            // 预加载失败静默处理
        }
    }

    /**
     * 批量预加载图片，最多预加载 maxCount 张
     */
    public static void preloadBatch(Context context, List<String> urls, int maxCount) {
        if (context == null || urls == null || urls.isEmpty()) {
            return;
        }

        // Only the first maxCount entries of the list are considered; empty entries are skipped
        // but still use up the budget. Example: 35 URLs with maxCount 20 visits indices 0 to 19;
        // maxCount 0 or negative visits none.
        int count = Math.min(urls.size(), maxCount);
        for (int i = 0; i < count; i++) {
            String url = urls.get(i);
            if (!TextUtils.isEmpty(url)) {
                preload(context, url);
            }
        }
    }

    /**
     * 批量预加载图片
     */
    public static void preloadBatch(Context context, List<String> urls) {
        preloadBatch(context, urls, 20);  // 默认预加载前20张
    }

    /**
     * 暂停图片加载请求
     * 
     * @param context 上下文
     */
    public static void pauseRequests(Context context) {
        if (context == null) {
            return;
        }

        try {
            // Stops this context's requests until resumeRequests is called with the same context,
            // for example while a list is flinging.
            Glide.with(context).pauseRequests();
        } catch (Exception ignored) {
            // 静默处理
        }
    }

    /**
     * 恢复图片加载请求
     * 
     * @param context 上下文
     */
    public static void resumeRequests(Context context) {
        if (context == null) {
            return;
        }

        try {
            // Restarts the requests paused for the same context.
            Glide.with(context).resumeRequests();
        } catch (Exception ignored) {
            // 静默处理
        }
    }

    /**
     * 清除内存缓存
     */
    public static void clearMemory(Context context) {
        if (context == null) {
            return;
        }

        try {
            // Glide requires this call on the main thread; any exception, including one from
            // calling it elsewhere, is swallowed.
            Glide.get(context).clearMemory();
        } catch (Exception ignored) {
        }
    }

    /**
     * 在后台线程清除磁盘缓存
     */
    public static void clearDiskCache(final Context context) {
        if (context == null) {
            return;
        }

        // Glide rejects clearDiskCache on the main thread, so it runs on a new unmanaged thread
        // and this method returns before the cache is cleared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(context).clearDiskCache();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    /**
     * dp 转 px
     */
    private static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 + 0.5 = 5.0, giving 5 px; adding
        // 0.5 before truncation rounds halves up for positive values.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
