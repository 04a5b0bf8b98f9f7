/*
 * Video-on-demand control bar that plugs into a player's ControlWrapper as a control component. It
 * keeps two parallel sets of widgets: one for the inline layout, and one with the _full ids for
 * full screen. The player drives it through attach, then onPlayStateChanged, onPlayerStateChanged,
 * onVisibilityChanged and setProgress, and each callback picks the inline or full-screen set by
 * asking the wrapper whether it is in full screen. A seek bar drag sets mIsDragging so that
 * periodic setProgress calls leave the thumb alone until release, when the wrapper seeks and
 * restarts progress and fade-out. Taps on the next, speed, skip and source controls are forwarded
 * to a hosting VideoDetailActivity together with the current full-screen flag.
 */
package com.cg.ztdh.app.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.video.VideoDetailActivity;
import com.cg.ztdh.app.util.OnClickListenerImpl;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 点播控制器
 */
public class YJVodControlView extends FrameLayout implements IControlComponent, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Set by attach; every callback dereferences it without a null check, so attach has to run
     * before the player delivers any state, visibility or progress call.
     */
    protected ControlWrapper mControlWrapper;
    /**
     * When true, the thin mBottomProgress bar is shown whenever the control bars hide and hidden
     * whenever they show; when false this class never changes that bar's visibility.
     */
    private boolean mIsShowBottomProgress;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; setProgress returns early while
     * it is set, so the player's periodic updates cannot pull the thumb away from the user's
     * finger.
     */
    private boolean mIsDragging;
    private ImageView mFullScreen;
    /**
     * Inline bottom bar, switched by onVisibilityChanged, the playing branch of onPlayStateChanged
     * and the inline branch of onPlayerStateChanged.
     */
    private LinearLayout mBottomContainer;
    private SeekBar mVideoProgress;
    private TextView mTotalTime, mCurrTime;
    private ImageView mPlayButton;
    /**
     * Thin progress bar shared by inline and full-screen modes; both seek bar branches of
     * setProgress write into it.
     */
    private ProgressBar mBottomProgress;
    /**
     * Full-screen counterparts of the inline time labels, bar and seek bar; they are updated
     * alongside the inline ones on every progress tick.
     */
    private TextView mTotalTimeFull, mCurrTimeFull;
    private LinearLayout mBottomContainerFull;
    private SeekBar mVideoProgressFull;
    private ImageView mPlayButtonFull;
    private ImageView mIvPlayNextFull;
    private TextView mSpeedSetting;
    private TextView mSkipStartEnd;
    private TextView mSelectId;

    /**
     * Receives the raw duration and position from every setProgress call that is not skipped for
     * dragging; null means no one is told.
     */
    private OnProgressChangeListener mOnProgressChangeListener;

    /**
     * Starts GONE because only the playing branch of onPlayStateChanged makes the view visible;
     * inflation must come before the lookups, since every widget is found inside the inflated
     * layout.
     */
    public YJVodControlView(Context context) {
        super(context);
        mIsShowBottomProgress = false;
        setVisibility(GONE);
        // Inflating with attachToRoot true puts the layout's children into this FrameLayout, which
        // is what lets the findViewById calls below find them on this view.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        // Inline widgets: the fullscreen and play buttons route to onClick, and the seek bar
        // routes to this class's three SeekBar callbacks.
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);

        // The full-screen seek bar shares the same SeekBar callbacks, so a drag on either bar ends
        // in the same onStopTrackingTouch seek.
        mTotalTimeFull = findViewById(R.id.total_time_full);
        mCurrTimeFull = findViewById(R.id.curr_time_full);
        mBottomContainerFull = findViewById(R.id.bottom_container_full);
        mVideoProgressFull = findViewById(R.id.seekBar_full);
        mVideoProgressFull.setOnSeekBarChangeListener(this);
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mIvPlayNextFull = findViewById(R.id.iv_play_next_full);
        mSpeedSetting = findViewById(R.id.speedSetting);
        // The full-screen flag is read at tap time, not at construction, so the activity learns
        // which mode the player is in when the tap happens.
        mIvPlayNextFull.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // The hosting Activity is looked up from the view's context; if it is missing or
                // is not a VideoDetailActivity, the tap does nothing.
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).playNext(mControlWrapper.isFullScreen());
                }
            }
        });

        // The skip control opens the same settings panel as the speed control below; both call
        // openSetting.
        mSkipStartEnd = (TextView) findViewById(R.id.skip_start_end);
        mSkipStartEnd.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).openSetting(mControlWrapper.isFullScreen());
                }
            }
        });

        mSpeedSetting.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).openSetting(mControlWrapper.isFullScreen());
                }
            }
        });

        // The source selector asks the activity to open its source picker, again passing the
        // current full-screen flag.
        mSelectId = (TextView) findViewById(R.id.select_id);
        mSelectId.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).openSource(mControlWrapper.isFullScreen());
                }
            }
        });

    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML: it
     * starts GONE, inflates the layout and wires both widget sets and the activity-forwarding
     * buttons.
     */
    public YJVodControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIsShowBottomProgress = false;
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);

        mTotalTimeFull = findViewById(R.id.total_time_full);
        mCurrTimeFull = findViewById(R.id.curr_time_full);
        mBottomContainerFull = findViewById(R.id.bottom_container_full);
        mVideoProgressFull = findViewById(R.id.seekBar_full);
        mVideoProgressFull.setOnSeekBarChangeListener(this);
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mIvPlayNextFull = findViewById(R.id.iv_play_next_full);
        mSpeedSetting = findViewById(R.id.speedSetting);
        mIvPlayNextFull.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).playNext(mControlWrapper.isFullScreen());
                }
            }
        });

        mSkipStartEnd = (TextView) findViewById(R.id.skip_start_end);
        mSkipStartEnd.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).openSetting(mControlWrapper.isFullScreen());
                }
            }
        });

        mSpeedSetting.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).openSetting(mControlWrapper.isFullScreen());
                }
            }
        });

        mSelectId = (TextView) findViewById(R.id.select_id);
        mSelectId.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).openSource(mControlWrapper.isFullScreen());
                }
            }
        });
    }

    /**
     * Same setup as the other constructors, with a default style attribute passed to FrameLayout.
     */
    public YJVodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIsShowBottomProgress = false;
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);

        mTotalTimeFull = findViewById(R.id.total_time_full);
        mCurrTimeFull = findViewById(R.id.curr_time_full);
        mBottomContainerFull = findViewById(R.id.bottom_container_full);
        mVideoProgressFull = findViewById(R.id.seekBar_full);
        mVideoProgressFull.setOnSeekBarChangeListener(this);
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mIvPlayNextFull = findViewById(R.id.iv_play_next_full);
        mSpeedSetting = findViewById(R.id.speedSetting);
        mIvPlayNextFull.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).playNext(mControlWrapper.isFullScreen());
                }
            }
        });

        mSkipStartEnd = (TextView) findViewById(R.id.skip_start_end);
        mSkipStartEnd.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).openSetting(mControlWrapper.isFullScreen());
                }
            }
        });


        mSpeedSetting.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).openSetting(mControlWrapper.isFullScreen());
                }
            }
        });

        mSelectId = (TextView) findViewById(R.id.select_id);
        mSelectId.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && activity instanceof VideoDetailActivity) {
                    ((VideoDetailActivity) activity).openSource(mControlWrapper.isFullScreen());
                }
            }
        });
    }

    /**
     * Passing null stops the progress callbacks; only the last listener set is kept.
     */
    public void setProgressChangeListener(OnProgressChangeListener progressChangeListener) {
        mOnProgressChangeListener = progressChangeListener;
    }

    /**
     * Subclasses may return another layout, but it must contain every id the constructors look up,
     * or findViewById returns null and the setOnClickListener calls that follow throw.
     */
    protected int getLayoutId() {
        return R.layout.video_layout_vod_control_view;
    }

    /**
     * Only stores the flag; it takes effect at the next onVisibilityChanged or playing-state
     * callback, not immediately.
     */
    public void showBottomProgress(boolean isShow) {
        mIsShowBottomProgress = isShow;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Shows or hides the bottom bar of the current mode and plays the supplied animation on it in
     * either direction; with the bottom-progress flag set, the thin bar does the opposite of the
     * controls.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        Log.e("aaaa", "aaaa VOD mBottomContainerFull isVisible:" + isVisible + "  mControlWrapper.isFullScreen():" + mControlWrapper.isFullScreen());
        if (mControlWrapper.isFullScreen()) {
            if (isVisible) {
                mBottomContainerFull.setVisibility(View.VISIBLE);
                // anim is null when called from onLockStateChanged, so lock and unlock switch the
                // bar instantly.
                if (anim != null) {
                    mBottomContainerFull.startAnimation(anim);
                }
                if (mIsShowBottomProgress) {
                    mBottomProgress.setVisibility(View.GONE);
                }
            } else {
                mBottomContainerFull.setVisibility(View.GONE);
                if (anim != null) {
                    mBottomContainerFull.startAnimation(anim);
                }
                if (mIsShowBottomProgress) {
                    mBottomProgress.setVisibility(View.VISIBLE);
                    // The thin bar fades in from transparent to opaque over 300 ms when controls
                    // hide; there is no matching fade-out when they reappear.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                    alphaAnimation.setDuration(300);
                    mBottomProgress.startAnimation(alphaAnimation);
                }
            }
        } else {
            if (isVisible) {
                mBottomContainer.setVisibility(View.VISIBLE);
                if (anim != null) {
                    mBottomContainer.startAnimation(anim);
                }
                if (mIsShowBottomProgress) {
                    mBottomProgress.setVisibility(View.GONE);
                }
            } else {
                mBottomContainer.setVisibility(View.GONE);
                if (anim != null) {
                    mBottomContainer.startAnimation(anim);
                }
                if (mIsShowBottomProgress) {
                    mBottomProgress.setVisibility(View.VISIBLE);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                    alphaAnimation.setDuration(300);
                    mBottomProgress.startAnimation(alphaAnimation);
                }
            }
        }
    }

    /**
     * Reacts to the player's numeric play states: some only hide the view, some also reset
     * progress, one shows the controls and starts progress updates, and the rest only adjust
     * play-button selection and progress polling.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        Log.e("aaaa", "aaaa VOD onPlayStateChanged playState:" + playState);
        switch (playState) {
            // These states hide the whole control view and leave progress values as they are.
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            // These states hide the view and also zero primary and secondary progress on all three
            // bars, so the next video does not start showing the old position or buffer.
            case 0:
            case 5:
                setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                mVideoProgressFull.setProgress(0);
                mVideoProgressFull.setSecondaryProgress(0);
                break;
            // The playing branch: both play buttons turn selected, the current mode's bar is shown
            // or hidden to match whether controls are showing, and this is the only place the
            // whole view becomes VISIBLE.
            case 3:
                mPlayButton.setSelected(true);
                mPlayButtonFull.setSelected(true);
                if (mControlWrapper.isFullScreen()) {
                    if (mIsShowBottomProgress) {
                        if (mControlWrapper.isShowing()) {
                            mBottomProgress.setVisibility(View.GONE);
                            Log.e("aaaa", "aaaa VOD STATE_PLAYING mBottomContainerFull mIsShowBottomProgress:");
                            mBottomContainerFull.setVisibility(View.VISIBLE);
                        } else {
                            mBottomContainerFull.setVisibility(View.GONE);
                            mBottomProgress.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Without the bottom-progress flag the bar is hidden here even if controls
                        // are showing; the next onVisibilityChanged(true) brings it back.
                        mBottomContainerFull.setVisibility(View.GONE);
                    }
                } else {
                    if (mIsShowBottomProgress) {
                        if (mControlWrapper.isShowing()) {
                            mBottomProgress.setVisibility(View.GONE);
                            mBottomContainer.setVisibility(View.VISIBLE);
                        } else {
                            mBottomContainer.setVisibility(View.GONE);
                            mBottomProgress.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBottomContainer.setVisibility(View.GONE);
                    }
                }
                setVisibility(VISIBLE);
                // Progress updates begin again only after the view is visible, so setProgress
                // ticks land on a shown bar.
                mControlWrapper.startProgress();
                break;
            // Only the button selection changes; progress updates keep running.
            case 4:
                mPlayButton.setSelected(false);
                mPlayButtonFull.setSelected(false);
                break;
            // Selection follows whatever isPlaying reports; this state stops progress updates, and
            // the next one restarts them.
            case 6:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mPlayButtonFull.setSelected(mControlWrapper.isPlaying());
                mControlWrapper.stopProgress();
                break;
            case 7:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mPlayButtonFull.setSelected(mControlWrapper.isPlaying());
                mControlWrapper.startProgress();
                break;
            default:
                break;
        }
    }

    /**
     * Switches bars between inline and full-screen modes, then applies cutout padding on every
     * call, including player states not listed in the switch.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        Log.e("aaaa", "aaaa VOD onPlayerStateChanged playerState:" + playerState);
        switch (playerState) {
            // Going inline: the full-screen bar is always hidden, and the inline bar appears only
            // if the controls are currently showing.
            case 10:
                mFullScreen.setSelected(false);

                mBottomContainerFull.setVisibility(GONE);
                mBottomContainer.setVisibility(mControlWrapper.isShowing() ? VISIBLE : GONE);
                break;
            // Going full screen: when the controls are locked both bars are left untouched, so a
            // locked player does not pop its bar back up.
            case 11:
                mFullScreen.setSelected(true);

                Log.e("aaaa", "aaaa VOD PLAYER_FULL_SCREEN mBottomContainerFull mIsShowBottomProgress:" + mControlWrapper.isShowing());

                if (!mControlWrapper.isLocked()) {
                    mBottomContainerFull.setVisibility(mControlWrapper.isShowing() ? VISIBLE : GONE);

                    mBottomContainer.setVisibility(GONE);
                }
                break;
        }
        // Padding is applied only when there is an activity and the wrapper reports a cutout;
        // orientations other than the three checked keep whatever padding was set before.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            // Example: with a cutout height of 80 px, landscape pads the bar and thin bar 80 px on
            // the left, reverse landscape pads 80 px on the right, and portrait resets both to 0.
            if (mControlWrapper.isFullScreen()) {
                if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    mBottomContainerFull.setPadding(0, 0, 0, 0);
                    mBottomProgress.setPadding(0, 0, 0, 0);
                } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    mBottomContainerFull.setPadding(cutoutHeight, 0, 0, 0);
                    mBottomProgress.setPadding(cutoutHeight, 0, 0, 0);
                } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    mBottomContainerFull.setPadding(0, 0, cutoutHeight, 0);
                    mBottomProgress.setPadding(0, 0, cutoutHeight, 0);
                }
            } else {
                if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    mBottomContainer.setPadding(0, 0, 0, 0);
                    mBottomProgress.setPadding(0, 0, 0, 0);
                } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                    mBottomProgress.setPadding(cutoutHeight, 0, 0, 0);
                } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
                    mBottomProgress.setPadding(0, 0, cutoutHeight, 0);
                }
            }
        }
    }

    /**
     * Called periodically by the player with times in milliseconds; it maps them onto both seek
     * bars and the thin bar, updates the buffer display and labels, then notifies the listener.
     */
    @Override
    public void setProgress(int duration, int position) {
        // Skipping during a drag keeps the thumb and the preview time written by onProgressChanged
        // from being overwritten.
        if (mIsDragging) {
            return;
        }

        if (mVideoProgress != null) {
            // A duration of zero or less disables seeking and leaves the thumb where it is, but
            // the buffer display, time labels and listener below are still updated.
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Dividing as a double avoids integer division, which would give 0 for any
                // position below the duration. Example: position 30000, duration 120000 and a max
                // of 1000 give 0.25 × 1000 = 250.
                int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(pos);
                // The thin bar gets the same value here; the full-screen branch below writes it
                // again with its own bar's max.
                mBottomProgress.setProgress(pos);
            } else {
                mVideoProgress.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            // The buffer display is filled at 95 percent or more; below that the percentage is
            // multiplied by 10, so 42 becomes a secondary progress of 420 in the bar's units.
            if (percent >= 95) {
                // 缓冲接近完成时直接显示为满
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        // Same mapping as the inline branch, applied to the full-screen seek bar so both stay in
        // step whichever mode is shown.
        if (mVideoProgressFull != null) {
            if (duration > 0) {
                mVideoProgressFull.setEnabled(true);
                int pos = (int) (position * 1.0 / duration * mVideoProgressFull.getMax());
                mVideoProgressFull.setProgress(pos);
                mBottomProgress.setProgress(pos);
            } else {
                mVideoProgressFull.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) {
                // 缓冲接近完成时直接显示为满
                mVideoProgressFull.setSecondaryProgress(mVideoProgressFull.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mVideoProgressFull.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        // Labels are formatted from milliseconds by PlayerUtils.stringForTime; inline and
        // full-screen labels always receive the same text.
        if (mTotalTime != null) mTotalTime.setText(PlayerUtils.stringForTime(duration));
        if (mCurrTime != null) mCurrTime.setText(PlayerUtils.stringForTime(position));
        if (mTotalTimeFull != null) mTotalTimeFull.setText(PlayerUtils.stringForTime(duration));
        if (mCurrTimeFull != null) mCurrTimeFull.setText(PlayerUtils.stringForTime(position));

        // The listener runs after the widgets are updated and also receives zero or negative
        // durations unchanged.
        if (mOnProgressChangeListener != null) {
            mOnProgressChangeListener.onProgressChanged(duration, position);
        }
    }

    /**
     * Locking hides the bars and unlocking shows them, both without animation; with the
     * bottom-progress flag the thin bar swaps the other way.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * Only the fullscreen and play buttons reach this method; the next, skip, speed and source
     * controls have their own listeners.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fullscreen) {
            toggleFullScreen();
        } else if (id == R.id.iv_play || id == R.id.iv_play_full) {
            // The button's selected look is not changed here; it follows when the resulting play
            // state comes back through onPlayStateChanged.
            mControlWrapper.togglePlay();
        }
    }

    /**
     * 横竖屏切换
     */
    private void toggleFullScreen() {
        // The mode change comes back through onPlayerStateChanged, which swaps the inline and
        // full-screen bars and reapplies cutout padding.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * Stopping progress updates and the auto-hide fade keeps the bar on screen and its thumb still
     * for the whole drag.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    /**
     * Example: duration 120000, thumb progress 250 and a max of 1000 give 120000 × 250 / 1000 =
     * 30000, which is cast to int for seekTo. The dragging flag is cleared before startProgress so
     * the next tick is not skipped.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = (mControlWrapper.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    /**
     * Only user moves pass; the time labels preview the target position while the player keeps its
     * current position until the drag ends in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        long newPosition = (mControlWrapper.getDuration() * progress) / mVideoProgress.getMax();
        if (mCurrTime != null) mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
        if (mCurrTimeFull != null) mCurrTimeFull.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    /**
     * Callback for code outside the control view that wants each progress tick; both values are
     * the milliseconds passed to setProgress.
     */
    public interface OnProgressChangeListener {
        /**
         * position  播放的位置
         * duration 视频总时长
         *
         * @param duration
         * @param position
         */
        void onProgressChanged(int duration, int position);
    }
}
