/*
 * Static helpers for list screens: RecyclerView setup, routing a tapped item to the right detail
 * screen, login and VIP checks, tag and corner-label rendering, number and time formatting, and a
 * floating welfare task icon. Routing either starts an activity directly from the item's
 * catalogKey or typeId prefix, or, for short dramas, goes through getVideoDetail, then
 * getVideoDesc when fields are still empty, then checkToVideo, which picks the VIP or the regular
 * player. The task icon is driven by checkShowTaskIcon: it reads the switch config, asks the
 * server whether any task of the given type is unfinished, then adds or removes one shared view.
 * That view, the static fields holding the last call's arguments and the 60-second timer are
 * shared by every caller, so the icon sits in at most one parent at a time. The RxJava chains
 * deliver results on the main thread, where the view work happens.
 */
package com.cg.ztdh.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.book.BookDetailActivity;
import com.cg.ztdh.app.activity.book.ComicDetailActivity;
import com.cg.ztdh.app.activity.cash.WelfareActivity;
import com.cg.ztdh.app.activity.login.LoginCenterActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.activity.video.LocalVipShortVideoActivity;
import com.cg.ztdh.app.activity.video.VideoDetailActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.read.LifecycleHelp;
import com.cg.ztdh.app.view.CircleProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoIntroduceBack;
import com.library.net.bean.WelfareBean;
import com.library.net.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Never instantiated here; every member is static, so the task-icon state and the click and login
 * timestamps are shared across all screens for as long as the class is loaded.
 */
