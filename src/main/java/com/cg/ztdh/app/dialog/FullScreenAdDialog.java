/*
 * Shows a full-screen ad for the play page, fetched from the network when the popup is created.
 * The fetch hands back a list and only its first entry is used. An entry with an image starts a
 * countdown that closes the popup by itself, and a missing entry or image closes it at once. The
 * back arrow sets userCancelled so that dismiss reports onCancel instead of onDismiss, and the
 * closed flag makes late network replies do nothing.
 */
package com.cg.ztdh.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.cash.ChargeVipActivity;
import com.cg.ztdh.app.activity.setting.H5WebviewActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.util.BJUtils;
import com.library.net.bean.AppAdBack;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.List;

/**
 * 播放页全屏弹窗广告
 * 倒计时结束后自动关闭
 */
public class FullScreenAdDialog extends FullScreenPopupView {

    private ImageView ivAdImage;
    private ImageView ivBack;
    private TextView btnVipFree;
    private TextView btnClose;

    /**
     * Holds the first entry of the fetched list; it stays null until the network reply arrives.
     */
    private AppAdBack adData;
    private OnAdDismissListener dismissListener;

    private CountDownTimer countDownTimer;
    /**
     * The ad entry's duration replaces this value when that duration is positive.
     */
    private int duration = 5; // 默认5秒，可通过广告数据覆盖
    private boolean canClose = false;
    /**
     * Read only in dismiss to choose between the two listener methods.
     */
    private boolean userCancelled = false; // 标记用户是否通过返回按钮取消
    /**
     * Set at the start of dismiss and checked by the network callback.
     */
    private boolean closed = false;

    public interface OnAdDismissListener {
        /**
         * 倒计时结束、点击关闭或无广告时回调
         */
        void onDismiss();

        /**
         * 用户通过返回按钮关闭广告时回调
         */
        void onCancel();
    }

    public FullScreenAdDialog(@NonNull Context context) {
        super(context);
    }

    public FullScreenAdDialog setOnAdDismissListener(OnAdDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fullscreen_ad;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivAdImage = findViewById(R.id.ivAdImage);
        ivBack = findViewById(R.id.ivBack);
        btnVipFree = findViewById(R.id.btnVipFree);
        btnClose = findViewById(R.id.btnClose);

        // 返回按钮，直接关闭
        ivBack.setOnClickListener(v -> {
            userCancelled = true;
            dismiss();
        });

        // VIP按钮
        btnVipFree.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ChargeVipActivity.class);
            getContext().startActivity(intent);
        });

        // 跳过按钮
        btnClose.setOnClickListener(v -> {
            // Taps before the countdown ends do nothing; in practice skipping is rarely needed,
            // because onFinish closes the popup by itself.
            if (canClose) {
                dismiss();
            }
        });

        // 广告图片点击
        ivAdImage.setOnClickListener(v -> {
            // The image opens its link only when one is present; the ad stays open behind the web
            // page.
            if (adData != null && !TextUtils.isEmpty(adData.adLink)) {
                Intent intent = new Intent(getContext(), H5WebviewActivity.class);
                intent.putExtra("url", adData.adLink);
                intent.putExtra("title", "广告详情");
                getContext().startActivity(intent);
            }
        });

        loadAd();
    }

    private void loadAd() {
        // Requests the ads for the "play_fullscreen" slot; the reply arrives later through
        // needUpdate.
        NetApi.get().getAppAdList("play_fullscreen",new NetApi.BaseCacheBeanListener<List<AppAdBack>>() {
            @Override
            public void needUpdate(boolean isNeedRefresh, List<AppAdBack> bean) {
                // 弹窗已关闭（返回按钮或页面返回），忽略后续返回的数据
                if (closed) {
                    return;
                }
                // An empty or null list, or a first entry with no image, ends in
                // dismissWithCallback, so callers always get onDismiss when there is nothing to
                // show.
                if (bean != null && bean.size() > 0) {
                    adData = bean.get(0);
                    if (adData != null && !TextUtils.isEmpty(adData.adImage)) {
                        showAd(adData);
                    } else {
                        dismissWithCallback();
                    }
                } else {
                    // 无广告数据，直接关闭
                    dismissWithCallback();
                }
            }
        },false);
    }

    private void showAd(AppAdBack data) {
        // 加载广告图片
        Glide.with(getContext()).load(data.adImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(ivAdImage);

        // The Integer is null-checked before unboxing; for example, a value of 8 gives an 8-second
        // countdown, while null or 0 keeps 5.
        if (data.duration != null && data.duration > 0) {
            duration = data.duration;
        }

        // 开始倒计时
        startCountDown();
    }

    private void startCountDown() {
        canClose = false;
        btnClose.setText(duration + "s");
        btnClose.setAlpha(0.8f);

        countDownTimer = new CountDownTimer(duration * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Floored to whole seconds, so 4999 ms left shows as "4s".
                int seconds = (int) (millisUntilFinished / 1000);
                btnClose.setText(seconds + "s");
            }

            @Override
            public void onFinish() {
                // The skip state shows only for a moment, because the next line closes the popup.
                canClose = true;
                btnClose.setText("跳过");
                btnClose.setAlpha(1.0f);
                // 自动关闭
                dismiss();
            }
        }.start();
    }

    private void dismissWithCallback() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Set before anything else so that a network reply still in flight is ignored from now on.
        closed = true;
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (dismissListener != null) {
            // Only the back arrow sets userCancelled; every other close, including the auto-close
            // and the no-ad case, reports onDismiss.
            if (userCancelled) {
                dismissListener.onCancel();
            } else {
                dismissListener.onDismiss();
            }
        }
    }

    /**
     * 判断是否需要展示全屏广告
     * VIP用户不展示
     */
    public static boolean shouldShowAd() {
        // Decides only on VIP status; callers check it before building the popup.
        boolean isVip = BJUtils.isVipUser();
        return !isVip;
    }
}
