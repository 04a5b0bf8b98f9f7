/*
 * Error cover for a DKPlayer VideoView, added as a control component. Play-state callbacks show it
 * on error and hide it on idle. Its retry button restarts playback through the ControlWrapper
 * received in attach, and its back button forwards to the hosting activity. The lock, progress,
 * player-mode and controls-visibility callbacks are ignored.
 */
package com.cg.ztdh.app.video;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cg.ztdh.app.databinding.VideoLayoutErrorViewBinding;
import com.cg.ztdh.app.util.OnClickListenerImpl;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Covers the player after a playback error with a retry button and a back button. It starts
 * hidden and hides again when the player goes idle.
 */
public class YJErrorView extends FrameLayout implements IControlComponent {
    /**
     * Null until attach runs, so attach must come before any retry tap.
     */
    private ControlWrapper mControlWrapper;

    public YJErrorView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        // With attachToRoot true the inflated layout becomes this view's child, so no addView call
        // is needed.
        VideoLayoutErrorViewBinding binding = VideoLayoutErrorViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.statusBtn.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Retries the same URL from the position it stopped at.
                setVisibility(GONE);
                mControlWrapper.replay(false);
            }
        });
        binding.back.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // scanForActivity unwraps the context to its Activity. If the context has none,
                // the back tap does nothing.
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        // Taps on the cover must not reach the gesture controller below.
        setClickable(true);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The cover's visibility follows play state only, not the controls showing or hiding.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR) {
            // bringToFront lifts the cover above components added to the container after it, so
            // the buttons can be reached.
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == VideoView.STATE_IDLE) {
            // Any other state leaves visibility as it is; a retry tap has already hidden the cover
            // before playback resumes.
            setVisibility(GONE);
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
}
