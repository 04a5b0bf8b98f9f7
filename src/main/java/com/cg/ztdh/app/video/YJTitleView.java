/*
 * Full-screen top bar component whose visibility follows three inputs: the controls showing or
 * hiding, the player entering or leaving full screen, and the lock. Any play state in which the
 * video is not running hides it. While the view is attached to a window, a battery receiver keeps
 * the battery icon current. The clock is not ticking; it is re-read each time the bar appears.
 * Player-state changes also pad the bar away from a display cutout according to the activity's
 * requested orientation. The click handlers and callbacks use mControlWrapper, so attach must run
 * before them.
 */
package com.cg.ztdh.app.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cg.ztdh.app.activity.video.VideoDetailActivity;
import com.cg.ztdh.app.databinding.VideoLayoutTitleViewBinding;
import com.cg.ztdh.app.util.OnClickListenerImpl;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Top bar of the film player in full screen: back, title, settings, clock and battery. It shows
 * and hides with the controls, and never outside full screen.
 */
public class YJTitleView extends FrameLayout implements IControlComponent {
    private ControlWrapper mControlWrapper;
    private final VideoLayoutTitleViewBinding mBinding;
    /**
     * One receiver instance is reused across every attach and detach cycle.
     */
    private final BatteryReceiver mBatteryReceiver = new BatteryReceiver();
    /**
     * Keeps register and unregister paired: Android throws IllegalArgumentException when
     * unregistering a receiver that is not registered.
     */
    private boolean mIsRegister;

    public YJTitleView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        mBinding = VideoLayoutTitleViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mBinding.back.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                // Acts only in full screen: it forces portrait and leaves full screen. Outside
                // full screen this button does nothing.
                if (activity != null && mControlWrapper.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }
            }
        });
        mBinding.movieSetting.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                // Settings open only when the host is VideoDetailActivity, which is told whether
                // the player is currently full screen.
                if (activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).openSetting(mControlWrapper.isFullScreen());
                }
            }
        });
    }

    public void setTitle(String title) {
        mBinding.title.setText(title);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mIsRegister) {
            // The battery broadcast is sticky, so the level is shown at once.
            getContext().registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            mIsRegister = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mIsRegister) {
            getContext().unregisterReceiver(mBatteryReceiver);
            mIsRegister = false;
        }
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Outside full screen, the controls showing or hiding never changes the bar.
        if (!mControlWrapper.isFullScreen()) return;
        if (isVisible) {
            // Checking the current visibility first means the animation runs only on a real
            // change, and the clock is refreshed only when the bar appears.
            if (getVisibility() == GONE) {
                mBinding.sysTime.setText(PlayerUtils.getCurrentSystemTime());
                setVisibility(VISIBLE);
                if (anim != null) startAnimation(anim);
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) startAnimation(anim);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Playing, paused and buffering states fall through this switch and leave the bar's
        // visibility unchanged.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // Entering full screen shows the bar only if the controls are up and unlocked, so a
            // locked player stays clean.
            if (mControlWrapper.isShowing() && !mControlWrapper.isLocked()) {
                setVisibility(VISIBLE);
                mBinding.sysTime.setText(PlayerUtils.getCurrentSystemTime());
            }
        } else {
            // Every other player mode, such as normal, hides the bar.
            setVisibility(GONE);
        }

        // Keeps the bar clear of a display cutout on the side it sits in landscape.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            // This uses the requested orientation, not the sensed one. With a cutout height of 80,
            // landscape pads 80 on the left, reverse landscape pads 80 on the right, and portrait
            // clears the padding. Any other requested value keeps the previous padding.
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBinding.titleContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBinding.titleContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBinding.titleContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // The lock exists only in full screen, so unlocking shows the bar again.
        if (isLocked) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // The clock is refreshed here too, since it may be stale from when the bar last
            // showed.
            mBinding.sysTime.setText(PlayerUtils.getCurrentSystemTime());
        }
    }

    /**
     * Non-static inner class, so it writes straight into this view's binding; it runs on the main
     * thread.
     */
    private class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras fall back to level 0 over 100. Integer math scales any range to
            // 0-100: level 90 with scale 200 gives 90 * 100 / 200 = 45.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // A level-list image (0-100) picks the icon for the percentage.
            mBinding.ivBattery.setImageLevel(level * 100 / scale);
        }
    }
}
