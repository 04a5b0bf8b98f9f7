package com.cg.ztdh.app.video;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.databinding.YjplayerLayoutStandardControllerBinding;

import java.util.Locale;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Controller of the film player: gestures, the full-screen lock button, and a loading indicator
 * with the download speed while playback buffers (YJPrepareView covers the first load).
 */
public class YJStandardVideoController extends GestureVideoController implements View.OnClickListener {

    private YjplayerLayoutStandardControllerBinding mBinding;

    /**
     * Refreshes the speed once a second while the loading indicator shows.
     */
    private final Runnable mShowSpeed = new Runnable() {
        @Override
        public void run() {
            mBinding.speedContainer.setText(formatSpeed(mControlWrapper.getTcpSpeed()));
            postDelayed(this, 1000);
        }
    };

    public YJStandardVideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yjplayer_layout_standard_controller;
    }

    /**
     * Runs inside the super constructor, after the layout is inflated as this view's first child.
     */
    @Override
    protected void initView() {
        super.initView();
        mBinding = YjplayerLayoutStandardControllerBinding.bind(getChildAt(0));
        mBinding.lock.setOnClickListener(this);
    }

    /**
     * None of the film player's components offers a mobile-data prompt, so playback is never held
     * back for one.
     */
    @Override
    public boolean showNetWarning() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lock) {
            mControlWrapper.toggleLockState();
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        mBinding.lock.setSelected(isLocked);
    }

    /**
     * The lock button exists only in full screen and shows and hides with the controls.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (!mControlWrapper.isFullScreen()) return;
        if (isVisible) {
            if (mBinding.lock.getVisibility() == GONE) {
                mBinding.lock.setVisibility(VISIBLE);
                if (anim != null) mBinding.lock.startAnimation(anim);
            }
        } else {
            mBinding.lock.setVisibility(GONE);
            if (anim != null) mBinding.lock.startAnimation(anim);
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                mBinding.lock.setVisibility(GONE);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                mBinding.lock.setVisibility(isShowing() ? VISIBLE : GONE);
                break;
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_BUFFERING:
                showLoading(true);
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // The base controller drops the lock in these states; the button follows.
                mBinding.lock.setVisibility(GONE);
                mBinding.lock.setSelected(false);
                showLoading(false);
                break;
            default:
                showLoading(false);
                break;
        }
    }

    /**
     * Back while locked only shows the controls; in full screen it leaves full screen.
     */
    @Override
    public boolean onBackPressed() {
        if (isLocked()) {
            show();
            return true;
        }
        if (mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        return super.onBackPressed();
    }

    private void showLoading(boolean show) {
        removeCallbacks(mShowSpeed);
        mBinding.loading.setVisibility(show ? VISIBLE : GONE);
        mBinding.speedContainer.setVisibility(show ? VISIBLE : GONE);
        if (show) mShowSpeed.run();
    }

    /**
     * Bytes per second as shown beside a loading indicator, e.g. 512000 gives "500KB/s" and
     * 3145728 gives "3.0MB/s".
     */
    static String formatSpeed(long bytesPerSecond) {
        if (bytesPerSecond >= 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1fMB/s", bytesPerSecond / 1024f / 1024f);
        }
        return bytesPerSecond / 1024 + "KB/s";
    }
}
