/*
 * Acts as a full-screen-sized overlay control for a video player. It inflates a layout with a
 * progress bar, play button, cover image, loading indicator, info texts and like/collect/share
 * buttons, and forwards taps to a ShortVideoViewInterface callback. attach supplies the
 * ControlWrapper that most methods call back into. onPlayStateChanged drives loading, progress and
 * cover visibility and starts a 4 s auto-hide once playing, while onPlayerStateChanged moves this
 * view into the activity decor view for full screen and back to its recorded parent and index
 * afterwards. For videos wider than tall, an enter-full-screen button is placed relative to the
 * letterboxed picture; in full screen the info views are hidden and recorded, and an episode grid
 * fed by FullscreenEpisodeInterface can be opened.
 */
package com.cg.ztdh.app.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.library.net.bean.VideoBack;
import com.library.net.view.DYLoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Serves both as the player's control component and as the listener of its own SeekBar, so drag
 * callbacks below turn into seeks on the ControlWrapper received in attach.
 */
public class TikTokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Child index this view had in its original parent; saved by attachToFullScreen and used by
     * detachFromFullScreen to put it back in the same slot.
     */
    private int mItemIndex;
    /**
     * Original parent saved when moving into the decor view; reset to null once the view has been
     * put back.
     */
    private ViewGroup mItemParent;
    /**
     * True while this view is a child of the activity decor view; guards attachToFullScreen,
     * detachFromFullScreen and notifyExitFullscreen against running twice.
     */
    private boolean mMovedToFullScreen;
    /**
     * Set at STATE_PREPARED when the video is wider than tall and cleared at STATE_IDLE; gates the
     * enter-full-screen button and its layout listener.
     */
    private boolean mIsLandscapeVideo;
    /**
     * Last list given to bindCornerLabels, kept so restoreInfoAfterFullScreen can bind the corner
     * tags again.
     */
    private List<VideoBack.LabelListBean> mLabelList;
    /**
     * True between hideInfoForFullScreen and restoreInfoAfterFullScreen; while set, the
     * description's expand-state listener leaves the expand label untouched.
     */
    private boolean mInfoHiddenForFullScreen;
    /**
     * Views hidden for full screen, mapped to the visibility they had; only views that were
     * VISIBLE get an entry, so restoring brings back exactly those and nothing else.
     */
    private final Map<View, Integer> mFsHiddenViews = new HashMap<>();
    /**
     * When set, the episode button opens the in-overlay grid instead of calling numListClick, and
     * the grid reads totals, current episode and locks from it.
     */
    private FullscreenEpisodeInterface fullscreenEpisodeInterface;
    /**
     * The panel and the mask behind it are always shown and hidden together by showEpisodePanel
     * and hideEpisodePanel.
     */
    private View panelEpisodes;
    private View episodePanelMask;
    private RecyclerView rvEpisodes;
    private TextView tvEpisodeTotal;
    private EpisodeAdapter episodeAdapter;

    private DYLoadingView dy;
    private TextView bufferingLabel;
    private final ImageView thumb;
    private final ImageView mPlayBtn;
    private final SeekBar mVideoProgress;
    public View rlZan;
    public ImageView iv_zan;
    public TextView tv_zan_count;
    public View rlCollect;
    public ImageView iv_collect;
    public TextView tv_collect_count;
    public View rlForward;
    public ImageView iv_forward;
    public TextView tv_forward_count;
    public TextView tv_title;
    public TextView beian;
    public TextView totleNum;
    public TextView type;
    public TextView type2;
    public TextView type3;
    public ExpandableTextView tv_desc;
    public TextView tv_more;
    public TextView tv_expand;
    public View hotLl;
    public TextView hotTv;
    public View row;
    public View llTitle;
    public View typeLl;
    private TextView btnFullScreen;
    private ImageView ivExitFullScreen;
    private TextView btnSelectEpisode;
    private TextView tvCornerTag;
    private TextView tvCornerTag2;
    /**
     * Text size in pixels, padding, font-padding flag and typeface read from the first corner tag
     * at construction; restoreCornerTagSize reapplies them to both tags after full screen.
     */
    private float mCornerTagTextSize;
    private int mCornerTagPaddingLeft, mCornerTagPaddingTop, mCornerTagPaddingRight, mCornerTagPaddingBottom;
    private boolean mCornerTagIncludeFontPadding;
    private Typeface mCornerTagTypeface;
    /**
     * Largest finger movement in pixels, from the platform ViewConfiguration, that onTouchEvent
     * still treats as a tap.
     */
    private final int mScaledTouchSlop;

    /**
     * Fade-in and fade-out alpha animations of 300 ms each, played when the overlay becomes
     * visible or when mFadeOut hides it.
     */
    private Animation mShowAnim;
    private Animation mHideAnim;

    /**
     * Supplied by attach and null until then, which is why click handlers and most helpers test it
     * first.
     */
    private ControlWrapper mControlWrapper;

    /**
     * Position last given to setCurrentPosition; updateZan, updateCollect and updateShare drop
     * calls carrying any other position.
     */
    private int currentPosition;

    /**
     * Last value passed to onPlayStateChanged; read to choose replay over togglePlay after
     * completion, to detect buffering right after a pause, and by mFadeOut to stay visible while
     * buffering.
     */
    private int mCurrentPlayState = VideoView.STATE_IDLE;

    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; setProgress returns early meanwhile
     * so player updates do not move the thumb under the user's finger.
     */
    private boolean mIsDragging;

    /**
     * Kept in a field so the attach and detach callbacks can remove and re-add this same instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    /**
     * All three constructors run identical steps: inflate the layout into this view, look up
     * children, wire listeners, build the episode panel, cache the corner tag style and create the
     * fade animations.
     */
    public TikTokView(@NonNull Context context) {
        super(context);
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below resolve against them.
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tiktok_controller, this, true);
        dy = findViewById(R.id.dy);
        bufferingLabel = findViewById(R.id.buffering_label);

        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        // Runs for real clicks and for the taps onTouchEvent synthesizes through performClick.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 外层先处理点击，返回 true 时不再切换播放/暂停
                if (shortVideoViewInterface != null && shortVideoViewInterface.onPlayClick()) {
                    return;
                }
                if (mControlWrapper != null) {
                    // Once playback has completed the handler asks for replay(true); in every
                    // other state it calls togglePlay.
                    if (mCurrentPlayState == VideoView.STATE_PLAYBACK_COMPLETED) {
                        mControlWrapper.replay(true);
                    } else {
                        mControlWrapper.togglePlay();
                    }
                }
            }
        });

        rlZan = findViewById(R.id.rlZan);
        iv_zan = findViewById(R.id.iv_zan);
        tv_zan_count = findViewById(R.id.tv_zan_count);
        rlCollect = findViewById(R.id.rlCollect);
        iv_collect = findViewById(R.id.iv_collect);
        tv_collect_count = findViewById(R.id.tv_collect_count);
        rlForward = findViewById(R.id.rlForward);
        iv_forward = findViewById(R.id.iv_forward);
        tv_forward_count = findViewById(R.id.tv_forward_count);
        tv_title = findViewById(R.id.tv_title);
        beian = findViewById(R.id.beian);
        totleNum = findViewById(R.id.totleNum);
        type = findViewById(R.id.type);
        type2 = findViewById(R.id.type2);
        type3 = findViewById(R.id.type3);
        tv_desc = findViewById(R.id.tv_desc);
        tv_more = findViewById(R.id.tv_more);
        tv_expand = findViewById(R.id.tv_expand);

        tv_expand.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                tv_desc.toggleExpanded();
            }
        });

        tv_desc.setOnExpandStateListener(new ExpandableTextView.OnExpandStateListener() {
            @Override
            public void onStateChanged(boolean isExpanded, boolean textExceedsMaxLine) {
                if (tv_expand == null) {
                    return;
                }
                // 全屏期间由 hideInfoForFullScreen 统一管理 visibility
                if (mInfoHiddenForFullScreen) {
                    return;
                }
                // The expand label is shown only when the text exceeds its line limit, and its
                // text switches between two fixed strings depending on isExpanded.
                tv_expand.setVisibility(textExceedsMaxLine ? VISIBLE : GONE);
                tv_expand.setText(isExpanded ? "收缩" : "展开");
            }
        });

        hotLl = findViewById(R.id.hotLl);
        hotTv = findViewById(R.id.hotTv);
        row = findViewById(R.id.row);
        llTitle = findViewById(R.id.ll_title);
        typeLl = findViewById(R.id.typeLl);
        btnFullScreen = findViewById(R.id.btnFullScreen);
        ivExitFullScreen = findViewById(R.id.ivExitFullScreen);

        // After each layout pass, recompute the enter-full-screen button's margin so it follows
        // the letterboxed picture; this happens only while the button is visible for a landscape
        // video outside full screen.
        getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (btnFullScreen.getVisibility() == VISIBLE && mIsLandscapeVideo
                        && mControlWrapper != null && !mControlWrapper.isFullScreen()) {
                    layoutFullScreenButton();
                }
            }
        });

        btnFullScreen.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (mControlWrapper != null) {
                    // Entering uses toggleFullScreenByVideoSize with the Activity found from this
                    // view's context; the exit icon below calls toggleFullScreen instead.
                    Activity context = PlayerUtils.scanForActivity(getContext());
                    mControlWrapper.toggleFullScreenByVideoSize(context);
                }
            }
        });

        ivExitFullScreen.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (mControlWrapper != null) {
                    Activity context = PlayerUtils.scanForActivity(getContext());
                    mControlWrapper.toggleFullScreen(context);
                }
            }
        });

        // ===== 选集 =====
        btnSelectEpisode = findViewById(R.id.btnSelectEpisode);
        btnSelectEpisode.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // 有 FullscreenEpisodeInterface 时切换选集面板
                if (fullscreenEpisodeInterface != null) {
                    toggleEpisodePanel();
                    return;
                }
                // 否则回调 numListClick
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.numListClick();
                }
            }
        });
        // Looks up and wires the panel views now, so panelEpisodes and episodePanelMask are
        // non-null before onPlayerStateChanged or toggleEpisodePanel use them.
        initEpisodePanel();

        tvCornerTag = findViewById(R.id.tag);
        tvCornerTag2 = findViewById(R.id.tag2);
        // 缓存角标的字号/padding，退出全屏时复原
        if (tvCornerTag != null) {
            mCornerTagTextSize = tvCornerTag.getTextSize();
            mCornerTagPaddingLeft = tvCornerTag.getPaddingLeft();
            mCornerTagPaddingTop = tvCornerTag.getPaddingTop();
            mCornerTagPaddingRight = tvCornerTag.getPaddingRight();
            mCornerTagPaddingBottom = tvCornerTag.getPaddingBottom();
            mCornerTagIncludeFontPadding = tvCornerTag.getIncludeFontPadding();
            mCornerTagTypeface = tvCornerTag.getTypeface();
        }
        rlZan.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.dzClick();
                }
            }
        });

        rlCollect.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.collectClick();
                }
            }
        });

        rlForward.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.shareClick();
                }
            }
        });

        hotLl.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.hotClick();
                }
            }
        });

        tv_more.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.numListClick();
                }
            }
        });
        tv_title.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.titleClick();
                }
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);
    }

    /**
     * Same setup as the one-argument constructor; this is the variant used when the view is
     * inflated from XML with attributes.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tiktok_controller, this, true);
        dy = findViewById(R.id.dy);
        bufferingLabel = findViewById(R.id.buffering_label);

        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 外层先处理点击，返回 true 时不再切换播放/暂停
                if (shortVideoViewInterface != null && shortVideoViewInterface.onPlayClick()) {
                    return;
                }
                if (mControlWrapper != null) {
                    if (mCurrentPlayState == VideoView.STATE_PLAYBACK_COMPLETED) {
                        mControlWrapper.replay(true);
                    } else {
                        mControlWrapper.togglePlay();
                    }
                }
            }
        });

        rlZan = findViewById(R.id.rlZan);
        iv_zan = findViewById(R.id.iv_zan);
        tv_zan_count = findViewById(R.id.tv_zan_count);
        rlCollect = findViewById(R.id.rlCollect);
        iv_collect = findViewById(R.id.iv_collect);
        tv_collect_count = findViewById(R.id.tv_collect_count);
        rlForward = findViewById(R.id.rlForward);
        iv_forward = findViewById(R.id.iv_forward);
        tv_forward_count = findViewById(R.id.tv_forward_count);
        tv_title = findViewById(R.id.tv_title);
        beian = findViewById(R.id.beian);
        totleNum = findViewById(R.id.totleNum);
        type = findViewById(R.id.type);
        type2 = findViewById(R.id.type2);
        type3 = findViewById(R.id.type3);
        tv_desc = findViewById(R.id.tv_desc);
        tv_more = findViewById(R.id.tv_more);
        tv_expand = findViewById(R.id.tv_expand);

        tv_expand.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                tv_desc.toggleExpanded();
            }
        });

        tv_desc.setOnExpandStateListener(new ExpandableTextView.OnExpandStateListener() {
            @Override
            public void onStateChanged(boolean isExpanded, boolean textExceedsMaxLine) {
                if (tv_expand == null) {
                    return;
                }
                // 全屏期间由 hideInfoForFullScreen 统一管理 visibility
                if (mInfoHiddenForFullScreen) {
                    return;
                }
                tv_expand.setVisibility(textExceedsMaxLine ? VISIBLE : GONE);
                tv_expand.setText(isExpanded ? "收缩" : "展开");
            }
        });

        hotLl = findViewById(R.id.hotLl);
        hotTv = findViewById(R.id.hotTv);
        row = findViewById(R.id.row);
        llTitle = findViewById(R.id.ll_title);
        typeLl = findViewById(R.id.typeLl);
        btnFullScreen = findViewById(R.id.btnFullScreen);
        ivExitFullScreen = findViewById(R.id.ivExitFullScreen);

        getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (btnFullScreen.getVisibility() == VISIBLE && mIsLandscapeVideo
                        && mControlWrapper != null && !mControlWrapper.isFullScreen()) {
                    layoutFullScreenButton();
                }
            }
        });

        btnFullScreen.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (mControlWrapper != null) {
                    Activity context = PlayerUtils.scanForActivity(getContext());
                    mControlWrapper.toggleFullScreenByVideoSize(context);
                }
            }
        });

        ivExitFullScreen.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (mControlWrapper != null) {
                    Activity context = PlayerUtils.scanForActivity(getContext());
                    mControlWrapper.toggleFullScreen(context);
                }
            }
        });

        // ===== 选集 =====
        btnSelectEpisode = findViewById(R.id.btnSelectEpisode);
        btnSelectEpisode.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // 有 FullscreenEpisodeInterface 时切换选集面板
                if (fullscreenEpisodeInterface != null) {
                    toggleEpisodePanel();
                    return;
                }
                // 否则回调 numListClick
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.numListClick();
                }
            }
        });
        initEpisodePanel();

        tvCornerTag = findViewById(R.id.tag);
        tvCornerTag2 = findViewById(R.id.tag2);
        // 缓存角标的字号/padding，退出全屏时复原
        if (tvCornerTag != null) {
            mCornerTagTextSize = tvCornerTag.getTextSize();
            mCornerTagPaddingLeft = tvCornerTag.getPaddingLeft();
            mCornerTagPaddingTop = tvCornerTag.getPaddingTop();
            mCornerTagPaddingRight = tvCornerTag.getPaddingRight();
            mCornerTagPaddingBottom = tvCornerTag.getPaddingBottom();
            mCornerTagIncludeFontPadding = tvCornerTag.getIncludeFontPadding();
            mCornerTagTypeface = tvCornerTag.getTypeface();
        }
        rlZan.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.dzClick();
                }
            }
        });

        rlCollect.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.collectClick();
                }
            }
        });

        rlForward.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.shareClick();
                }
            }
        });

        hotLl.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.hotClick();
                }
            }
        });

        tv_more.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.numListClick();
                }
            }
        });
        tv_title.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.titleClick();
                }
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);
    }

    /**
     * Same setup again, with a default style attribute passed on to FrameLayout.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tiktok_controller, this, true);
        dy = findViewById(R.id.dy);
        bufferingLabel = findViewById(R.id.buffering_label);

        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 外层先处理点击，返回 true 时不再切换播放/暂停
                if (shortVideoViewInterface != null && shortVideoViewInterface.onPlayClick()) {
                    return;
                }
                if (mControlWrapper != null) {
                    if (mCurrentPlayState == VideoView.STATE_PLAYBACK_COMPLETED) {
                        mControlWrapper.replay(true);
                    } else {
                        mControlWrapper.togglePlay();
                    }
                }
            }
        });

        rlZan = findViewById(R.id.rlZan);
        iv_zan = findViewById(R.id.iv_zan);
        tv_zan_count = findViewById(R.id.tv_zan_count);
        rlCollect = findViewById(R.id.rlCollect);
        iv_collect = findViewById(R.id.iv_collect);
        tv_collect_count = findViewById(R.id.tv_collect_count);
        rlForward = findViewById(R.id.rlForward);
        iv_forward = findViewById(R.id.iv_forward);
        tv_forward_count = findViewById(R.id.tv_forward_count);
        tv_title = findViewById(R.id.tv_title);
        beian = findViewById(R.id.beian);
        totleNum = findViewById(R.id.totleNum);
        type = findViewById(R.id.type);
        type2 = findViewById(R.id.type2);
        type3 = findViewById(R.id.type3);
        tv_desc = findViewById(R.id.tv_desc);
        tv_more = findViewById(R.id.tv_more);
        tv_expand = findViewById(R.id.tv_expand);

        tv_expand.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                tv_desc.toggleExpanded();
            }
        });

        tv_desc.setOnExpandStateListener(new ExpandableTextView.OnExpandStateListener() {
            @Override
            public void onStateChanged(boolean isExpanded, boolean textExceedsMaxLine) {
                if (tv_expand == null) {
                    return;
                }
                // 全屏期间由 hideInfoForFullScreen 统一管理 visibility
                if (mInfoHiddenForFullScreen) {
                    return;
                }
                tv_expand.setVisibility(textExceedsMaxLine ? VISIBLE : GONE);
                tv_expand.setText(isExpanded ? "收缩" : "展开");
            }
        });

        hotLl = findViewById(R.id.hotLl);
        hotTv = findViewById(R.id.hotTv);
        row = findViewById(R.id.row);
        llTitle = findViewById(R.id.ll_title);
        typeLl = findViewById(R.id.typeLl);
        btnFullScreen = findViewById(R.id.btnFullScreen);
        ivExitFullScreen = findViewById(R.id.ivExitFullScreen);

        getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (btnFullScreen.getVisibility() == VISIBLE && mIsLandscapeVideo
                        && mControlWrapper != null && !mControlWrapper.isFullScreen()) {
                    layoutFullScreenButton();
                }
            }
        });

        btnFullScreen.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (mControlWrapper != null) {
                    Activity context = PlayerUtils.scanForActivity(getContext());
                    mControlWrapper.toggleFullScreenByVideoSize(context);
                }
            }
        });

        ivExitFullScreen.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (mControlWrapper != null) {
                    Activity context = PlayerUtils.scanForActivity(getContext());
                    mControlWrapper.toggleFullScreen(context);
                }
            }
        });

        // ===== 选集 =====
        btnSelectEpisode = findViewById(R.id.btnSelectEpisode);
        btnSelectEpisode.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // 有 FullscreenEpisodeInterface 时切换选集面板
                if (fullscreenEpisodeInterface != null) {
                    toggleEpisodePanel();
                    return;
                }
                // 否则回调 numListClick
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.numListClick();
                }
            }
        });
        initEpisodePanel();

        tvCornerTag = findViewById(R.id.tag);
        tvCornerTag2 = findViewById(R.id.tag2);
        // 缓存角标的字号/padding，退出全屏时复原
        if (tvCornerTag != null) {
            mCornerTagTextSize = tvCornerTag.getTextSize();
            mCornerTagPaddingLeft = tvCornerTag.getPaddingLeft();
            mCornerTagPaddingTop = tvCornerTag.getPaddingTop();
            mCornerTagPaddingRight = tvCornerTag.getPaddingRight();
            mCornerTagPaddingBottom = tvCornerTag.getPaddingBottom();
            mCornerTagIncludeFontPadding = tvCornerTag.getIncludeFontPadding();
            mCornerTagTypeface = tvCornerTag.getTypeface();
        }
        rlZan.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.dzClick();
                }
            }
        });

        rlCollect.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.collectClick();
                }
            }
        });

        rlForward.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.shareClick();
                }
            }
        });

        hotLl.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.hotClick();
                }
            }
        });

        tv_more.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.numListClick();
                }
            }
        });
        tv_title.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (shortVideoViewInterface != null) {
                    shortVideoViewInterface.titleClick();
                }
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);
    }


    /**
     * Receives taps and progress; it may be null, and every use checks for that.
     */
    public void setShortVideoViewInterface(ShortVideoViewInterface shortVideoViewInterface) {
        this.shortVideoViewInterface = shortVideoViewInterface;
    }

    /**
     * Removing before adding leaves a single registration even though the constructor already
     * added the listener and the view may be attached several times, for example when moved into
     * and out of the decor view.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before the super call so the listener stops running while the view is off a
        // window, such as between removeView and addView during a full-screen move.
        getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * The loading view and its label are shown together; hideLoading reverses both, and
     * onPlayStateChanged calls it for every state except preparing and buffering.
     */
    private void showLoading() {
        dy.setVisibility(VISIBLE);
        dy.start();
        bufferingLabel.setVisibility(VISIBLE);
    }

    private void hideLoading() {
        dy.stop();
        dy.setVisibility(GONE);
        bufferingLabel.setVisibility(GONE);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Ignored unless the position matches the one from setCurrentPosition; e.g. after
     * setCurrentPosition(5), updateZan(true, 12, 3) changes nothing. Otherwise one of two
     * drawables is chosen and the count is formatted by BJUtils.formatNumber.
     */
    public void updateZan(boolean isZan, int currentLikeCount, int currentPosition) {
        if (this.currentPosition != currentPosition) {
            return;
        }
        if (isZan) {
            iv_zan.setImageResource(R.drawable.icon_home_zan);
        } else {
            iv_zan.setImageResource(R.drawable.icon_home_zan_default);
        }
        tv_zan_count.setText(BJUtils.formatNumber(currentLikeCount));
    }

    /**
     * Same position guard as updateZan, then the count and one of two icons are set.
     */
    public void updateCollect(boolean isCollected, int currentCollectCount, int currentPosition) {
        if (this.currentPosition != currentPosition) {
            return;
        }
        tv_collect_count.setText(BJUtils.formatNumber(currentCollectCount));
        if (isCollected) {
            iv_collect.setImageResource(R.drawable.icon_video_collected);
        } else {
            iv_collect.setImageResource(R.drawable.icon_video_uncollect);
        }
    }

    /**
     * Same position guard; only the forward count text changes.
     */
    public void updateShare(int currentCollectCount, int currentPosition) {
        if (this.currentPosition != currentPosition) {
            return;
        }
        tv_forward_count.setText(BJUtils.formatNumber(currentCollectCount));
    }

    public void setHotVisible(boolean visible) {
        hotLl.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Null or empty input becomes empty text, as in the setters that follow.
     */
    public void setTvMore(String tvMore) {
        tv_more.setText(TextUtils.isEmpty(tvMore) ? "" : tvMore);
    }

    public void setName(String name) {
        tv_title.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    public void setTotalNum(String totalNum) {
        totleNum.setText(TextUtils.isEmpty(totalNum) ? "" : totalNum);
    }

    /**
     * Shows up to three category chips from a comma-separated string after BJUtils normalizes it;
     * type2 and type3 are hidden first, so a shorter list never leaves chips from the previous
     * call showing.
     */
    public void setClassyType(String classyType) {
        String normalized = BJUtils.normalizeClassifyForDisplay(classyType);
        type2.setVisibility(View.GONE);
        type3.setVisibility(View.GONE);
        // An empty normalized value hides all three chips.
        if (TextUtils.isEmpty(normalized)) {
            type.setVisibility(View.GONE);
        } else {
            type.setVisibility(VISIBLE);
            // The ASCII comma is checked first, so a string containing both comma kinds is split
            // only on the ASCII one.
            if (normalized.contains(",")) {
                // String.split drops trailing empty parts: "A," gives one part and only type
                // shows; "A,,C" gives three parts with an empty middle, so type2 stays hidden and
                // type3 shows C; a fourth part and beyond are ignored.
                String[] strings = normalized.split(",");
                type.setText(strings[0]);
                if (strings.length > 1) {
                    if (!TextUtils.isEmpty(strings[1])) {
                        type2.setVisibility(View.VISIBLE);
                        type2.setText(strings[1]);
                    }
                }
                if (strings.length > 2) {
                    if (!TextUtils.isEmpty(strings[2])) {
                        type3.setVisibility(View.VISIBLE);
                        type3.setText(strings[2]);
                    }
                }
            } else if (normalized.contains("，")) {
                String[] strings = normalized.split("，");
                type.setText(strings[0]);
                if (strings.length > 1) {
                    if (!TextUtils.isEmpty(strings[1])) {
                        type2.setVisibility(View.VISIBLE);
                        type2.setText(strings[1]);
                    }
                }
                if (strings.length > 2) {
                    if (!TextUtils.isEmpty(strings[2])) {
                        type3.setVisibility(View.VISIBLE);
                        type3.setText(strings[2]);
                    }
                }
            } else {
                type.setText(normalized);
            }
        }
    }

    public void setDes(String des) {
        // An empty or null description is replaced with a fixed placeholder text.
        tv_desc.setText(TextUtils.isEmpty(des) ? "暂无简介" : des, false, null);
    }

    public void setFilling(String filing) {
        beian.setText(TextUtils.isEmpty(filing) ? "" : filing);
    }

    // ===== 封面图设置 =====
    public void setThumb(String thumbUrl) {
        // The cover is made visible at every call; onPlayStateChanged hides it at STATE_PLAYING or
        // STATE_PAUSED and shows it again at completion.
        thumb.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(thumbUrl)
                .apply(ImageLoader.coverPlaceholder(thumb, 0))
                .centerCrop()
                .into(thumb);
    }

    /**
     * 按下时消费事件，抬起时位移小于 touchSlop 视为一次点击
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this view; moves
        // and other actions fall through to false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                // Both axes must stay under the slop; e.g. with a 24 px slop, a drift of 10 px
                // across and 5 px down is a tap, while 30 px across is not.
                if (Math.abs(endX - mStartX) < mScaledTouchSlop && Math.abs(endY - mStartY) < mScaledTouchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }

    /**
     * Coordinates of the last ACTION_DOWN, relative to this view.
     */
    private int mStartX, mStartY;

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // After storing the wrapper, the overlay is brought in line with the player's current
        // mode: the full-screen transition is replayed if the player is already full screen,
        // otherwise any leftover hiding of the info views is undone.
        mControlWrapper = controlWrapper;
        // attach 时已处于全屏，直接补一次全屏态
        if (controlWrapper.isFullScreen()) {
            onPlayerStateChanged(VideoView.PLAYER_FULL_SCREEN);
        } else if (mInfoHiddenForFullScreen) {
            // 非全屏但信息仍处于隐藏态，主动恢复
            restoreInfoAfterFullScreen();
        }
    }

    /**
     * 通知控制层退出全屏收尾（重挂回原父布局、恢复信息显示）。
     * 只有处于全屏挂载态时才会执行。
     */
    public void notifyExitFullscreen() {
        // Does nothing if the view never moved into the decor view, so callers may call it
        // unconditionally.
        if (mMovedToFullScreen) {
            onPlayerStateChanged(VideoView.PLAYER_NORMAL);
        }
    }

    /**
     * 绑定角标数据，由 BJUtils 渲染，并记录下来供退出全屏后重新绑定。
     */
    public void bindCornerLabels(List<VideoBack.LabelListBean> labelList) {
        // Kept so restoreInfoAfterFullScreen can bind the same labels again after resetting the
        // tag styles.
        mLabelList = labelList;
        BJUtils.bindCornerLabels(labelList, tvCornerTag, tvCornerTag2);
    }

    public void setFullscreenEpisodeInterface(FullscreenEpisodeInterface episodeInterface) {
        fullscreenEpisodeInterface = episodeInterface;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Both arguments are ignored: the overlay is made visible with the fade-in, any pending
        // fade-out is cancelled, and a new one is scheduled if the player is playing.
        if (getVisibility() != VISIBLE) {
            stopFadeOut();
            setVisibility(VISIBLE);
            startAnimation(mShowAnim);
        }
        // 播放器已不在全屏但信息仍处于隐藏态时，恢复显示
        if (mInfoHiddenForFullScreen && mControlWrapper != null && !mControlWrapper.isFullScreen()) {
            restoreInfoAfterFullScreen();
        }
        if (mControlWrapper.isPlaying()) {
            startFadeOut();
        }
    }

    //刷新消失任务
    protected final Runnable mFadeOut = () -> {
        // Runs 4000 ms after startFadeOut; it does nothing if the overlay is already hidden or the
        // last state is buffering, so the loading indicator stays on screen.
        if (getVisibility() == VISIBLE) {
            if (mCurrentPlayState != VideoView.STATE_BUFFERING) {
                setVisibility(INVISIBLE);
                startAnimation(mHideAnim);
            }
        }
    };

    /**
     * 开始渐隐
     */
    public void startFadeOut() {
        // Cancelling first means repeated calls restart the 4 s countdown instead of stacking
        // several pending runnables.
        stopFadeOut();
        postDelayed(mFadeOut, 4000);
    }

    /**
     * 取消渐隐
     */
    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // 从暂停态进入缓冲且未在播放时，不显示 loading
        boolean bufferingFromPause =
                playState == VideoView.STATE_BUFFERING &&
                        mCurrentPlayState == VideoView.STATE_PAUSED &&
                        !mControlWrapper.isPlaying();

        mCurrentPlayState = playState;
        // Any state change makes the overlay visible and cancels the countdown; only PLAYING, and
        // BUFFERED while playing, schedule a new one below.
        if (getVisibility() != VISIBLE) {
            stopFadeOut();
            setVisibility(VISIBLE);
            startAnimation(mShowAnim);
        }
        stopFadeOut();
        mVideoProgress.setVisibility(VISIBLE);
        Log.e("aaaa", "aaaa playState:" + playState);

        // 处理loading显示
        if (playState != VideoView.STATE_PREPARING && playState != VideoView.STATE_BUFFERING) {
            hideLoading();
        }

        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                // Resetting progress and the landscape flag keeps the full-screen button hidden
                // until the next STATE_PREPARED measures the new video.
                mVideoProgress.setProgress(0);
                // 进入闲置态，清掉横屏标记，等待重新检测方向
                mIsLandscapeVideo = false;
                btnFullScreen.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARING:
                // 展示loading
                mPlayBtn.setVisibility(GONE);
                showLoading();
                break;
            case VideoView.STATE_BUFFERING:
                L.e("STATE_BUFFERING " + hashCode());
                if (!bufferingFromPause) {
                    mPlayBtn.setVisibility(GONE);
                    showLoading();
                }
                // Progress polling stops while buffering and restarts at STATE_BUFFERED or
                // STATE_PLAYING.
                mControlWrapper.stopProgress();
                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + hashCode());
                // 视频准备就绪，获取视频尺寸判断方向
                detectVideoOrientation();
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                mControlWrapper.startProgress();
                startFadeOut(); //开始播放开始消失计时
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();
                break;
            case VideoView.STATE_BUFFERED:
                mControlWrapper.startProgress();
                if (mControlWrapper.isPlaying()) {
                    startFadeOut(); //缓冲完成，开始消失计时
                }
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Completion resets the bar and shows the cover and play button; the next tap on
                // the overlay then calls replay(true).
                mVideoProgress.setProgress(0);
                mPlayBtn.setVisibility(VISIBLE);
                thumb.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Only PLAYER_NORMAL and PLAYER_FULL_SCREEN are handled; any other player state leaves the
        // overlay unchanged.
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                // The view returns to its original parent first, so the full-screen button layout
                // computed later uses the normal container's size.
                detachFromFullScreen();
                // 收起选集面板
                panelEpisodes.setVisibility(GONE);
                episodePanelMask.setVisibility(GONE);
                stopFadeOut();
                setVisibility(VISIBLE);
                ivExitFullScreen.setVisibility(GONE);
                btnSelectEpisode.setVisibility(GONE);
                // 退全屏把隐藏的控件恢复回来
                restoreInfoAfterFullScreen();
                // Decides again whether the landscape enter button should show, now that the
                // wrapper is out of full screen.
                updateFullScreenButton();
                if (mControlWrapper != null && mControlWrapper.isPlaying()) {
                    startFadeOut();
                }
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                // Moves into the decor view first; the remaining steps swap the enter button for
                // the exit and episode buttons and hide the info views, leaving progress and play
                // controls.
                attachToFullScreen();
                stopFadeOut();
                setVisibility(VISIBLE);
                btnFullScreen.setVisibility(GONE);
                ivExitFullScreen.setVisibility(VISIBLE);
                btnSelectEpisode.setVisibility(VISIBLE);
                hideInfoForFullScreen();
                if (mControlWrapper != null && mControlWrapper.isPlaying()) {
                    startFadeOut();
                }
                break;
        }
    }

    /**
     * Saves parent and index, detaches this view and adds it to the decor view, filling it;
     * returns without moving if already moved or if no Activity is found from the context.
     */
    private void attachToFullScreen() {
        if (mMovedToFullScreen) {
            return;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor == null) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            mItemParent = (ViewGroup) getParent();
            mItemIndex = mItemParent.indexOfChild(this);
            // A view can have only one parent, and addView throws for a view that still has one,
            // so it is removed from the item parent before being added to the decor view.
            mItemParent.removeView(this);
        }
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMovedToFullScreen = true;
    }

    /**
     * Reverses attachToFullScreen: removes this view from the decor view and reinserts it into the
     * saved parent, then clears the saved parent; skipped when not moved.
     */
    private void detachFromFullScreen() {
        if (!mMovedToFullScreen) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mItemParent != null) {
            // The saved index is clamped to the current child count because addView throws for an
            // index past the end; e.g. saved index 3 with only 2 children left inserts at 2, the
            // end.
            int insertIndex = Math.min(mItemIndex, mItemParent.getChildCount());
            mItemParent.addView(this, insertIndex);
        }
        mMovedToFullScreen = false;
        mItemParent = null;
    }

    /**
     * 获取视频尺寸，判断是否横屏视频
     */
    private void detectVideoOrientation() {
        if (mControlWrapper == null) {
            return;
        }
        int[] size = mControlWrapper.getVideoSize();
        // Only a strictly wider-than-tall video counts: 1920x1080 sets the flag, 1080x1920 and a
        // square 1080x1080 do not, and a null or non-positive size clears it.
        mIsLandscapeVideo = size != null && size.length >= 2 && size[0] > 0 && size[1] > 0 && size[0] > size[1];
        updateFullScreenButton();
    }

    /**
     * 根据当前状态显示/隐藏全屏按钮，并在 layout 完成后定位
     */
    private void updateFullScreenButton() {
        if (mControlWrapper == null) {
            return;
        }
        // The button is wanted only for a landscape video outside full screen; otherwise it is
        // hidden at once.
        boolean needShow = mIsLandscapeVideo && !mControlWrapper.isFullScreen();
        if (needShow) {
            // post 到布局完成后再定位并显示
            btnFullScreen.post(() -> {
                if (mControlWrapper != null && mIsLandscapeVideo && !mControlWrapper.isFullScreen()) {
                    layoutFullScreenButton();
                    btnFullScreen.setVisibility(VISIBLE);
                }
            });
        } else {
            btnFullScreen.setVisibility(GONE);
        }
    }

    /**
     * 根据容器尺寸与视频尺寸算出等比例居中后的画面下缘，
     * 将按钮放在画面下缘上方，且不低于标题区域顶部
     */
    private void layoutFullScreenButton() {
        int viewW = getWidth();
        int viewH = getHeight();
        // Before the first layout the size is zero, so nothing is computed; the global layout
        // listener calls this again once there is a size.
        if (viewW <= 0 || viewH <= 0 || mControlWrapper == null) {
            return;
        }
        int[] size = mControlWrapper.getVideoSize();
        if (size == null || size.length < 2 || size[0] <= 0 || size[1] <= 0) {
            return;
        }
        int videoW = size[0];
        int videoH = size[1];
        // Fit-inside scale, where the smaller ratio keeps the whole picture visible. Example:
        // container 1080x1920 and video 1920x1080 give min(0.5625, 1.78) = 0.5625, a displayed
        // height of 607 and a picture bottom edge at (1920 + 607) / 2 = 1263.
        float scale = Math.min((float) viewW / videoW, (float) viewH / videoH);
        int displayH = (int) (videoH * scale);
        int displayVideoBottomY = (viewH + displayH) / 2;

        int btnH = btnFullScreen.getHeight();
        if (btnH <= 0) {
            btnH = btnFullScreen.getMeasuredHeight();
        }

        // 标题区域顶部（视频容器内坐标）
        int titleAreaTop = llTitle.getTop();

        // 目标 bottomMargin：优先放在视频下缘上方 44dp
        // 但如果会压到标题区域，改为贴到标题区域正上方
        int margin1 = viewH - displayVideoBottomY - dp2px(44);
        // Continuing the example at density 3: margin1 = 1920 - 1263 - 132 = 525; with the title
        // top at 1500, margin2 = 420 and 525 is kept; with the title top at 1200, margin2 = 720
        // wins and keeps the button clear of the title area.
        int margin2 = viewH - titleAreaTop;  // 用标题区域顶部作为摆放锚点
        // Takes the larger of the two margins.
        int bottomMargin = margin1 < margin2 ? margin2 : margin1;

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) btnFullScreen.getLayoutParams();
        // Written back only when changed, since setLayoutParams requests another layout and so
        // fires the global layout listener again; re-setting the same value would cause needless
        // passes.
        if (lp.bottomMargin != bottomMargin) {
            lp.bottomMargin = bottomMargin;
            btnFullScreen.setLayoutParams(lp);
        }
    }

    /**
     * 全屏时隐藏底部信息，只保留进度条/播放暂停/全屏控件
     */
    private void hideInfoForFullScreen() {
        // Idempotent: a second call while already hidden records nothing, so the saved
        // visibilities from the first call are not overwritten.
        if (mInfoHiddenForFullScreen) {
            return;
        }
        mInfoHiddenForFullScreen = true;
        // Null views are skipped and only VISIBLE ones are hidden and recorded; the progress bar,
        // play button and full-screen controls are not listed, so they stay.
        View[] views = new View[]{beian, llTitle, typeLl, tv_desc, tv_expand, tv_more, hotLl, rlZan, rlCollect, rlForward};
        for (View child : views) {
            if (child != null && child.getVisibility() == VISIBLE) {
                mFsHiddenViews.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
    }

    /**
     * 退出全屏恢复底部信息
     */
    private void restoreInfoAfterFullScreen() {
        // Idempotent in the same way: without a prior hide, nothing is restored and the corner
        // tags are left as they are.
        if (!mInfoHiddenForFullScreen) {
            return;
        }
        mInfoHiddenForFullScreen = false;
        // Each recorded view gets back the visibility stored for it, then the map is emptied for
        // the next full-screen cycle.
        for (Map.Entry<View, Integer> entry : mFsHiddenViews.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        mFsHiddenViews.clear();
        // 复原角标字号/padding
        restoreCornerTagSize(tvCornerTag);
        restoreCornerTagSize(tvCornerTag2);
        // 重新绑定角标后再复原一次
        if (mLabelList != null && tvCornerTag != null) {
            BJUtils.bindCornerLabels(mLabelList, tvCornerTag, tvCornerTag2);
            restoreCornerTagSize(tvCornerTag);
            restoreCornerTagSize(tvCornerTag2);
        }
    }

    /**
     * 复原角标字号/padding/字体为缓存值
     */
    private void restoreCornerTagSize(TextView tv) {
        // A missing tag is skipped, so the method can be called for both tags unconditionally.
        if (tv == null) {
            return;
        }
        // The unit is pixels because getTextSize returned pixels; passing the value as sp would
        // scale it a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCornerTagTextSize);
        tv.setPadding(mCornerTagPaddingLeft, mCornerTagPaddingTop, mCornerTagPaddingRight, mCornerTagPaddingBottom);
        tv.setIncludeFontPadding(mCornerTagIncludeFontPadding);
        // A null cached typeface leaves the tag's current typeface as is.
        if (mCornerTagTypeface != null) {
            tv.setTypeface(mCornerTagTypeface);
        }
    }

    private int dp2px(int dp) {
        // Rounds to the nearest pixel: 44 dp at density 2.75 gives 121.5, stored as 121; at
        // density 3.0 it gives 132.5, stored as 132.
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // 此布局不处理锁定
    }

    // ==================== 进度更新 ====================

    @Override
    public void setProgress(int duration, int position) {
        // While the user drags, player updates are dropped entirely, including the outer
        // onProgressChanged callback.
        if (mIsDragging) {
            return;
        }

        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Maps milliseconds to SeekBar units by proportion; e.g. position 30000 of 120000
                // with a max of 100 gives 25. The division is done in double, so no int product of
                // position and max is formed.
                int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(pos);
            } else {
                // An unknown or zero duration disables the bar, so it cannot be dragged.
                mVideoProgress.setEnabled(false);
            }
        }
        // 有时长时把当前播放位置回调给外层
        if (shortVideoViewInterface != null && duration > 0) {
            shortVideoViewInterface.onProgressChanged(position);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 仅在 onStopTrackingTouch 中执行最终 seek
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Without a wrapper the drag is not tracked, and onStopTrackingTouch returns early as
        // well, so no seek happens.
        if (mControlWrapper == null) {
            return;
        }
        mIsDragging = true;
        // Stops the wrapper's progress polling so it does not fight the drag.
        mControlWrapper.stopProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mControlWrapper == null) {
            return;
        }

        long duration = mControlWrapper.getDuration();
        // Inverse of setProgress: progress 25 of max 100 on a 120000 ms video seeks to 30000 ms.
        // The duration is a long, so the product does not overflow for long videos before the
        // division.
        long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);

        // The flag is cleared only after the seek is issued, and polling resumes so setProgress
        // takes over again.
        mIsDragging = false;
        mControlWrapper.startProgress();
    }

    private ShortVideoViewInterface shortVideoViewInterface;

    // ==================== 选集面板 ====================

    private void initEpisodePanel() {
        panelEpisodes = findViewById(R.id.panelEpisodes);
        episodePanelMask = findViewById(R.id.episodePanelMask);
        tvEpisodeTotal = findViewById(R.id.tvEpisodeTotal);
        rvEpisodes = findViewById(R.id.rvEpisodes);
        // Three columns; each item's adapter position is its 0-based episode index.
        rvEpisodes.setLayoutManager(new GridLayoutManager(getContext(), 3));
        episodeAdapter = new EpisodeAdapter();
        rvEpisodes.setAdapter(episodeAdapter);
        // 点遮罩收起
        episodePanelMask.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The mask and the close icon both call hideEpisodePanel, which also restarts the
                // auto-hide if playing.
                hideEpisodePanel();
            }
        });
        // 关闭按钮
        findViewById(R.id.ivCloseEpisodePanel).setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                hideEpisodePanel();
            }
        });
    }

    private void toggleEpisodePanel() {
        // Chooses from the panel's current visibility, so the episode button alternately opens and
        // closes it.
        if (panelEpisodes.getVisibility() == VISIBLE) {
            hideEpisodePanel();
        } else {
            showEpisodePanel();
        }
    }

    private void showEpisodePanel() {
        // Nothing opens without the interface or when total is zero or less.
        if (fullscreenEpisodeInterface == null) return;
        int total = fullscreenEpisodeInterface.getEpisodeTotal();
        int current = fullscreenEpisodeInterface.getCurrentEpisode();
        if (total <= 0) return;
        tvEpisodeTotal.setText("共" + total + "集");
        boolean[] locked = fullscreenEpisodeInterface.getLockedEpisodes();
        // locked may be null or shorter than total; the adapter treats missing entries as
        // unlocked.
        episodeAdapter.setData(total, current, locked);
        // 面板打开期间停止控制条的自动隐藏
        stopFadeOut();
        // 确保控制条可见，防止控制条隐藏时面板也"消失"了
        setVisibility(VISIBLE);
        panelEpisodes.setVisibility(VISIBLE);
        episodePanelMask.setVisibility(VISIBLE);
        // 滚动到当前集附近
        rvEpisodes.post(new Runnable() {
            @Override
            public void run() {
                // Leaves up to four items above the current one: current 10 scrolls to 6, current
                // 2 scrolls to 0 because of the clamp.
                int scrollTo = Math.max(0, episodeAdapter.current - 4);
                rvEpisodes.scrollToPosition(scrollTo);
            }
        });
    }

    private void hideEpisodePanel() {
        panelEpisodes.setVisibility(GONE);
        episodePanelMask.setVisibility(GONE);
        // 面板关闭后恢复自动隐藏定时器
        if (mControlWrapper != null && mControlWrapper.isPlaying()) {
            startFadeOut();
        }
    }

    // ==================== 选集适配器 ====================

    private class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.VH> {
        /**
         * total is the item count, current is the 0-based index to highlight, and locked flags
         * episodes by index; all three are set only through setData.
         */
        int total;
        int current;
        boolean[] locked;

        void setData(int total, int current, boolean[] locked) {
            this.total = total;
            this.current = current;
            this.locked = locked;
            // Every cell is rebound, since the current highlight and locks can change anywhere in
            // the list.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cells are built in code: a 20 dp tall container with 3 dp margins holding centred
            // single-line text and a 9 dp lock icon at the bottom end, hidden by default.
            Context ctx = parent.getContext();
            FrameLayout container = new FrameLayout(ctx);
            int m = dp2px(3);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp2px(20));
            lp.setMargins(m, m, m, m);
            container.setLayoutParams(lp);

            TextView tv = new TextView(ctx);
            tv.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tv.setGravity(android.view.Gravity.CENTER);
            // The float overload of setTextSize uses scaled pixels.
            tv.setTextSize(6f);
            tv.setMaxLines(1);
            tv.setIncludeFontPadding(false);
            container.addView(tv);

            ImageView ivLock = new ImageView(ctx);
            int lockSize = dp2px(9);
            FrameLayout.LayoutParams lpLock = new FrameLayout.LayoutParams(lockSize, lockSize);
            lpLock.gravity = android.view.Gravity.END | android.view.Gravity.BOTTOM;
            lpLock.rightMargin = dp2px(2);
            lpLock.bottomMargin = dp2px(1);
            ivLock.setLayoutParams(lpLock);
            ivLock.setImageResource(R.drawable.ic_num_lock);
            ivLock.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivLock.setVisibility(GONE);
            container.addView(ivLock);

            return new VH(container, tv, ivLock);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // current is compared with the 0-based position, while the label shows position + 1;
            // e.g. current 0 highlights the cell labelled 1.
            boolean isCurrent = position == current;
            // Positions past the end of locked, or a null array, count as unlocked.
            boolean isLocked = locked != null && position < locked.length && locked[position];
            holder.tv.setText(String.valueOf(position + 1));
            holder.tv.getPaint().setFakeBoldText(isCurrent);

            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp2px(4));

            // The current episode takes precedence: even if it is locked, it shows the highlight
            // and no lock icon.
            if (isCurrent) {
                holder.tv.setTextColor(0xFFFFFFFF);
                bg.setColor(Color.parseColor("#FF6D00"));
                holder.ivLock.setVisibility(GONE);
            } else if (isLocked) {
                holder.tv.setTextColor(Color.parseColor("#80FFFFFF"));
                bg.setColor(Color.parseColor("#2BFFFFFF"));
                holder.ivLock.setVisibility(VISIBLE);
            } else {
                holder.tv.setTextColor(Color.parseColor("#B3FFFFFF"));
                bg.setColor(Color.parseColor("#26FFFFFF"));
                holder.ivLock.setVisibility(GONE);
            }
            // A new drawable is made per bind because the three cell styles use different fills.
            holder.tv.setBackground(bg);

            // The listener is replaced at every bind because holders are recycled, so it captures
            // this bind's position.
            holder.itemView.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    if (fullscreenEpisodeInterface != null) {
                        hideEpisodePanel();
                        // The panel is hidden first, which may restart the fade-out, and then the
                        // 0-based position is reported.
                        fullscreenEpisodeInterface.onFullscreenEpisodeClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return total;
        }

        /**
         * Holds the text and lock views created in onCreateViewHolder, so binding needs no view
         * lookups.
         */
        class VH extends RecyclerView.ViewHolder {
            final TextView tv;
            final android.widget.ImageView ivLock;

            VH(@NonNull View itemView, TextView tv, android.widget.ImageView ivLock) {
                super(itemView);
                this.tv = tv;
                this.ivLock = ivLock;
            }
        }
    }
}
