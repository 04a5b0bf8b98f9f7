/*
 * Shows a full-screen image ad that has a skip button locked behind a countdown. The caller sets
 * the ad item and can set a duration and a listener, then shows the popup. onCreate binds the
 * views and calls showAd, which either loads the image and starts the timer or closes at once when
 * there is no image. The timer's onFinish unlocks skipping, and every dismiss cancels the timer
 * and notifies the listener.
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
import com.cg.ztdh.app.activity.setting.H5WebviewActivity;
import com.cg.ztdh.app.util.BJUtils;
import com.library.net.bean.FlowAdInfoBack;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 插播型广告弹窗
 */
public class FlowAdDialog extends CenterPopupView {

    private ImageView ivAdImage;
    private TextView btnClose;

    /**
     * Must be set before the popup is created, because onCreate reads it straight away through
     * showAd.
     */
    private FlowAdInfoBack.FlowAdItem adItem;
    private OnAdDismissListener dismissListener;

    private CountDownTimer countDownTimer;
    /**
     * Countdown length in seconds; it stays at 3 unless setDuration gets a positive value.
     */
    private int duration = 3; // 默认3秒
    /**
     * Gates the skip button; it is false from the start of the countdown until onFinish runs.
     */
    private boolean canClose = false;

    public interface OnAdDismissListener {
        void onDismiss();
    }

    public FlowAdDialog(@NonNull Context context) {
        super(context);
    }

    public FlowAdDialog setAdItem(FlowAdInfoBack.FlowAdItem adItem) {
        this.adItem = adItem;
        return this;
    }

    public FlowAdDialog setDuration(int duration) {
        // Zero or negative values are ignored, so the countdown can't be empty or run backwards.
        if (duration > 0) {
            this.duration = duration;
        }
        return this;
    }

    public FlowAdDialog setOnAdDismissListener(OnAdDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_flow_ad;
    }

    @Override
    protected int getPopupWidth() {
        // Both size overrides return the display's pixel size, so the popup covers the whole
        // screen.
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected int getPopupHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivAdImage = findViewById(R.id.ivAdImage);
        btnClose = findViewById(R.id.btnClose);

        btnClose.setOnClickListener(v -> {
            // Taps before the countdown ends do nothing; the ad can only be skipped once canClose
            // becomes true.
            if (canClose) {
                dismiss();
            }
        });

        // 广告点击
        ivAdImage.setOnClickListener(v -> {
            // With no link, tapping the image does nothing; with a link, it opens the web page and
            // leaves the ad showing.
            if (adItem != null && !TextUtils.isEmpty(adItem.adLink)) {
                Intent intent = new Intent(getContext(), H5WebviewActivity.class);
                intent.putExtra("url", adItem.adLink);
                intent.putExtra("title", "广告详情");
                getContext().startActivity(intent);
            }
        });

        showAd();
    }

    private void showAd() {
        // With a missing item or image, the popup closes at once, and the listener still gets
        // onDismiss through dismiss.
        if (adItem == null || TextUtils.isEmpty(adItem.adImage)) {
            dismissWithCallback();
            return;
        }

        // 加载广告图片
        Glide.with(getContext()).load(adItem.adImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(ivAdImage);

        // 开始倒计时
        startCountDown();
    }

    private void startCountDown() {
        canClose = false;
        btnClose.setText("跳过 " + duration + "s");
        btnClose.setAlpha(0.6f);

        // Total time is duration × 1000 ms with 1 s ticks; for example, a duration of 3 gives 3000
        // ms.
        countDownTimer = new CountDownTimer(duration * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 2999 ms left shows as "跳过 2s".
                int seconds = (int) (millisUntilFinished / 1000);
                btnClose.setText("跳过 " + seconds + "s");
            }

            @Override
            public void onFinish() {
                // The popup stays open after the countdown; only the skip button now becomes
                // active.
                canClose = true;
                btnClose.setText("跳过");
                btnClose.setAlpha(1.0f);
            }
        }.start();
    }

    // dismiss() already notifies the listener
    private void dismissWithCallback() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The timer is cancelled so that ticks don't keep updating the button after the popup has
        // closed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * 判断是否需要展示广告
     * VIP用户不展示
     */
    public static boolean shouldShowAd() {
        boolean isVip = BJUtils.isVipUser();
        return !isVip;
    }
}