public class BJUtils {
    /**
     * Arguments of the latest showTaskIcon call, kept so the timer's onFinish can repeat the same
     * check without the caller.
     */
    private static boolean currentShowCircle;
    private static ViewGroup currentParentView;
    private static int currentType;
    /**
     * The single inflated task icon. It is created once and reused: removeTaskIcon detaches it but
     * keeps the reference, so a later show re-adds the same view with the same click listeners.
     */
    private static View taskIconView;
    /**
     * Runs for 60 s with a tick each second to fill the progress circle; when it finishes the
     * whole check starts again, so while the circle is shown the task status is re-queried about
     * once a minute.
     */
    private static CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (currentParentView != null && taskIconView != null) {
                taskIconView.post(() -> {
                    CircleProgressBar circle = taskIconView.findViewById(R.id.circle);
                    // Fraction of the minute already elapsed: with 45000 ms left, 1 - 45000 /
                    // 60000 = 0.25.
                    float progress = 1 - (((float) millisUntilFinished) / 60000.0f) * 1.0f;
                    circle.setProgress(progress);
                });
            } else {
                // Parent cleared by removeTaskIcon or icon never created: stop ticking instead of
                // updating a detached view.
                cancel();
            }
        }

        @Override
        public void onFinish() {
            if (currentParentView != null) {
                // Restart the cycle with the saved arguments; a null parent means the icon was
                // removed in the meantime, so nothing restarts.
                checkShowTaskIcon(currentType, currentShowCircle, currentParentView);
            }
        }
    };

    // 通用的纵向列表
    public static void setCommonLinerRecycler(RecyclerView item_rec) {
        // Tuned for long uniform lists: fixed size tells RecyclerView that adapter changes do not
        // alter its own size, and removing the item animator skips change animations.
        item_rec.setHasFixedSize(true);
        item_rec.setDrawingCacheEnabled(true);
        item_rec.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        item_rec.setItemViewCacheSize(8);
        item_rec.setItemAnimator(null);
        // Only view type 0 gets the larger pool of 8; any other view type keeps the pool's default
        // limit.
        item_rec.getRecycledViewPool().setMaxRecycledViews(0, 8);
        item_rec.setLayoutManager(new LinearLayoutManager(item_rec.getContext()));
        item_rec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Glide loads pause while scrolling down by more than 20 px per callback; any
                // slower, upward or zero scroll resumes them. Example: dy 35 pauses, the next
                // callback with dy 4 resumes.
                if (dy > 20) {
                    if (!Glide.with(recyclerView.getContext()).isPaused()) {
                        Glide.with(recyclerView.getContext()).pauseRequests();
                    }
                } else {
                    if (Glide.with(recyclerView.getContext()).isPaused()) {
                        Glide.with(recyclerView.getContext()).resumeRequests();
                    }
                }
            }
        });
    }

    // 通用的网格列表
    public static void setCommonGridRecycler(RecyclerView item_rec, int gridCount) {
        item_rec.setHasFixedSize(true);
        item_rec.setDrawingCacheEnabled(true);
        item_rec.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Cache and pool scale with the column count: with gridCount 3 the cache holds 9 views and
        // the type-0 pool 30.
        item_rec.setItemViewCacheSize(3 * gridCount);
        item_rec.setItemAnimator(null);
        item_rec.setLayoutManager(new GridLayoutManager(item_rec.getContext(), gridCount));
        item_rec.getRecycledViewPool().setMaxRecycledViews(0, 10 * gridCount);
        item_rec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same pause and resume rule as the linear list.
                if (dy > 20) {
                    if (!Glide.with(recyclerView.getContext()).isPaused()) {
                        Glide.with(recyclerView.getContext()).pauseRequests();
                    }
                } else {
                    if (Glide.with(recyclerView.getContext()).isPaused()) {
                        Glide.with(recyclerView.getContext()).resumeRequests();
                    }
                }
            }
        });
    }

    /**
     * Pre-creates preHolder view holders of view type 0 and parks them in the recycled pool, so
     * the first rows can bind without inflating. The post waits until the view's queue runs it,
     * and the idle handler defers the work further until the main queue has nothing else to do.
     */
    public static void putViewHolder(RecyclerView recyvlerview, BaseQuickAdapter videoAdapter, int preHolder) {
        recyvlerview.post(() -> {
            Looper.myQueue().addIdleHandler(() -> {
                for (int i = 0; i < preHolder; i++) {
                    if (recyvlerview != null) {
                        // The pool drops holders beyond its limit for type 0, so with the linear
                        // setup's limit of 8 a preHolder of 12 keeps only 8.
                        recyvlerview.getRecycledViewPool().putRecycledView(videoAdapter.createViewHolder(recyvlerview, 0));
                    }
                }
                // Returning false removes the idle handler, so the holders are created once rather
                // than on every idle moment.
                return false;
            });
        });
    }

    /**
     * Routing order: a non-empty catalogKey wins over everything else; otherwise the typeId prefix
     * decides, where empty or S goes through the network detail flow, N opens the book screen, C
     * the comic screen and anything else the video detail screen.
     */
    public static void commonItemRouter(Context context, VideoBack videoModel) {
        // 新目录数据存储参数
        if (!TextUtils.isEmpty(videoModel.catalogKey)) {
            // The catalog adapter's type id takes priority; the item's own typeId is only the
            // fallback when the adapter returns null.
            String typeId = VodCatalogAdapter.theaterTypeId(videoModel.catalogKey);
            if (typeId == null) {
                typeId = videoModel.typeId;
            }
            // Catalog items of an S type open the short-video catalog screen at the saved episode
            // and position; all other catalog items open the video detail screen with the same
            // catalog extras.
            if (typeId != null && typeId.startsWith("S")) {
                LocalShortVideoActivity.startCatalog(context, videoModel.catalogKey, typeId, videoModel.episodeIndex,
                        videoModel.positionMs);
                return;
            }
            Intent intent = new Intent(context, VideoDetailActivity.class);
            intent.putExtra("catalogKey", videoModel.catalogKey);
            intent.putExtra("catalogEpisode", videoModel.episodeIndex);
            intent.putExtra("catalogPositionMs", videoModel.positionMs);
            intent.putExtra("movieType", videoModel.typeId);
            context.startActivity(intent);
            return;
        }

        // A missing or "0" movieId means the item's own id is the content id: movieId "0" with id
        // 42 gives vid 42, while movieId "17" gives 17.
        int vid = 0;
        if (TextUtils.isEmpty(videoModel.movieId) || videoModel.movieId.equals("0")) {
            vid = videoModel.id;
        } else {
            vid = Integer.parseInt(videoModel.movieId);
        }
        // 无类型或 S 开头的短剧，先请求详情
        if (TextUtils.isEmpty(videoModel.typeId) || videoModel.typeId.startsWith("S")) {
            // These writes change the caller's VideoBack and must run before getVideoDetail, which
            // parses movieId; for example typeId "", movieId "0", id 42 becomes typeId "S1" and
            // movieId "42".
            if (TextUtils.isEmpty(videoModel.typeId)) {
                videoModel.typeId = "S1";
            }
            if (TextUtils.isEmpty(videoModel.movieId) || videoModel.movieId.equals("0")) {
                videoModel.movieId = videoModel.id + "";
            }
            getVideoDetail(context, videoModel);
        } else if (!TextUtils.isEmpty(videoModel.typeId) && videoModel.typeId.startsWith("N")) {
            // 小说
            Intent intent = new Intent(context, BookDetailActivity.class);
            // Book and comic screens take the id under the key "id", while the video detail screen
            // below takes it under "vid".
            intent.putExtra("id", vid);
            intent.putExtra("typeId", videoModel.typeId);
            context.startActivity(intent);
        } else if (!TextUtils.isEmpty(videoModel.typeId) && videoModel.typeId.startsWith("C")) {
            // 漫画
            Intent intent = new Intent(context, ComicDetailActivity.class);
            intent.putExtra("id", vid);
            intent.putExtra("typeId", videoModel.typeId);
            context.startActivity(intent);
        } else {
            // 普通视频
            Intent intent = new Intent(context, VideoDetailActivity.class);
            intent.putExtra("vid", vid);
            intent.putExtra("movieType", videoModel.typeId);
            context.startActivity(intent);
        }
    }

    // 获取视频详情
    private static void getVideoDetail(Context mContext, VideoBack videoModel) {
        // Shows a blocking progress dialog that both the success and error handlers close; the
        // request runs on the io scheduler and its result arrives on the main thread.
        CustomDialog.showProgressDialog(mContext);
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = Integer.parseInt(videoModel.movieId);
        bean.typeId = TextUtils.isEmpty(videoModel.typeId) ? "S1" : videoModel.typeId;
        // An empty userId is sent when no user is cached.
        bean.userId = NetApi.get().getCacheUserInfo() == null ? "" : NetApi.get().getCacheUserInfo().id + "";
        Log.e("videoDetail", "request bean: " + bean);
        NetApi.get().getApiService().videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CustomDialog.closeProgressDialog();
                    if (response.getCode() == 200) {
                        VideoDetailBack data = response.getData();
                        // Non-empty fields already on the list item override the server's values;
                        // an item carrying its own cover keeps that cover even if the detail
                        // response has a different one.
                        if (!TextUtils.isEmpty(videoModel.desc)) {
                            data.desc = videoModel.desc;
                        }
                        if (!TextUtils.isEmpty(videoModel.cover)) {
                            data.cover = videoModel.cover;
                        }
                        if (!TextUtils.isEmpty(videoModel.classify)) {
                            data.classify = videoModel.classify;
                        }
                        if (!TextUtils.isEmpty(videoModel.filings)) {
                            data.filings = videoModel.filings;
                        }
                        // 简介、封面或分类缺失时补充请求简介
                        if (TextUtils.isEmpty(data.desc) || TextUtils.isEmpty(data.cover) || TextUtils.isEmpty(data.classify)) {
                            getVideoDesc(mContext, data);
                        } else {
                            checkToVideo(mContext, data);
                        }
                    } else {
                        // A non-200 code shows the server's message and stops the flow without
                        // opening any screen.
                        ToastUtil.showShort(mContext, response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }

    /**
     * Second step of the detail flow: fetches the introduction and overwrites desc, cover,
     * classify and filings with it, including values copied earlier from the list item, then hands
     * the result to checkToVideo.
     */
    private static void getVideoDesc(Context mContext, VideoDetailBack videoDetailBack) {
        IntroduceBodyBean bean1 = new IntroduceBodyBean();
        bean1.id = videoDetailBack.id;
        bean1.typeId = videoDetailBack.typeId;
        NetApi.get().getApiService().movieDesc(bean1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        VideoIntroduceBack data = response.getData();
                        videoDetailBack.desc = data.introduce;
                        videoDetailBack.cover = data.cover;
                        videoDetailBack.classify = data.classify;
                        videoDetailBack.filings = data.filings;
                        checkToVideo(mContext, videoDetailBack);
                    } else {
                        ToastUtil.showShort(mContext, response.getMsg());
                    }
                    CustomDialog.closeProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                }).isDisposed();
    }


    /**
     * The first label whose flag is exactly VIP, CUSTOMIZE or COIN sends the title to the VIP
     * player, with the detail fields it needs copied into a new VideoBack. Matching is
     * case-sensitive, unlike getLabelBackground. With no labels or no match, the regular
     * short-video player opens by id and typeId.
     */
    private static void checkToVideo(Context mContext, VideoDetailBack videoDetailBack) {
        //前端适配vip跳转页面
        if (videoDetailBack.labelRVO != null) {
            for (VideoBack.LabelListBean bean : videoDetailBack.labelRVO) {
                if ("VIP".equals(bean.flag) || "CUSTOMIZE".equals(bean.flag) || "COIN".equals(bean.flag)) {
                    VideoBack vipVideo = new VideoBack();
                    vipVideo.id = videoDetailBack.id;
                    vipVideo.cover = videoDetailBack.cover;
                    vipVideo.desc = videoDetailBack.desc;
                    vipVideo.name = videoDetailBack.name;
                    // Concatenating with an empty string stores source in its text form.
                    vipVideo.source = videoDetailBack.source + "";
                    vipVideo.totalEpisode = videoDetailBack.totalEpisode;
                    vipVideo.labelList = videoDetailBack.labelRVO;
                    vipVideo.url = videoDetailBack.url;
                    vipVideo.area = videoDetailBack.area;
                    vipVideo.year = videoDetailBack.year;
                    vipVideo.classify = videoDetailBack.classify;
                    vipVideo.filings = videoDetailBack.filings;
                    vipVideo.shortFee = videoDetailBack.shortFee;
                    LocalVipShortVideoActivity.start(mContext, vipVideo);
                    return;
                }
            }
        }
        LocalShortVideoActivity.start(mContext, videoDetailBack.id, videoDetailBack.typeId);
    }

    // 扩大view的可点击区域（上下左右扩大）
    public static void expandTouchArea(final View view, int expandDp) {
        // The view must already have a parent, and a parent holds a single TouchDelegate, so
        // expanding a second child of the same parent replaces the first child's expansion.
        final View parent = (View) view.getParent();
        final int EXPAND_SIZE = UIUtils.dp2px(view.getContext(), expandDp);
        // Posted so the hit rect is read after layout; before layout the view's bounds are still
        // empty.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect r = new Rect();
                view.getHitRect(r);
                // Each side grows by EXPAND_SIZE, so a 100 x 40 px hit rect with EXPAND_SIZE 20
                // becomes 140 x 80 px.
                r.top -= EXPAND_SIZE;
                r.left -= EXPAND_SIZE;
                r.right += EXPAND_SIZE;
                r.bottom += EXPAND_SIZE;
                TouchDelegate touchDelegate = new TouchDelegate(r, view);
                parent.setTouchDelegate(touchDelegate);
            }
        });
    }

    /**
     * Time of the last redirect to the login screen, used to throttle isLogin.
     */
    private static long lastLoginJumpTime = 0;

    /**
     * A missing cached user or userType 0 counts as logged out: the method returns false and, as a
     * side effect, may open the login screen with a toast; a logged-in user gets true with no side
     * effects.
     */
    public static boolean isLogin() {
        if (NetApi.get().getCacheUserInfo() == null || NetApi.get().getCacheUserInfo().userType == 0) {
            // The Exception is only passed to the logger so the caller's stack trace shows in the
            // log; it is not thrown.
            Log.e("BJUtils", "isLogin triggered, userType=" +
                    (NetApi.get().getCacheUserInfo() == null ? "null" : NetApi.get().getCacheUserInfo().userType)
                    + ", stack=", new Exception("isLogin_call_stack"));
            // Calls within 1000 ms of the last redirect return false silently: a redirect at time
            // t followed by a call at t + 400 opens nothing. The timestamp moves only when a
            // redirect happens.
            long now = System.currentTimeMillis();
            // Throttle: ignore repeated calls within 1 second
            if (now - lastLoginJumpTime < 1000) {
                return false;
            }
            Activity activity = LifecycleHelp.INSTANCE.getCurrentActivity();
            // Already on the login screen: return false without stacking another copy of it.
            if (activity instanceof LoginCenterActivity) {
                return false;
            }
            lastLoginJumpTime = now;
            Intent intent = new Intent(activity, LoginCenterActivity.class);
            activity.startActivity(intent);
            ToastUtil.showShort(activity, "请先登录");
            return false;
        }

        return true;
    }

    /**
     * 静默判断是否登录，不跳登录页（用于任务检查等不应弹登录的场景）
     */
    public static boolean isLoginSilent() {
        // Same logged-in test as isLogin, without logging, throttling or navigation.
        return NetApi.get().getCacheUserInfo() != null && NetApi.get().getCacheUserInfo().userType != 0;
    }

    /**
     * True only for a logged-in user, meaning userType not 0, whose cached isVip equals 1; any
     * exception while reading the cache yields false.
     */
    public static boolean isVipUser() {
        try {
            if (NetApi.get().getCacheUserInfo() == null) {
                return false;
            }
            if (NetApi.get().getCacheUserInfo().userType == 0) {
                return false;
            }
            return NetApi.get().getCacheUserInfo().isVip == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Below 10000 the plain number, below 100000000 tenths of 万, otherwise tenths of 亿. Examples:
     * 9999 gives "9999", 12345 gives "1.2万", 150000000 gives "1.5亿". Negative values always take
     * the first branch.
     */
    public static String formatNumber(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        } else if (num < 100000000) {
            double value = num / 10000.0;
            return String.format("%.1f万", value);
        } else {
            double value = num / 100000000.0;
            return String.format("%.1f亿", value);
        }
    }

    /**
     * 归一化展示用类型文本：
     * 1. 支持半角/全角逗号分隔
     * 2. 擦边统一显示为 VIP
     * 3. 去重，避免出现“VIP,VIP”
     */
    public static String normalizeClassifyForDisplay(String classify) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(classify)) {
            return classify;
        }
        // Splits on both ASCII and full-width commas, trims each part, maps any tag containing 擦边
        // to VIP and keeps only the first copy of each tag: "A,擦边，VIP , A" becomes "A,VIP".
        String[] rawTags = classify.split("[,，]");
        List<String> normalizedTags = new ArrayList<>();
        for (String raw : rawTags) {
            String tag = raw == null ? "" : raw.trim();
            if (tag.contains("擦边")) {
                tag = "VIP";
            }
            if (!TextUtils.isEmpty(tag) && !normalizedTags.contains(tag)) {
                normalizedTags.add(tag);
            }
        }
        // Output always uses ASCII commas without spaces and keeps first-seen order.
        return TextUtils.join(",", normalizedTags);
    }

    /**
     * 渲染类型标签（最多固定条数）
     */
    public static void bindTypeTags(Context context, LinearLayout container, String classify, String fallbackTag, int maxTags) {
        if (container == null) {
            return;
        }
        // Old tags are cleared first, so rebinding a recycled row never accumulates views.
        container.removeAllViews();
        String normalized = normalizeClassifyForDisplay(classify);
        String[] tags;
        // No usable classify: show the single fallbackTag, or hide the container entirely when
        // there is none.
        if (TextUtils.isEmpty(normalized)) {
            if (TextUtils.isEmpty(fallbackTag)) {
                container.setVisibility(View.GONE);
                return;
            }
            tags = new String[]{fallbackTag};
        } else {
            if (normalized.contains(",")) {
                tags = normalized.split(",");
            } else if (normalized.contains("，")) {
                tags = normalized.split("，");
            } else {
                tags = new String[]{normalized};
            }
        }

        container.setVisibility(View.VISIBLE);
        // Only the first maxTags tags are inflated: five tags with maxTags 3 show three. A maxTags
        // of 0 or less leaves the container visible but empty.
        int inflateCount = Math.min(tags.length, maxTags);
        int marginEnd = UIUtils.dp2px(context, 4);
        for (int i = 0; i < inflateCount; i++) {
            String tag = tags[i].trim();
            // Blank entries are skipped, so fewer views than inflateCount can be added.
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            TextView tagView = new TextView(context);
            tagView.setText(tag);
            tagView.setTextColor(0xFFFFFFFF);
            tagView.setTextSize(12);
            tagView.setGravity(Gravity.CENTER);
            tagView.setBackgroundResource(R.drawable.gold_bg_type_tag);
            int horizontal = UIUtils.dp2px(context, 6);
            int vertical = UIUtils.dp2px(context, 2);
            tagView.setPadding(horizontal, vertical, horizontal, vertical);
            tagView.setSingleLine(true);
            tagView.setEllipsize(TextUtils.TruncateAt.END);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every tag before the last inflated position gets a 4 dp end margin as spacing.
            if (i < inflateCount - 1) {
                params.setMarginEnd(marginEnd);
            }
            container.addView(tagView, params);
        }
    }

    /**
     * 根据 flag 返回对应的背景 drawable，统一入口给所有卡片用
     */
    public static int getLabelBackground(String flag) {
        if (flag == null) {
            return R.drawable.bg_tag_custom;
        }
        // The flag is trimmed and upper-cased, so " vip" and "Vip" both map to the VIP background;
        // COIN, FEE, PAID, PAY and GOLD share the coin background, NEW has its own, and null or
        // unknown flags get the custom one.
        String f = flag.trim().toUpperCase();
        if ("VIP".equals(f)) {
            return R.drawable.bg_tag_vip;
        } else if ("COIN".equals(f) || "FEE".equals(f) || "PAID".equals(f) || "PAY".equals(f) || "GOLD".equals(f)) {
            return R.drawable.bg_tag_coin;
        } else if ("NEW".equals(f)) {
            return R.drawable.bg_tag_new;
        } else {
            return R.drawable.bg_tag_custom;
        }
    }

    /**
     * 渲染角标（最多 2 个），按权重从高到低显示。
     */
    public static void bindCornerLabels(List<VideoBack.LabelListBean> labelList, TextView cornerTag, TextView cornerTag2) {
        // cornerTag is required; cornerTag2 is optional and is hidden first, so a recycled row
        // never keeps a stale second label.
        if (cornerTag == null) return;
        if (cornerTag2 != null) cornerTag2.setVisibility(View.GONE);

        if (labelList == null || labelList.isEmpty()) {
            cornerTag.setVisibility(View.GONE);
            return;
        }

        // Sorts a copy, so the caller's list keeps its order. Highest weight comes first and equal
        // weights keep list order because Collections.sort is stable; weights 1, 5, 3 show the 5
        // label then the 3 label.
        List<VideoBack.LabelListBean> sortedList = new ArrayList<>(labelList);
        Collections.sort(sortedList, new Comparator<VideoBack.LabelListBean>() {
            @Override
            public int compare(VideoBack.LabelListBean o1, VideoBack.LabelListBean o2) {
                int weightA = o1.weight;
                int weightB = o2.weight;
                return Integer.compare(weightB, weightA);
            }
        });

        int i = 0;
        // Paddings are saved before setBackgroundResource, which can replace them with the
        // drawable's own padding, and restored after the labels are set.
        int pad1Start = cornerTag.getPaddingStart(),
                pad1Top = cornerTag.getPaddingTop(),
                pad1End = cornerTag.getPaddingEnd(),
                pad1Bottom = cornerTag.getPaddingBottom();
        int pad2Start = 0, pad2Top = 0, pad2End = 0, pad2Bottom = 0;
        if (cornerTag2 != null) {
            pad2Start = cornerTag2.getPaddingStart();
            pad2Top = cornerTag2.getPaddingTop();
            pad2End = cornerTag2.getPaddingEnd();
            pad2Bottom = cornerTag2.getPaddingBottom();
        }

        for (VideoBack.LabelListBean item : sortedList) {
            if (i >= 2) break;
            int bg = getLabelBackground(item.flag);
            if (bg == 0) continue;

            // VIP flags always read "VIP"; any other label shows its normalized name, so a name
            // containing 擦边 also reads VIP.
            String displayName = "VIP";
            String flagTrim = item.flag == null ? "" : item.flag.trim();
            if (!"VIP".equalsIgnoreCase(flagTrim)) {
                displayName = normalizeClassifyForDisplay(item.name);
            }

            if (i == 0) {
                cornerTag.setVisibility(View.VISIBLE);
                cornerTag.setText(displayName);
                cornerTag.setBackgroundResource(bg);
            } else if (i == 1 && cornerTag2 != null) {
                cornerTag2.setVisibility(View.VISIBLE);
                cornerTag2.setText(displayName);
                cornerTag2.setBackgroundResource(bg);
            }
            i++;
        }

        // No label was placed: hide both views. Otherwise restore padding only on the views that
        // received a background.
        if (i == 0) {
            cornerTag.setVisibility(View.GONE);
            if (cornerTag2 != null) cornerTag2.setVisibility(View.GONE);
        } else {
            // 恢复原有 padding
            cornerTag.setPaddingRelative(pad1Start, pad1Top, pad1End, pad1Bottom);
            if (cornerTag2 != null && i > 1) {
                cornerTag2.setPaddingRelative(pad2Start, pad2Top, pad2End, pad2Bottom);
            }
        }
    }

    /**
     * Shows the icon only when the switch config enables welfare. A disabled config leaves any
     * current icon as it is, while a failed config fetch still goes on to the task check.
     */
    public static void checkShowTaskIcon(int type, boolean showCircle, ViewGroup parentView) {
        NetApi.get().getSwitchConfig(new NetApi.CacheBeanListener<SwitchConfig>() {
            @Override
            public void needUpdate(boolean needUpdate, SwitchConfig switchConfig) {
                if (switchConfig.welfareEnabled) {
                    showTaskIcon(type, showCircle, parentView);
                }
            }

            @Override
            public void error(Exception e) {
                showTaskIcon(type, showCircle, parentView);
            }
        }, false);
    }

    private static void showTaskIcon(int type, boolean showCircle, ViewGroup parentView) {
        // Saved before the request so the timer's onFinish and the click handlers can act on this
        // call's parent later.
        currentType = type;
        currentShowCircle = showCircle;
        currentParentView = parentView;

        // type picks the task list: 0, 1 and 2 each query a different coin-task endpoint; any
        // other value stores the arguments but sends no request and changes no view.
        if (type == 0) {
            NetApi.get().getApiService().getWatchShortCoin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The icon stays only while at least one task is not done; an empty list,
                        // all tasks done, a non-200 code or a network error all remove it.
                        if (response.getCode() == 200) {
                            boolean noFinished = false;
                            for (WelfareBean.TaskBean entity : response.getData().taskList) {
                                if (!entity.isDone) {
                                    noFinished = true;
                                    break;
                                }
                            }
                            if (noFinished) {
                                showTaskIcon();
                            } else {
                                removeTaskIcon(currentParentView);
                            }
                        } else {
                            removeTaskIcon(currentParentView);
                        }
                    }, throwable -> {
                        removeTaskIcon(currentParentView);
                    }).isDisposed();
        } else if (type == 1) {
            NetApi.get().getApiService().getWatchNovelCoin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.getCode() == 200) {
                            boolean noFinished = false;
                            for (WelfareBean.TaskBean entity : response.getData().taskList) {
                                if (!entity.isDone) {
                                    noFinished = true;
                                    break;
                                }
                            }
                            if (noFinished) {
                                showTaskIcon();
                            } else {
                                removeTaskIcon(currentParentView);
                            }
                        } else {
                            removeTaskIcon(currentParentView);
                        }
                    }, throwable -> {
                        removeTaskIcon(currentParentView);
                    }).isDisposed();
        } else if (type == 2) {
            NetApi.get().getApiService().getWatchComicCoin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.getCode() == 200) {
                            boolean noFinished = false;
                            for (WelfareBean.TaskBean entity : response.getData().taskList) {
                                if (!entity.isDone) {
                                    noFinished = true;
                                    break;
                                }
                            }
                            if (noFinished) {
                                showTaskIcon();
                            } else {
                                removeTaskIcon(currentParentView);
                            }
                        } else {
                            removeTaskIcon(currentParentView);
                        }
                    }, throwable -> {
                        removeTaskIcon(currentParentView);
                    }).isDisposed();
        }
    }

    /**
     * Inflates the icon only once, pinned to the top-end corner a quarter of the screen height
     * down, for example 600 px on a 2400 px screen; the gravity and margin come from FrameLayout
     * parameters.
     */
    private static void showTaskIcon() {
        if (currentParentView != null && taskIconView == null) {
            taskIconView = LayoutInflater.from(currentParentView.getContext()).inflate(R.layout.view_task_icon, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            layoutParams.topMargin = (int) (UIUtils.getScreenHeight(currentParentView.getContext()) / 4f);
            taskIconView.setLayoutParams(layoutParams);
            taskIconView.findViewById(R.id.close).setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    removeTaskIcon(currentParentView);
                }
            });
            taskIconView.findViewById(R.id.gotoFl).setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // Handlers read currentParentView when clicked, not when created, because the
                    // same view is reused across parents.
                    Intent intent = new Intent(currentParentView.getContext(), WelfareActivity.class);
                    // The decor view's context is not the activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    currentParentView.getContext().startActivity(intent);
                }
            });
        }

        if (currentParentView != null) {
            // A view can have only one parent, so it is detached from this parent and from any
            // earlier one before being added; addView puts it last, above the other children.
            currentParentView.removeView(taskIconView);
            final ViewGroup parent = (ViewGroup) taskIconView.getParent();
            if (parent != null) {
                parent.removeView(taskIconView);
            }
            currentParentView.addView(taskIconView);
        }

        if (taskIconView == null) {
            return;
        }
        // With the circle shown, the timer restarts from 60 s on every show; without the circle
        // this method does not start the timer.
        if (currentShowCircle) {
            taskIconView.findViewById(R.id.circle).setVisibility(View.VISIBLE);
            countDownTimer.cancel();
            countDownTimer.start();
        } else {
            taskIconView.findViewById(R.id.circle).setVisibility(View.GONE);
        }
    }

    /**
     * Detaches the icon from the given parent and from whatever parent it actually has, stops the
     * timer and clears currentParentView, which also keeps pending ticks and onFinish from
     * restarting the cycle. The inflated view is kept for reuse.
     */
    public static void removeTaskIcon(ViewGroup parentView) {
        if (parentView != null) {
            parentView.removeView(taskIconView);
        }
        if (taskIconView != null) {
            final ViewGroup parent = (ViewGroup) taskIconView.getParent();
            if (parent != null) {
                parent.removeView(taskIconView);
            }
        }
        countDownTimer.cancel();

        currentParentView = null;
    }

    /**
     * Minimum gap in milliseconds between two calls that count as separate clicks.
     */
    private static final int MIN_CLICK_DELAY_TIME = 700;
    private static long lastClickTime;

    /**
     * Returns true when called less than 700 ms after the previous call. Every call, fast or not,
     * moves the reference time, so taps at 0, 300 and 900 ms give false, true, true: each gap is
     * measured from the tap just before.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * Expects a local timestamp in the pattern yyyy-MM-dd'T'HH:mm:ss, read in the device's default
     * time zone. Output is "今天 HH:mm" for today, "昨天 HH:mm" for yesterday, "MM-dd HH:mm" earlier
     * this year and "yyyy-MM-dd HH:mm" otherwise; empty input gives "" and unparseable input is
     * returned unchanged.
     */
    public static String formatMsgTime(String createdAt) {
        if (TextUtils.isEmpty(createdAt)) return "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // 兼容部分多余毫秒
            String cleanTime = createdAt.replaceAll("\\..*", "");
            Date date = sdf.parse(cleanTime);
            if (date == null) return createdAt;

            Calendar now = Calendar.getInstance();
            Calendar targetTime = Calendar.getInstance();
            targetTime.setTime(date);

            int targetHour = targetTime.get(Calendar.HOUR_OF_DAY);
            int targetMin = targetTime.get(Calendar.MINUTE);
            String timePart = String.format("%02d:%02d", targetHour, targetMin);

            if (now.get(Calendar.YEAR) == targetTime.get(Calendar.YEAR) &&
                    now.get(Calendar.MONTH) == targetTime.get(Calendar.MONTH) &&
                    now.get(Calendar.DAY_OF_MONTH) == targetTime.get(Calendar.DAY_OF_MONTH)) {
                return "今天 " + timePart;
            }

            // Yesterday is derived with Calendar.add, which rolls over month and year boundaries
            // correctly.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            if (yesterday.get(Calendar.YEAR) == targetTime.get(Calendar.YEAR) &&
                    yesterday.get(Calendar.MONTH) == targetTime.get(Calendar.MONTH) &&
                    yesterday.get(Calendar.DAY_OF_MONTH) == targetTime.get(Calendar.DAY_OF_MONTH)) {
                return "昨天 " + timePart;
            }

            if (now.get(Calendar.YEAR) == targetTime.get(Calendar.YEAR)) {
                // Calendar months are zero-based, hence the +1 when printing.
                return String.format("%02d-%02d %s", targetTime.get(Calendar.MONTH) + 1, targetTime.get(Calendar.DAY_OF_MONTH), timePart);
            }

            return String.format("%04d-%02d-%02d %s", targetTime.get(Calendar.YEAR), targetTime.get(Calendar.MONTH) + 1, targetTime.get(Calendar.DAY_OF_MONTH), timePart);
        } catch (Exception e) {
            return createdAt;
        }
    }
}
