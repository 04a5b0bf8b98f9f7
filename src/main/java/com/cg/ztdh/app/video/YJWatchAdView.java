/*
 * Sits over the video player and asks the viewer to watch an ad before playing, with a back button
 * that closes the hosting activity. setWatchAdState stores a flag, sets the tip text and installs
 * the watch-ad click handler. onPlayStateChanged then re-applies that stored flag on every play
 * state change, so the overlay stays shown and on top for as long as the flag is set.
 */
package com.cg.ztdh.app.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.util.OnClickListenerImpl;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class YJWatchAdView extends FrameLayout implements IControlComponent {
    private ControlWrapper mControlWrapper;
    /**
     * Read by onPlayStateChanged. It stays false until setWatchAdState sets it, so the overlay is
     * never shown before that call.
     */
    private boolean needWatch = false;
    private final View mWatchAd;
    private TextView tip;

    public YJWatchAdView(@NonNull Context context) {
        this(context,null);
    }

    public YJWatchAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public YJWatchAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.video_watch_ad_view, this, true);
        tip = findViewById(R.id.tip);
        mWatchAd = findViewById(R.id.watch_ad);
        findViewById(R.id.back).setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Back closes the activity hosting the player, if one can be found from this
                // view's context; otherwise nothing happens.
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if(activity != null){
                    activity.onBackPressed();
                }
            }
        });
        // Starts hidden until setWatchAdState asks for it.
        setVisibility(GONE);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    /**
     * freeTime is divided by 60 with integer division to give the hours shown in the tip: 90 shows
     * 1 and 30 shows 0. The tip says the video plays after an ad, once per that many hours.
     */
    public void setWatchAdState(boolean needWatch, int freeTime, OnClickListener listener){
        this.needWatch = needWatch;
        if(needWatch){
            tip.setText("观看广告后可播放视频("+ (freeTime/60) + "小时一次)");
            mWatchAd.setOnClickListener(listener);
            setVisibility(VISIBLE);
            // Raised above sibling views so the player's other components do not cover the prompt.
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Re-applies the stored flag on each play state change, so the overlay is shown again and
        // raised whenever the flag is on.
        if(needWatch) {
            setVisibility(VISIBLE);
            bringToFront();
        } else {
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

    @Override
    public View getView() {
        return this;
    }
}
