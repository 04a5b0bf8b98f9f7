package com.cg.ztdh.app.video;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cg.ztdh.app.databinding.VideoPrepareViewBinding;
import com.cg.ztdh.app.util.OnClickListenerImpl;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Covers the player until playback starts: a back button, a loading indicator with the download
 * speed while preparing, and the "switching" overlay while another episode or source is fetched.
 */
public class YJPrepareView extends FrameLayout implements IControlComponent {
    private ControlWrapper mControlWrapper;
    private final VideoPrepareViewBinding mBinding;
    private Activity mActivity;

    /**
     * Refreshes the speed once a second while preparing.
     */
    private final Runnable mShowSpeed = new Runnable() {
        @Override
        public void run() {
            mBinding.speed.setText(YJStandardVideoController.formatSpeed(mControlWrapper.getTcpSpeed()));
            postDelayed(this, 1000);
        }
    };

    public YJPrepareView(@NonNull Context context) {
        super(context);
        mBinding = VideoPrepareViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mBinding.back.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The activity's back handling leaves full screen first, then closes the page.
                if (mActivity != null) {
                    mActivity.onBackPressed();
                }
            }
        });
        mBinding.changeSource.setVisibility(GONE);
    }

    public void setCurrentActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * true while another episode or source is being fetched; the overlay shows whenever this view
     * does (idle or preparing), and false hides it again.
     */
    public void isChange(boolean isChange) {
        mBinding.changeSource.setVisibility(isChange ? VISIBLE : GONE);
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

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                bringToFront();
                showLoading(false);
                break;
            case VideoView.STATE_PREPARING:
                setVisibility(VISIBLE);
                bringToFront();
                showLoading(true);
                break;
            case VideoView.STATE_PREPARED:
                // Playing follows at once; the cover stays until then.
                break;
            default:
                setVisibility(GONE);
                showLoading(false);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    private void showLoading(boolean show) {
        removeCallbacks(mShowSpeed);
        mBinding.loading.setVisibility(show ? VISIBLE : GONE);
        mBinding.speed.setVisibility(show ? VISIBLE : GONE);
        if (show) mShowSpeed.run();
    }
}
