/*
 * Plays one title's episodes in an embedded video player and builds the detail page around it: the
 * episode strip, the source and episode popups, recommendations, the description, the collect
 * state and the settings popups. bodyMethod may show a full-screen ad first, then initPageContent
 * starts the detail, introduction and recommendation requests. getNumber routes the detail request
 * to the catalog adapter when a catalogKey extra exists, otherwise to the API, which can fall back
 * to walking a type list. handleDetailSuccess rebuilds the episode selection and resolves a play
 * URL, and startPlay sets it after a 600 ms delay. Progress callbacks drive intro and outro
 * skipping, catalog history and a preview limit; state callbacks switch player kernels on errors
 * or slow preparation.
 */
package com.cg.ztdh.app.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.book.BookDetailActivity;
import com.cg.ztdh.app.activity.book.ComicDetailActivity;
import com.cg.ztdh.app.activity.cash.ChargeVipActivity;
import com.cg.ztdh.app.activity.cash.InviteFriendsActivity;
import com.cg.ztdh.app.adapter.GridAdAdapter;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.base.VodHistoryRecorder;
import com.cg.ztdh.app.database.VideoRecord;
import com.cg.ztdh.app.databinding.AcVideodetailBinding;
import com.cg.ztdh.app.dialog.CancelCollectDialog;
import com.cg.ztdh.app.dialog.CoinUnlockDialog;
import com.cg.ztdh.app.dialog.CollectDialog;
import com.cg.ztdh.app.dialog.FullScreenAdDialog;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.DialogManager;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ProgressManagerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.cg.ztdh.app.util.WxManager;
import com.cg.ztdh.app.video.YJErrorView;
import com.cg.ztdh.app.video.YJPrepareView;
import com.cg.ztdh.app.video.YJStandardVideoController;
import com.cg.ztdh.app.video.YJTitleView;
import com.cg.ztdh.app.video.YJVodControlView;
import com.cg.ztdh.app.video.exo.ExoMediaPlayerFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.AppAdBack;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CollectRequestBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.HistoryRequestBean;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.MovieLabelBean;
import com.library.net.bean.MovieTabBack;
import com.library.net.bean.OtherTopBean;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoDetailRecommendBack;
import com.library.net.bean.VideoIntroduceBack;
import com.library.net.manager.SpManager;
import com.library.net.util.AdUtils;
import com.library.net.view.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频详情
 */
public class VideoDetailActivity extends BaseActivity<AcVideodetailBinding> {

    private static final Logger log = LoggerFactory.getLogger(VideoDetailActivity.class);

    // 播放器失败后切换内核的最大尝试次数
    private static final int MAX_TRY_TIMES = 2;

    // 播放器广告位 id
    public String mMediaId;

    /**
     * Drives the horizontal episode strip and reads countBeans directly, so each change to that
     * list must be followed by notifyDataSetChanged on it and on any open popup.
     */
    private CountAdapter countAdapter;
    /**
     * Last successful detail response, set by handleDetailSuccess and null until then; episode
     * navigation, preview checks and history all read its episodeList and currentEpisode.
     */
    private VideoDetailBack detailBack;
    private SourceAdapter sourceAdapter;
    private RecommendAdapter recommendAdapter;
    /**
     * Title id read from the "vid" extra and replaced when a recommendation opens in place; it
     * goes into every detail, introduction, collect and history request and into the skip-time
     * cache key.
     */
    private int id_2;
    /**
     * Type id sent with requests. When it is empty the fallback walk builds guesses as "M" plus a
     * tab typeId, and a successful detail response replaces it with its own typeId.
     */
    private String movieType;
    /**
     * Kept so onBackPressed can tell whether the ad popup is still on screen.
     */
    private FullScreenAdDialog mFullScreenAdDialog;

    /**
     * Episode label of the episode being played; commitHistory sends it when the activity is
     * destroyed.
     */
    private String espName;
    /**
     * SharedPreferences key for the skip times, built by initSkipTime; for example, id_2 42 and
     * movieType M1 give "id:42-movieType:M1".
     */
    private String cacheId;

    //是否收藏
    boolean iscollect;
    private GridAdAdapter videoGridAdAdapter;
    /**
     * URL handed to the player by startPlay; it is taken straight from the catalog response, or
     * from analysisMovieUrl outside catalog mode.
     */
    private String playUrl;
    /**
     * In-flight detail request; getNumber and the fallback request dispose it before they
     * subscribe again, so an older response cannot overwrite the state of a newer selection.
     */
    private Disposable disposable;
    /**
     * Controller that hosts the prepare, title, error, progress and gesture components built in
     * initVideoSettings.
     */
    private YJStandardVideoController controller;

    /**
     * Non-null switches the page to catalog mode: detail, recommendations and collect state go
     * through VodCatalogAdapter, history goes through historyRecorder, and commitHistory and the
     * local record in onStop are skipped.
     */
    private String catalogKey;
    /**
     * Zero-based episode from the "catalogEpisode" extra; the resume position is applied only when
     * the prepared episode matches it.
     */
    private int resumeEpisodeIndex;
    /**
     * Start offset from the intent for catalog playback; it is applied once at STATE_PREPARED and
     * then set to 0, so later episodes start from the beginning.
     */
    private long resumePositionMs;

    /**
     * Lives on the activity, not on the popup, so the sort label keeps its state across popup
     * instances.
     */
    boolean isDao = false; // 列表是否倒序

    /**
     * Records catalog playback positions: progress ticks pass false as the last argument and
     * saveVodHistory passes true.
     */
    private final VodHistoryRecorder historyRecorder = new VodHistoryRecorder();
    /**
     * Stays -1 from each startPlay call until its delayed runnable has set the URL; the runnable
     * then sets it to the current episode id minus one, and every history record is tagged with
     * it.
     */
    private int historyEpisodeIndex = -1;
    /**
     * Incremented by each startPlay call and by onDestroy. In catalog mode the delayed play
     * runnable compares its captured value and does nothing if a newer start or destroy came after
     * it.
     */
    private int catalogPlayRequest;
    /**
     * Incremented when a catalog collect toggle starts; getPraise drops an engagement reply that
     * was requested under an older value, so a slow read cannot undo a toggle.
     */
    private int catalogCollectRevision;
    /**
     * True while a catalog collect toggle is in flight; it blocks a second toggle and stops
     * getPraise from applying its result.
     */
    private boolean catalogCollectBusy;

    /**
     * 播放列表
     */

    private List<VideoDetailBack.SourceDTO> sourceBeans = new ArrayList<>();
    /**
     * One OtherTopBean per episode, rebuilt by handleDetailSuccess. The strip and the drawer use
     * this list directly, while the bottom popup works on a copy.
     */
    private List<OtherTopBean> countBeans = new ArrayList<>();
    /**
     * Recommendation items from the last successful response; an empty list replaces null.
     */
    private List<VideoDetailRecommendBack> recommednList = new ArrayList<>();
    /**
     * Description data from movieDesc, or built from the detail in catalog mode. It fills the
     * intro popup and the VIP tag, and gives the preview limit its labels and length.
     */
    private VideoIntroduceBack introduceBack;

    // 记录播放源 ID
    private int sourceId = -1;

    // 记录播放集数位置
    private int currentIndex = -1;
    /**
     * LoadSir wrapper around scrollContent; a retry tap shows the loading callback and runs
     * bodyMethod again.
     */
    private LoadService loadService;

    // 容错模式：若指定影视类型代码失败，自动尝试其他影视分类
    private List<MovieTabBack> mFallbackTypeList = null;
    /**
     * Position in mFallbackTypeList of the type being tried; each failed attempt increments it.
     */
    private int mFallbackTypeIndex = 0;
    /**
     * Set the first time a detail failure starts the fallback walk and never cleared here, so a
     * failure starts that walk at most once per activity.
     */
    private boolean mHasTriedFallback = false;
    /**
     * Type-list request of the fallback walk; it is disposed before a new one starts.
     */
    private Disposable mFallbackDisposable;

    /**
     * Set by onPause when the player was released while still preparing; onResume then calls
     * startPlay again.
     */
    private boolean releasedWhenPaused = false;
    /**
     * Login state seen at the last resume; onResume compares it with the current state to decide
     * whether the detail must be reloaded.
     */
    private boolean wasLoggedInOnResume = false;

    /**
     * 弹窗
     */
    private BasePopupView sourceDialog;
    /**
     * Popups are built on first open and reused; the drawer and the intro popup are set to null
     * when another title loads in place, so they are rebuilt with new content.
     */
    private BasePopupView sourceFullDialog;
    private BasePopupView settingDialog;
    private BasePopupView settingFullDialog;
    private BasePopupView introDialog;
    private CollectDialog collectDialog;
    private CancelCollectDialog cancelCollectDialog;

    /**
     * Shows "name episode", set inside startPlay's delayed runnable; the null check in that
     * runnable also stops playback setup once the title view is missing.
     */
    private YJTitleView videoTitleView;

    private YJErrorView errorView;
    /**
     * Receives isChange(true) when a switch starts and isChange(false) when a detail or URL
     * request ends, to toggle its switching state.
     */
    private YJPrepareView prepareView;

    /**
     * True after the first successful detail; failure paths call loadService.showSuccess only
     * while it is still false.
     */
    private boolean isNumGet = false;
    private List<AppAdBack> videoGridAdList = new ArrayList<>();

    /**
     * Highlighted speed button 1 to 6, mapped to 0.75x, 1.0x, 1.25x, 1.5x, 1.75x and 2.0x; the
     * default 2 is normal speed.
     */
    private int videoSpeed = 2;

    /**
     * 1 means scale type 0 and 2 means scale type 5 on the player; both settings popups read it to
     * highlight the current button.
     */
    private int videoScreenMode = 1;

    /**
     * 0 means the Exo factory and 1 the Ijk factory. It is read from preferences at start and
     * saved once a source reaches STATE_PLAYING.
     */
    private int currentPlayerFactory = 0;

    /**
     * Carries the 10 second preparation watchdog: message 0 is posted on STATE_PREPARING and
     * removed on any later state change.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Counts player errors toward MAX_TRY_TIMES; it is reset to 0 after the forced switch back to
     * Exo.
     */
    private int currentTryTime = 0;

    // VIP 预览限制：剧集是VIP/金币且用户非VIP时，观看预览秒数后强制中断
    private static final int DEFAULT_PREVIEW_DURATION = 5 * 60 * 1000; // 默认5分钟
    /**
     * Preview length in ms, recomputed by calculatePreviewDuration each time a preview check
     * starts.
     */
    private long previewDurationMs = DEFAULT_PREVIEW_DURATION;
    /**
     * Set only by startVipPreviewCheck once a limit applies; checkVipPreviewLimit and the
     * countdown text do nothing while it is false.
     */
    private boolean needPreviewLimitFlag = false;
    /**
     * True once the preview end has been handled for the current check, so later progress ticks do
     * not pause again or reopen the dialog.
     */
    private boolean vipPreviewShown = false;


    // 金币解锁后的恢复位置（播放器会在prepared时尝试seek，此处用于避免被预览逻辑重置到0）
    private int mUnlockResumePosition = -1;

    /**
     * Static so that a delayed watchdog message holds only a weak reference and cannot keep a
     * finished activity alive.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<VideoDetailActivity> mActivity;

        public MyHandler(VideoDetailActivity playerActivity) {
            mActivity = new WeakReference<>(playerActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The activity may already have been collected when the delayed message arrives; the
            // message is then ignored.
            VideoDetailActivity playerActivity = mActivity.get();
            if (playerActivity != null) {
                Log.e("aaaa", "aaaa message ChangeFactory");
                // Reaching this point means the player stayed in STATE_PREPARING for 10 seconds,
                // so the kernel is swapped and playback restarts.
                playerActivity.changeFactory();
            }
        }
    }

    /**
     * 在播放进度回调中检查预览时间限制，只有在limit激活时才生效
     */
    private void checkVipPreviewLimit(int position) {
        // Nothing to enforce when no limit applies or the end has already been handled for this
        // check.
        if (vipPreviewShown || !needPreviewLimitFlag) {
            return;
        }

        // Updates the countdown on every progress tick before the end is tested.
        updatePreviewTimeText(position);
        
        // Example: with a limit of 300000 ms, a tick at 300200 ms reaches the end, while a tick at
        // 299800 ms only updates the countdown.
        if (position >= previewDurationMs) {
            Log.e(TAG, "VIP preview limit REACHED! pos=" + position + ", limit=" + previewDurationMs);
            // Set before pausing so progress callbacks that arrive while the dialog opens return
            // at the guard above.
            vipPreviewShown = true;
            mViewBinding.tvPreviewTime.setVisibility(View.GONE);
            
            // 保存当前位置，防止dismiss时被重置到0
            mUnlockResumePosition = position;

            // 确保不超限：如果当前播放进度明显超过了预览时长，强制 seek 回预览结束点
            if (position > previewDurationMs + 1000 && mViewBinding.player != null) {
                // Only an overshoot of more than a second is pulled back: with a 300000 ms limit,
                // position 302500 seeks to 300000, while position 300500 is left as it is.
                mViewBinding.player.seekTo(previewDurationMs);
            }

            if (mViewBinding.player != null) {
                mViewBinding.player.pause();
            }
            // The dialog chooses between the unlock dialog and the plain VIP prompt, and restores
            // playback or leaves the page depending on the user's answer.
            showVipPreviewDialog();
        }
    }

    /**
     * Shows the whole seconds left before the limit, or hides the label when no limit is active or
     * time is up.
     */
    private void updatePreviewTimeText(int position) {
        if (!needPreviewLimitFlag || vipPreviewShown) {
            mViewBinding.tvPreviewTime.setVisibility(View.GONE);
            return;
        }
        
        // Example: a 300000 ms limit at position 295500 leaves 4500 ms, which is 4 seconds after
        // integer division; at position 299400 the result is 0 and the label hides.
        long remainingMs = previewDurationMs - position;
        if (remainingMs < 0) remainingMs = 0;
        int remainingSeconds = (int) (remainingMs / 1000);
        
        if (remainingSeconds <= 0) {
            mViewBinding.tvPreviewTime.setVisibility(View.GONE);
        } else {
            mViewBinding.tvPreviewTime.setVisibility(View.VISIBLE);
            mViewBinding.tvPreviewTime.setText("预览还剩" + remainingSeconds + "秒");
        }
    }


    // INIT=============================================================================

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        // The retry callback switches to the loading view and runs the ad check and all page
        // requests again.
        loadService = LoadSir.getDefault().register(mViewBinding.scrollContent, v -> {
            loadService.showCallback(LoadingCallback.class);
            bodyMethod();
        });
    }

    @Override
    protected void initView() {
        // Start of the watch-time measurement sent by commitHistory; it is set only here, so a
        // title opened in place is measured from the first open.
        startReadTime = System.currentTimeMillis();
        // Seeds the login state so the first onResume does not count as a login change.
        wasLoggedInOnResume = BJUtils.isLoginSilent();

        // 获取上一个页面传递过来的参数
        id_2 = (getIntent().getIntExtra("vid", 0));
        catalogKey = getIntent().getStringExtra("catalogKey");
        if (catalogKey != null) {
            // Negative extras are clamped to 0. currentIndex is one-based, so catalogEpisode 3
            // gives resumeEpisodeIndex 3 and currentIndex 4, and the first catalog request asks
            // for episode index 3.
            resumeEpisodeIndex = Math.max(0, getIntent().getIntExtra("catalogEpisode", 0));
            currentIndex = resumeEpisodeIndex + 1;
            resumePositionMs = Math.max(0, getIntent().getLongExtra("catalogPositionMs", 0));
        }
        // May be missing, in which case getNumber starts the fallback walk over the type list.
        movieType = (getIntent().getStringExtra("movieType"));

        // 初始化播放器广告
        initAdId();
        sourceAdapter = new SourceAdapter(sourceBeans);
        // 选集
        countAdapter = new CountAdapter(false, countBeans);
        // Episodes scroll in one horizontal row; handleDetailSuccess scrolls it to the selected
        // episode.
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.recyclerview.setAdapter(countAdapter);
        // The adapter position matches countBeans, so it is passed directly as the zero-based
        // episode position.
        countAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (prepareView != null) {
                prepareView.isChange(true);
            }
            changNum(position, countBeans.get(position));
        });

        // 为你推荐
        recommendAdapter = new RecommendAdapter();
        // Recommendations appear in a 3-column grid; a footer view is added after items load.
        mViewBinding.recommendRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        mViewBinding.recommendRecyclerview.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoDetailRecommendBack bean = (VideoDetailRecommendBack) adapter.getData().get(position);
            if (null != bean) {
                // An item needs both a type and a movie id to be routed; otherwise the tap is
                // ignored.
                if (TextUtils.isEmpty(bean.typeId) || TextUtils.isEmpty(bean.movieId)) {
                    return;
                }
                // Catalog items are handed to the shared router as a VideoBack that carries only
                // the catalog key and the type.
                if (VodCatalogAdapter.isCatalogKey(bean.movieId)) {
                    VideoBack video = new VideoBack();
                    video.catalogKey = bean.movieId;
                    video.typeId = bean.typeId;
                    BJUtils.commonItemRouter(mContext, video);
                    return;
                }
                // Non-catalog ids must parse as integers; anything else shows a toast and stops.
                int movieId;
                try {
                    movieId = Integer.parseInt(bean.movieId);
                } catch (NumberFormatException e) {
                    ToastUtil.showShort(mContext, "该内容暂时无法播放");
                    return;
                }
                // The first letter of typeId selects the target: "S" goes through getShortDetail,
                // "N" opens the book page, "C" the comic page, and anything else loads here.
                if (bean.typeId.startsWith("S")) {
                    getShortDetail(bean.typeId, movieId);
                } else if (bean.typeId.startsWith("N")) {
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("id", movieId);
                    intent.putExtra("typeId", bean.typeId);
                    startActivity(intent);
                } else if (bean.typeId.startsWith("C")) {
                    Intent intent = new Intent(mContext, ComicDetailActivity.class);
                    intent.putExtra("id", movieId);
                    intent.putExtra("typeId", bean.typeId);
                    startActivity(intent);
                } else {
                    // 在当前页面切换到推荐的影片
                    CustomDialog.showUnDismissProgressDialog(mContext);
                    // 更改需要点击的位置
                    id_2 = movieId;
                    // The new id and type replace the old ones before initSkipTime, so the
                    // skip-time key points at the new title.
                    movieType = bean.typeId;

                    // 加载之前清空视频播发时间段
                    initSkipTime();
                    // 修改播放源和集数
                    sourceId = -1;
                    // Resetting the source and episode to -1 sends empty playerId and
                    // episodeIndex, so the server chooses the defaults for the new title.
                    currentIndex = -1;
                    // Clearing sourceBeans lets handleDetailSuccess fill it from the new show's
                    // player list, since it only fills an empty list. The drawer and the
                    // introduction popup are dropped so they are rebuilt on next open.
                    sourceFullDialog = null;
                    introDialog = null;
                    sourceBeans.clear();
                    sourceAdapter.notifyDataSetChanged();
                    countBeans.clear();
                    countAdapter.notifyDataSetChanged();
                    // Runs the ad check again and then reloads detail, introduction and
                    // recommendations for the new title.
                    bodyMethod();
                }

            }
        });

        // 详情
        mViewBinding.llIntroduce.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The description is fetched only once; later taps reuse the cached introduceBack.
                if (introduceBack != null) {
                    showIntroDialog();
                } else {
                    getIntroduce(true);
                }

            }
        });

        // 选集
        mViewBinding.llCount.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                showSourceListDialog();
            }
        });

        //关闭广告
        mViewBinding.ivClosead.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // Removes the ad content and hides the banner row for the rest of this page.
                mViewBinding.content.removeAllViews();
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        });

        // 收藏
        mViewBinding.llCollect.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // In catalog mode a user who is not logged in cannot toggle; the tap returns after
                // the login check.
                if (catalogKey != null && !BJUtils.isLogin()) {
                    return;
                }
                // Both dialogs confirm through doCollect, which reads iscollect to decide between
                // adding and removing.
                if (iscollect) {
                    showCancleCollect();
                } else {
                    showCollect();
                }
            }
        });

        // 分享
        mViewBinding.llShare.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The share button opens the invite page.
                Intent intent = new Intent(VideoDetailActivity.this, InviteFriendsActivity.class);
                startActivity(intent);
            }
        });

        // The player has to be set up before any detail request can end in startPlay.
        initVideoSettings();

        // Loads the stored skip times for the id and type read from the intent.
        initSkipTime();
    }

    /**
     * 读取片头片尾跳过时间
     */
    private void initSkipTime() {
        // The key combines id and type, so the same id under another type keeps separate skip
        // times.
        cacheId = "id:" + id_2 + "-movieType:" + movieType;
        // The stored value is "start&end" in seconds, so "15&30" gives startTime 15 and endTime
        // 30; with nothing stored both stay 0 and no skipping happens.
        String json = mSetting.getString(cacheId, "");
        startTime = 0;
        endTime = 0;
        if (!TextUtils.isEmpty(json)) {
            String[] jsonSplit = json.split("&");
            startTime = Integer.parseInt(jsonSplit[0]);
            endTime = Integer.parseInt(jsonSplit[1]);
        }
    }


    /**
     * 视频切换
     */
    private void changNum(final int position, OtherTopBean itemBean) {
        // Tapping the episode already playing does nothing.
        if (itemBean.isSelected()) {
            return;
        }
        // History is saved before release, while the player still reports the real position.
        saveVodHistory();
        mViewBinding.player.release();

        // Exactly one episode is marked selected; the open popups are refreshed so their grids
        // match.
        for (OtherTopBean countBean : countBeans) {
            countBean.setSelected(false);
        }
        itemBean.setSelected(true);
        countAdapter.notifyDataSetChanged();
        if (sourceDialog != null) {
            ((SourceBottomPopupView) sourceDialog).notifyList();
        }
        if (sourceFullDialog != null) {
            ((SourceFullPopupView) sourceFullDialog).notifyList();
        }

        // Positions are zero-based and currentIndex is one-based: tapping the third item gives
        // position 2, currentIndex 3 and episodeIndex "2" in the next request.
        currentIndex = position + 1;
        Log.e(TAG, "currentIndex===" + currentIndex);
        espName = detailBack.episodeList.get(position).episode;
        // Cleared so the new episode does not inherit the old episode's stored progress.
        playDuration = 0;
        // Clears the preview flags and countdown, so the next detail or playing state checks the
        // new episode.
        stopVipPreviewCheck();
        ToastUtil.showShort(mContext, "正在切换...");
        // Reloads the detail for the new episode; handleDetailSuccess then resolves the URL and
        // starts playback.
        getNumber(2, false);
    }

    private void changeSource(VideoDetailBack.SourceDTO itemBean) {
        // Choosing the source already in use does nothing.
        if (itemBean.isSelect()) {
            return;
        }
        // As with episodes, history is written before the player is released.
        saveVodHistory();
        mViewBinding.player.release();

        for (VideoDetailBack.SourceDTO sourceDTO : sourceBeans) {
            sourceDTO.setSelect(false);
        }
        // The new source id becomes the playerId of the next detail request.
        sourceId = itemBean.id;
        itemBean.setSelect(true);

        sourceAdapter.notifyDataSetChanged();
        if (sourceFullDialog != null) {
            ((SourceFullPopupView) sourceFullDialog).notifyList();
        }
        if (sourceDialog != null) {
            ((SourceBottomPopupView) sourceDialog).notifyList();
        }

        mViewBinding.scrollContent.setVisibility(View.VISIBLE);
        ToastUtil.showShort(mContext, "正在切换...");
        // The reload keeps the current episode index and asks for it from the new source.
        getNumber(3, false);
    }
    // 先按需弹出全屏广告，关闭后继续加载页面
    @Override
    protected void bodyMethod() {
        // FullScreenAdDialog decides whether an ad is due; otherwise the page loads at once.
        if (FullScreenAdDialog.shouldShowAd()) {
            showFullScreenAd();
        } else {
            initPageContent();
        }
    }

    /**
     * Back and outside touches are disabled, so the page goes on only through onDismiss (page
     * loads) or onCancel (activity finishes).
     */
    private void showFullScreenAd() {
        mFullScreenAdDialog = new FullScreenAdDialog(this);
        mFullScreenAdDialog.setOnAdDismissListener(new FullScreenAdDialog.OnAdDismissListener() {
            @Override
            public void onDismiss() {
                // 广告关闭后继续加载页面
                initPageContent();
            }

            @Override
            public void onCancel() {
                // 用户取消观看广告，回到上一页
                finish();
            }
        });
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(mFullScreenAdDialog)
                .show();
    }

    /**
     * The requests run in parallel and may finish in any order; the preview check therefore runs
     * from both the detail and the introduction handlers.
     */
    private void initPageContent() {
        // 播放源
        getNumber(1, false);

        // 获取详情介绍
        getIntroduce(false);

        // 猜你喜欢
        setRecommend();

        setBanner();
    }

    /**
     * Single entry point for detail loads; the request code is passed along unchanged through the
     * fallback and request methods.
     */
    private void getNumber(int request, boolean isShowLoadView) {
        // Disposing first keeps a previous response from arriving after the new request has
        // started.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // When true a blocking progress dialog shows; the request callbacks close it.
        if (isShowLoadView) {
            CustomDialog.showProgressDialog(this);
        }

        // 容错模式：movieType为空且尚未获取分类列表时，先请求影视分类列表
        if (TextUtils.isEmpty(movieType) && mFallbackTypeList == null) {
            loadFallbackTypeList(request, isShowLoadView);
            return;
        }
            // With a known type, or with the type list already loaded, the detail request goes out
            // directly.
            requestVideoDetail(request, isShowLoadView);
    }

    /**
     * 容错模式：获取影视分类列表，供逐一尝试
     */
    private void loadFallbackTypeList(int request, boolean isShowLoadView) {
        // Only one type-list request runs at a time; the lifecycle binding ends it at ON_STOP.
        if (mFallbackDisposable != null) {
            mFallbackDisposable.dispose();
        }
        mFallbackDisposable = getApiService().movieTabList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLife.as(this, Lifecycle.Event.ON_STOP))
                .subscribe(response -> {
                    // A successful, non-empty list starts the walk at index 0; an empty list or an
                    // error falls back to a plain request with the current movieType.
                    if (mErrorManager.serverSuccess(response)
                        && response.getData() != null
                        && !response.getData().isEmpty()) {
                        mFallbackTypeList = response.getData();
                        mFallbackTypeIndex = 0;
                        tryNextFallbackType(request, isShowLoadView);
                    } else {
                        // 分类为空，直接按当前类型请求详情
                        requestVideoDetail(request, isShowLoadView);
                    }
                }, e -> {
                    e.printStackTrace();
                    requestVideoDetail(request, isShowLoadView);
                });
    }

    /**
     * 容错模式：逐一尝试影视分类
     */
    private void tryNextFallbackType(int request, boolean isShowLoadView) {
        // The walk is over once every type has failed: a toast appears, loading UI is closed and
        // the switching state is cleared.
        if (mFallbackTypeList == null || mFallbackTypeIndex >= mFallbackTypeList.size()) {
            // 全部失败，提示未知影视类型
            ToastUtil.showShort(mContext, "未知影视类型条件！");
            if (isShowLoadView) CustomDialog.closeProgressDialog();
            if (!isNumGet) loadService.showSuccess();
            if (prepareView != null) prepareView.isChange(false);
            return;
        }
        // Each attempt builds the type as "M" plus the tab's typeId; for example, typeId 3 is
        // tried as "M3".
        MovieTabBack tab = mFallbackTypeList.get(mFallbackTypeIndex);
        movieType = "M" + tab.typeId;
        Log.e(TAG, "tryNextFallbackType: 尝试typeId=" + movieType + "(" + tab.name + ")");
        requestVideoDetailForFallback(request, isShowLoadView);
    }

    /**
     * 容错模式：用当前movieType请求详情，失败则尝试下一个分类
     */
    private void requestVideoDetailForFallback(int request, boolean isShowLoadView) {
        // Same request body as requestVideoDetail; the difference is that a failure moves on to
        // the next type instead of showing an error.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = id_2;
        // -1 means nothing chosen yet and is sent as an empty string; currentIndex 4 is sent as
        // episodeIndex "3".
        bean.playerId = sourceId == -1 ? "" : sourceId + "";
        bean.episodeIndex = currentIndex == -1 ? "" : (currentIndex - 1) + "";
        bean.typeId = movieType;
        bean.userId = NetApi.get().getCacheUserInfo() == null ? "" : NetApi.get().getCacheUserInfo().id + "";
        Log.e(TAG, "fallback request: " + bean.toString());
        disposable = getApiService().videoDetail(bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLife.as(this, Lifecycle.Event.ON_STOP))
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        Log.e(TAG, "fallback success! 正确的typeId=" + movieType);
                        // Clearing the list ends the walk, and the working type stays in movieType
                        // so later reloads go straight to the detail request.
                        mFallbackTypeList = null;
                        mFallbackTypeIndex = 0;
                        handleDetailSuccess(response);
                        if (prepareView != null) prepareView.isChange(false);
                        CustomDialog.closeProgressDialog();
                    } else {
                        // A server error and a network error both move to the next type in the
                        // same way.
                        mFallbackTypeIndex++;
                        tryNextFallbackType(request, isShowLoadView);
                    }
                }, e -> {
                    e.printStackTrace();
                    mFallbackTypeIndex++;
                    tryNextFallbackType(request, isShowLoadView);
                });
    }

    /**
     * 处理详情接口成功后的UI更新逻辑
     */
    private void handleDetailSuccess(BaseResponse<VideoDetailBack> response) {
        // Applies a detail response to the page: it selects the source and episode, rebuilds the
        // strip, updates the title and then starts playback, directly in catalog mode and through
        // URL resolution otherwise.
        detailBack = response.getData();

        // Without episodes or a current episode nothing can play, so loading UI is closed and a
        // toast shows.
        if (detailBack == null || detailBack.episodeList == null || detailBack.episodeList.isEmpty() || detailBack.currentEpisode == null) {
            loadService.showSuccess();
            CustomDialog.closeProgressDialog();
            if (prepareView != null) prepareView.isChange(false);
            ToastUtil.showShort(mContext, "暂无播放资源");
            return;
        }

        // The server's typeId wins over the one the request used, so later requests and cache keys
        // use it.
        if (detailBack.typeId != null && !detailBack.typeId.isEmpty()) {
            movieType = detailBack.typeId;
        }
        // The server decides which source is playing, even when the request asked for another.
        sourceId = detailBack.playerId;
        // The source list is filled only when empty, so switching episodes keeps the list and its
        // order.
        if (sourceBeans.size() == 0 && detailBack.moviePlayerList != null) {
            sourceBeans.addAll(detailBack.moviePlayerList);
        }
        // Only the source matching playerId is marked selected.
        for (VideoDetailBack.SourceDTO sourceDTO : sourceBeans) {
            if (sourceDTO.id == sourceId) {
                sourceDTO.setSelect(true);
            } else {
                sourceDTO.setSelect(false);
            }
        }
        sourceAdapter.notifyDataSetChanged();
        // 记录当前播放视频集数
        espName = detailBack.currentEpisode.episode;

        // Each episode gets a fresh bean with its lock flag, so lock changes from the server show
        // after every reload.
        countBeans.clear();
        for (int i = 0; i < detailBack.episodeList.size(); i++) {
            OtherTopBean itemBean = new OtherTopBean();
            itemBean.setType(detailBack.episodeList.get(i).episode);
            itemBean.setSelected(false);
            itemBean.setLock(detailBack.episodeList.get(i).lock);
            countBeans.add(itemBean);
        }
        // A saved index past the end is clamped to the last episode: currentIndex 12 with 10
        // episodes becomes 10 and marks that episode.
        if (currentIndex > countBeans.size()) {
            currentIndex = countBeans.size();
            OtherTopBean lastBean = countBeans.get(countBeans.size() - 1);
            lastBean.setSelected(true);
        }
        // The episode whose id matches currentEpisode becomes selected and sets currentIndex; with
        // no match, the clamped value above stays.
        for (int i = 0; i < detailBack.episodeList.size(); i++) {
            if (detailBack.currentEpisode.id == detailBack.episodeList.get(i).id) {
                currentIndex = i + 1;
                countBeans.get(i).setSelected(true);
            }
        }

        countAdapter.notifyDataSetChanged();
        if (sourceFullDialog != null) {
            ((SourceFullPopupView) sourceFullDialog).notifyList();
        }
        if (sourceDialog != null) {
            ((SourceBottomPopupView) sourceDialog).notifyList();
        }

        // Scrolls the strip so the selected zero-based position is visible.
        mViewBinding.recyclerview.getLayoutManager().scrollToPosition(currentIndex - 1);

        mViewBinding.tvName.setText(detailBack.name);
        mViewBinding.tvCount.setText(detailBack.episodeList.size() + "集");
        loadService.showSuccess();
        // From now on failures leave the loaded content shown instead of switching the loader.
        isNumGet = true;

        // 初始化VIP预览检查
        startVipPreviewCheck();

        // Catalog responses carry the description and a playable URL, so introduceBack is built
        // here and the URL resolution step is skipped.
        if (catalogKey != null) {
            introduceBack = new VideoIntroduceBack();
            introduceBack.name = detailBack.name;
            introduceBack.introduce = detailBack.desc;
            introduceBack.classify = detailBack.classify;
            introduceBack.cover = detailBack.cover;
            introduceBack.year = detailBack.year;
            mViewBinding.tvType.setText(detailBack.classify);
            playUrl = detailBack.url;
            startPlay();
            getPraise();
            return;
        }
        // 调用API获取最终可播放的URL
        getApiService().analysisMovieUrl(detailBack.url, detailBack.playerId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response1 -> {
                    // Only code 200 supplies a playable URL; other codes show a toast and clear
                    // the switching state.
                    if (response1.getCode() == 200) {
                        playUrl = response1.getData();
                        startPlay();
                    } else {
                        ToastUtil.showShort(mContext, "播放地址解析失败，请稍后重试");
                        if (prepareView != null) prepareView.isChange(false);
                    }
                }, e -> {
                    // 捕获 analysisMovieUrl 的网络错误
                    Log.e("aaaa", "aaaa analysisMovieUrl error:" + e.getMessage());
                    ToastUtil.showShort(mContext, "网络异常，播放地址获取失败");
                    if (prepareView != null) prepareView.isChange(false);
                });

        // 赞和收藏
        getPraise();
    }

    /**
     * 请求视频详情
     */
    private void requestVideoDetail(int request, boolean isShowLoadView) {
        // Catalog mode asks for a zero-based episode; currentIndex -1 or 0 both become index 0.
        if (catalogKey != null) {
            disposable = VodCatalogAdapter.detail(catalogKey, Math.max(0, currentIndex - 1))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .as(RxLife.as(this, Lifecycle.Event.ON_STOP))
                    .subscribe(response -> {
                        if (mErrorManager.serverSuccess(response)) {
                            handleDetailSuccess(response);
                    } else {
                            loadService.showSuccess();
                            mErrorManager.serverResponseErrorHandler(response);
                        }
                        // Success and server error both end here by closing the progress dialog
                        // and the switching state.
                        if (prepareView != null) prepareView.isChange(false);
                        CustomDialog.closeProgressDialog();
                    }, e -> {
                        loadService.showSuccess();
                        CustomDialog.closeProgressDialog();
                        if (prepareView != null) prepareView.isChange(false);
                        ToastUtil.showShort(mContext, "影片加载失败，请稍后重试");
                    });
            return;
        }
        // Request for the non-catalog detail; empty playerId and episodeIndex leave the choice to
        // the server.
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = id_2;
        bean.playerId = sourceId == -1 ? "" : sourceId + "";
        bean.episodeIndex = currentIndex == -1 ? "" : (currentIndex - 1) + "";
        bean.typeId = movieType;
        // Sends the cached user's id, or an empty string when no user is cached, so the server can
        // return lock state for that user.
        bean.userId = NetApi.get().getCacheUserInfo() == null ? "" : NetApi.get().getCacheUserInfo().id + "";
        Log.e(TAG, bean.toString());
        disposable = getApiService().videoDetail(bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLife.as(this, Lifecycle.Event.ON_STOP))
                .subscribe(response -> {
                    // A server error the first time starts the walk over all types; the walk then
                    // owns closing the loading UI, which is why this branch returns early.
                    if (mErrorManager.serverSuccess(response)) {
                        handleDetailSuccess(response);
                    } else {
                        // 失败：若尚未尝试过容错模式，则启动容错模式
                        if (!mHasTriedFallback && mFallbackTypeList == null) {
                            Log.e(TAG, "requestVideoDetail failed, 启动容错模式尝试所有影视分类");
                            mHasTriedFallback = true;
                            loadFallbackTypeList(request, isShowLoadView);
                            return;
                        }
                        // Once content has loaded the page stays as it is and only the error
                        // handler reacts.
                        if (!isNumGet) {
                            loadService.showSuccess();
                        }
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                    if (prepareView != null) prepareView.isChange(false);
                        CustomDialog.closeProgressDialog();
                }, e -> {
                    // 网络异常：若尚未尝试过容错模式，则启动容错模式
                    if (!mHasTriedFallback && mFallbackTypeList == null) {
                        // A network error starts the same one-time type walk as a server error.
                        Log.e(TAG, "requestVideoDetail network error, 启动容错模式尝试所有影视分类");
                        mHasTriedFallback = true;
                        loadFallbackTypeList(request, isShowLoadView);
                        return;
                    }
                        if (prepareView != null) prepareView.isChange(false);
                        e.printStackTrace();
                        ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    if (!isNumGet) {
                        loadService.showSuccess();
                    }
                    CustomDialog.closeProgressDialog();
                });
    }

    /**
     * Also used for watchDuration in commitHistory.
     */
    private long startReadTime; // 开始阅读时间
    private int startTime;//跳过片头
    private int endTime;//跳过片尾
    /**
     * Progress in ms: the last reported duration, or the stored resume offset; episode and source
     * switches reset it.
     */
    private int playDuration;

    /**
     * Builds the controller and its components, picks the player kernel and wires the progress and
     * state listeners that handle skipping, preview limits, resume, autoplay and kernel fallback.
     */
    private void initVideoSettings() {
        controller = new YJStandardVideoController(this);
        controller.setEnableOrientation(false);
        prepareView = new YJPrepareView(this);
        prepareView.setCurrentActivity(this);
        controller.addControlComponent(prepareView);
        videoTitleView = new YJTitleView(this);
        controller.addControlComponent(videoTitleView);
        errorView = new YJErrorView(this);
        controller.addControlComponent(errorView);
        // The progress listener on this view is the only per-tick hook, so skip times, history and
        // the preview limit are all checked here.
        YJVodControlView vodControlView = new YJVodControlView(this);
        vodControlView.setProgressChangeListener((duration, position) -> {
            // Catalog history is updated on every tick, tagged with the episode set by startPlay's
            // runnable.
            historyRecorder.record(catalogKey, historyEpisodeIndex, position, false);
            playDuration = duration;
            // startTime is in seconds and must be above 1: with startTime 90, a tick at 30000 ms
            // seeks to 90000 ms.
            if (startTime > 1 && position < startTime * 1000) {
                Log.e("aaaa", "aaaa skip start");
                mViewBinding.player.seekTo(startTime * 1000);
            }
            // Skips the outro once the remaining time is within endTime: with endTime 60 and a
            // 1500000 ms duration, a tick at 1440500 ms gives 60000 + 1440500 >= 1500000 and moves
            // on.
            if (endTime * 1000 + position >= duration && position != 0 && duration != 0) {
                // On the last episode the outro skip does nothing and playback runs to the end.
                if (detailBack != null && detailBack.episodeList != null && currentIndex == detailBack.episodeList.size()) {
                    // currentIndex 已是最后一集，跳过
                    return;
                }
                Log.e("aaaa", "aaaa skip end");
                // Released before playNext, which requests the next episode's detail and URL.
                mViewBinding.player.release();
                playNext(false);
            }
            // VIP预览检查，实时检查剩余时间
            checkVipPreviewLimit(position);
        });
        controller.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(this);
        controller.addControlComponent(gestureView);
        controller.setCanChangePosition(true);
        controller.setEnableInNormal(true);

        // Reads the kernel that last reached STATE_PLAYING; values other than 0 and 1 keep the
        // player's default factory.
        currentPlayerFactory = SpManager.getPlayerFactory(PreferenceManager.getDefaultSharedPreferences(mContext));
        switch (currentPlayerFactory) {
            case 0:
                Log.e("aaaa", "aaaa change EXO");
                mViewBinding.player.setPlayerFactory(ExoMediaPlayerFactory.create());
                break;
            case 1:
                Log.e("aaaa", "aaaa change IJK");
                mViewBinding.player.setPlayerFactory(IjkPlayerFactory.create());
                break;
            default:
                break;
        }

        // Gestures and position changes stay enabled in non-fullscreen mode too. The progress
        // manager set below is used only outside catalog mode, where resume instead comes from
        // resumePositionMs.
        controller.setGestureEnabled(true);
        mViewBinding.player.setVideoController(controller);
        // 播放记录
        mViewBinding.player.setProgressManager(catalogKey == null ? new ProgressManagerImpl() : null);
        mViewBinding.player.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                Log.e("aaaa", "aaaa onPlayStateChanged:" + playState);
                // Any state change cancels the pending watchdog; only STATE_PREPARING posts a new
                // one.
                myHandler.removeMessages(0);
                if (playState == VideoView.STATE_PREPARING) {
                    Log.e("aaaa", "aaaa send 100000");
                    // If preparation takes 10 seconds without another state change, the handler
                    // swaps the kernel and restarts.
                    myHandler.sendEmptyMessageDelayed(0, 10000);
                } else if (playState == VideoView.STATE_PREPARED) {
                    Log.e("aaaa", "aaaa remove 100000");
                    // Catalog resume applies only to the episode named in the intent and only when
                    // the offset is inside a known duration; an unknown duration of 0 or less
                    // still allows it. Example: offset 120000 ms with a 2400000 ms duration skips
                    // to 120000.
                    if (catalogKey != null) {
                        if (resumePositionMs > 0
                                && resumeEpisodeIndex == historyEpisodeIndex
                                && (mViewBinding.player.getDuration() <= 0
                                || resumePositionMs < mViewBinding.player.getDuration())) {
                            mViewBinding.player.skipPositionWhenPlay((int) resumePositionMs);
                        }
                        // Cleared after the first prepare so later episodes and restarts begin at
                        // 0; the return also skips the unlock resume and preview checks in catalog
                        // mode.
                        resumePositionMs = 0;
                        return;
                    }

                    // 金币解锁后，从保存的位置继续播放
                    if (mUnlockResumePosition > 0) {
                        // Cleared before seeking so a later prepare does not jump back to the same
                        // point.
                        int resumePos = mUnlockResumePosition;
                        mUnlockResumePosition = -1;
                        Log.e(TAG, "STATE_PREPARED: seek to unlock resume position=" + resumePos);
                        if (mViewBinding.player != null) {
                            mViewBinding.player.seekTo(resumePos);
                            mViewBinding.player.start();
                        }
                        return;
                    }

                    // 准备完成后再次检查预览限制
                    if (mViewBinding.player != null) {
                        // Runs the preview check on the start position, in case the player starts
                        // past the limit.
                        checkVipPreviewLimit((int) mViewBinding.player.getCurrentPosition());
                    }
                }
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {

                    // Advances to the next episode unless the finished one is the last; on the
                    // last it seeks to 0 and leaves the player paused.
                    if (currentIndex != detailBack.episodeList.size()) {
                        // 重置视频地址
                        for (OtherTopBean bean : countBeans) {
                            bean.setSelected(false);
                        }
                        countBeans.get(currentIndex).setSelected(true);
                        countAdapter.notifyDataSetChanged();
                        mViewBinding.recyclerview.getLayoutManager().scrollToPosition(currentIndex);
                        espName = detailBack.episodeList.get(currentIndex).episode;
                        currentIndex = currentIndex + 1;
                        Log.e(TAG, "currentIndex===" + currentIndex);
                        playDuration = 0;
                        Log.e("aaaa", "aaaa 11111");
                        getNumber(2, false);
                    } else {
                        mViewBinding.player.seekTo(0);
                        mViewBinding.player.start();
                        mViewBinding.player.pause();
                    }
                } else if (playState == VideoView.STATE_ERROR) {
                    Log.e("aaaa", "aaaa player ChangeFactory currentTryTime: " + currentTryTime);
                    // First error (count 1, below MAX_TRY_TIMES 2) swaps the kernel and restarts.
                    // Second error (count 2) sets the Exo factory without restarting and resets
                    // the count, so the next error swaps again.
                    currentTryTime += 1;
                    if (currentTryTime < MAX_TRY_TIMES) {
                        changeFactory();
                    } else {
                        Log.e("aaaa", "aaaa change EXO");
                        currentPlayerFactory = 0;
                        mViewBinding.player.setPlayerFactory(ExoMediaPlayerFactory.create());
                        currentTryTime = 0;
                    }
                } else if (playState == VideoView.STATE_PLAYING) {
                    // Reaching STATE_PLAYING reports playback for catalog titles and saves the
                    // kernel that worked, to be used at the next start.
                    VodCatalogAdapter.reportPlayback(catalogKey);
                    SpManager.savePlayerFactory(mSetting, currentPlayerFactory);
                    // 开始播放时启动VIP预览检查
                    startVipPreviewCheck();
                } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED || playState == VideoView.STATE_ERROR) {
                    stopVipPreviewCheck();
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                super.onPlayerStateChanged(playerState);
            }
        });

    }

    /**
     * Starts the current episode: it picks a stored resume offset, saves history, releases the
     * player, then sets the URL and starts after 600 ms, unless a newer request in catalog mode
     * has replaced it.
     */
    private void startPlay() {
        Log.e("aaaa", "aaaa startPlay:" + playUrl + ", mUnlockResumePosition=" + mUnlockResumePosition);

        // Without a loaded detail and a current episode there is nothing to play.
        if (detailBack == null || detailBack.currentEpisode == null || detailBack.episodeList == null || detailBack.episodeList.isEmpty()) {
            return;
        }
        // 读取本地记录的播放进度，接着上次的进度继续播放
        int skipTime = 0;
        // Local resume applies only outside catalog mode and when no unlock position is waiting,
        // so the unlock position is not overridden.
        if (catalogKey == null && mUnlockResumePosition <= 0) {
            // Looks up the stored record whose videoId equals the current episode id; its duration
            // becomes the offset to skip to on play.
            List<VideoRecord> videoRecords = LitePal.findAll(VideoRecord.class);
            for (VideoRecord itemBean : videoRecords) {
                if (itemBean.getVideoId() == detailBack.currentEpisode.id) {
                    skipTime = (int) (itemBean.getDuration());
                    playDuration = skipTime;
                    Log.e(TAG, "playDuration------" + playDuration);
                    break;
                }
            }
        }
        if (skipTime > 0) {
            mViewBinding.player.skipPositionWhenPlay(skipTime);
        }
        // Saves the previous episode's position before the release below.
        saveVodHistory();
        // The captured request id, episode index and URL belong to this call; the runnable
        // compares the id to catch a newer start.
        final int requestId = ++catalogPlayRequest;
        // The history index is the current episode id minus one; for example, episode id 3 is
        // recorded as index 2.
        final int historyIndex = detailBack.currentEpisode.id - 1;
        final String currentUrl = playUrl;
        // History ticks during the delay are recorded under -1 rather than against the previous
        // episode.
        historyEpisodeIndex = -1;
        mViewBinding.player.release();
        // 延迟设置播放地址并开始播放
        mViewBinding.player.postDelayed(() -> {
            // Bails when the title view is missing, or, in catalog mode, when another startPlay or
            // onDestroy has run since this call.
            if (videoTitleView == null || (catalogKey != null && requestId != catalogPlayRequest)) {
                return;
            }
            // An out-of-range currentIndex falls back to the first episode's label in the title.
            int selectedIndex = currentIndex - 1;
            if (selectedIndex < 0 || selectedIndex >= detailBack.episodeList.size()) {
                selectedIndex = 0;
            }
            videoTitleView.setTitle(detailBack.name + " " + detailBack.episodeList.get(selectedIndex).episode);
            if (catalogKey != null) {
                historyEpisodeIndex = historyIndex;
            }
            // Catalog mode plays the URL captured at call time; otherwise whatever playUrl holds
            // when the runnable runs.
            mViewBinding.player.setUrl(catalogKey == null ? playUrl : currentUrl);
            mViewBinding.player.start();
        }, 600);
    }


    public void playNext(boolean isComplete) {
        // Does nothing on the last episode, where currentIndex equals the episode count.
        if (currentIndex != detailBack.episodeList.size()) {
            // 重置视频地址
            mViewBinding.player.release();
            prepareView.isChange(true);

            for (OtherTopBean bean : countBeans) {
                bean.setSelected(false);
            }
            // currentIndex is one-based, so it is also the zero-based position of the next
            // episode: with currentIndex 3 the fourth item is selected and currentIndex becomes 4.
            countBeans.get(currentIndex).setSelected(true);
            countAdapter.notifyDataSetChanged();
            mViewBinding.recyclerview.getLayoutManager().scrollToPosition(currentIndex);
            Log.e(TAG, "currentIndex===" + currentIndex);
            espName = detailBack.episodeList.get(currentIndex).episode;
            currentIndex = currentIndex + 1;
            playDuration = 0;
            Log.e("aaaa", "aaaa 222222");
            // Loads the next episode's detail, which resolves the URL and calls startPlay.
            getNumber(2, false);
        }
    }
    /**
     * Routes to the drawer popup in fullscreen and to the bottom popup otherwise.
     */
    public void openSetting(boolean isFullscreen) {
        if (isFullscreen) {
            showFullScreenSettingDialog();
        } else {
            showSettingDialog();
        }
    }

    /**
     * The flag is ignored; the source drawer opens in both cases.
     */
    public void openSource(boolean isFullscreen) {
        showSourceListFullDialog();
    }

    /**
     * 赞和收藏
     *
     */
    private void getPraise() {
        if (catalogKey != null) {
            // Snapshots the toggle revision so a reply that arrives after a toggle has started is
            // dropped.
            final int revision = catalogCollectRevision;
            NetApi.get().getAppApiService().vodEngagement(
                    catalogKey,
                    Math.max(0, currentIndex - 1))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe(response -> {
                        // Applies the server state only for the same revision and while no toggle
                        // is in flight.
                        if (response.getCode() == 200 && response.getData() != null
                                && revision == catalogCollectRevision && !catalogCollectBusy) {
                            showCatalogCollectState(response.getData());
                        }
                    }, e -> Log.w(TAG, "Unable to read catalog collection", e));
            return;
        }
        // Non-catalog mode queries counts for the episode, movie and type from the loaded detail.
        Map<String, Object> map = new HashMap<>();
        map.put("episodeIndex", detailBack.episodeIndex);
        map.put("movieId", detailBack.id);
        map.put("typeId", detailBack.typeId);
        // 获取点赞和收藏
        getApiService().totalPraise(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        if (response.getCode() == 200) {
                            // Only the collect flag is used; the icon reflects it.
                            iscollect = response.getData().isCollect;
                            mViewBinding.ivCollect.setImageResource(iscollect ? R.drawable.icon_video_collected : R.drawable.icon_video_uncollect);
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, e -> e.printStackTrace());
    }

    /**
     * 相关推荐
     */
    private void setRecommend() {
        // Both sources go through one subscription, hence the raw casts; the response data is
        // treated as a list of VideoDetailRecommendBack.
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", movieType);
        ((ObservableLife) (catalogKey != null
                        ? VodCatalogAdapter.recommendations(movieType)
                        : getApiService().moreLike(map))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLife.as(this)))
                .subscribe((Consumer<BaseResponse>) response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        recommednList = (List<VideoDetailRecommendBack>) response.getData();
                        if (recommednList == null) {
                            recommednList = new ArrayList<>();
                        }
                        // Replaces the list wholesale; the footer is removed first so reloads do
                        // not stack footers, and it is added back only when items exist.
                        recommendAdapter.setList(recommednList);
                        recommendAdapter.removeAllFooterView();
                        if (!recommednList.isEmpty()) {
                            View footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
                            recommendAdapter.setFooterView(footView);
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, (Consumer<Throwable>) e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                });

    }

    /**
     * 视频详情， 简介
     */
    public void getIntroduce(boolean showDialog) {
        // Catalog mode issues no request: introduceBack comes from handleDetailSuccess, so before
        // the detail arrives a tap shows nothing.
        if (catalogKey != null) {
            if (showDialog && introduceBack != null) {
                showIntroDialog();
            }
            return;
        }
        // Only the tap-triggered fetch shows the progress dialog; the silent fetch at page load
        // does not.
        if (showDialog) {
            CustomDialog.showProgressDialog(this);
        }
        IntroduceBodyBean bean = new IntroduceBodyBean();
        bean.id = id_2;
        bean.typeId = movieType;

        // The result is not bound to a disposable field, so several fetches can run at once; each
        // one overwrites introduceBack.
        getApiService().movieDesc(bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        introduceBack = response.getData();
                        if (introduceBack != null) {
                            // An empty classification shows a fixed default label; otherwise the
                            // value is normalized for display.
                            if (TextUtils.isEmpty(introduceBack.classify)) {
                                mViewBinding.tvType.setText("都市");
                            } else {
                                mViewBinding.tvType.setText(BJUtils.normalizeClassifyForDisplay(introduceBack.classify));
                            }
                            
                            // isVip 字段表示视频是否为 VIP 视频
                            if (introduceBack.isVip == 1) {
                                // isVip 1 shows the VIP tag; the preview check is then run again
                                // because the VIP data may arrive after playback has started.
                                mViewBinding.tvVipTag.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinding.tvVipTag.setVisibility(View.GONE);
                            }
                            
                            // 重新检查VIP预览状态（因为introduceBack.isVip可能在播放开始后才获取）
                            startVipPreviewCheck();
                        }
                        if (showDialog) {
                            showIntroDialog();
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                    if (showDialog) {
                        CustomDialog.closeProgressDialog();
                    }
                }, e -> {
                    if (showDialog) {
                        CustomDialog.closeProgressDialog();
                    }
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }).isDisposed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player that onPause paused.
        if (mViewBinding.player != null) {
            mViewBinding.player.resume();
        }
        // A player released during preparation cannot resume, so playback restarts from startPlay
        // once the URL and the detail are known.
        if (releasedWhenPaused) {
            releasedWhenPaused = false;
            if (playUrl != null && detailBack != null && detailBack.currentEpisode != null) {
                startPlay();
            }
        }
        boolean loggedInNow = BJUtils.isLoginSilent();
        // A login change reloads the detail, so the request carries the current userId and lock
        // state. wasLoggedInOnResume is seeded in initView, so the first resume does not trigger
        // this request.
        if (wasLoggedInOnResume != loggedInNow) {
            // Called directly rather than through getNumber, so the current source and episode are
            // kept in the reload.
            requestVideoDetail(1, false);
        }
        wasLoggedInOnResume = loggedInNow;
    }

    @Override
    protected void onPause() {
        // History is saved before the pause while the position is still current.
        saveVodHistory();
        super.onPause();
        if (mViewBinding.player != null) {
            mViewBinding.player.pause();
            // A player still preparing is released rather than paused and marked for a restart in
            // onResume.
            if (mViewBinding.player.getCurrentPlayState() == VideoView.STATE_PREPARING) {
                mViewBinding.player.release();
                releasedWhenPaused = true;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Local play records are kept only outside catalog mode.
        if (catalogKey != null) {
            return;
        }
        // Makes sure a VideoRecord exists for the current episode: matching rows are updated, and
        // a new row is saved when none matched.
        if (detailBack != null && detailBack.currentEpisode != null) {
            boolean isHave = false;
            List<VideoRecord> videoRecords = LitePal.findAll(VideoRecord.class);
            for (VideoRecord bean : videoRecords) {
                if (bean.getVideoId() == detailBack.currentEpisode.id) {
                    VideoRecord record = new VideoRecord();
                    record.setVideoId(detailBack.currentEpisode.id);
                    record.updateAll("videoId = ?", detailBack.currentEpisode.id + "");
                    isHave = true;
                }
            }
            if (!isHave) {
                VideoRecord record = new VideoRecord();
                record.setVideoId(detailBack.currentEpisode.id);
                record.save();
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Invalidates any pending delayed start from startPlay, so the player is not started after
        // destroy.
        catalogPlayRequest += 1;
        // Sends the watch record (skipped in catalog mode) before the views are torn down.
        commitHistory(espName);
        // Removes the watchdog so it cannot call changeFactory after destroy.
        myHandler.removeMessages(0);
        stopVipPreviewCheck();
        super.onDestroy();
        // The player is paused and released after super.onDestroy.
        if (mViewBinding.player != null) {
            mViewBinding.player.pause();
            mViewBinding.player.release();
        }
    }

    /**
     * Catalog-only history save; it passes true as the last argument, unlike the per-tick record.
     */
    private void saveVodHistory() {
        if (catalogKey != null && mViewBinding.player != null) {
            historyRecorder.record(
                    catalogKey,
                    historyEpisodeIndex,
                mViewBinding.player.getCurrentPosition(),
                true);
        }
    }

    /**
     * Non-catalog watch history: id, type, source, episode label and elapsed seconds, with the
     * result ignored.
     */
    private void commitHistory(String esp) {
        if (catalogKey != null) {
            return;
        }
        HistoryRequestBean bean = new HistoryRequestBean();
        bean.id = id_2;
        bean.typeId = movieType;
        // playerId is set unless sourceId is 0, so the initial -1 is also sent when no source has
        // been chosen.
        if (sourceId != 0) {
            bean.playerId = sourceId;
        }

        bean.episode = esp;
        // Elapsed whole seconds since initView; 125400 ms becomes 125.
        if (startReadTime != 0) {
            bean.watchDuration = (int) ((System.currentTimeMillis() - startReadTime) / 1000);
        }
        Log.e(TAG, bean.toString());
        // 提交观看记录
        getApiService().commitHistotyMovie(bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                }, e -> e.printStackTrace());
    }


    /**
     * A visible ad is dismissed and the page finishes with it; otherwise the player gets the back
     * press first and the activity closes only if the player did not consume it.
     */
    @Override
    public void onBackPressed() {
        // 如果全屏广告正在显示，先关闭广告再返回
        if (mFullScreenAdDialog != null && mFullScreenAdDialog.isShow()) {
            mFullScreenAdDialog.dismiss();
            finish();
            return;
        }
        if (mViewBinding.player == null || !mViewBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    class CountAdapter extends BaseQuickAdapter<OtherTopBean, BaseViewHolder> {

        private boolean isDialog = false;

        /**
         * Dialog grids and the strip use different item layouts; both bind the same OtherTopBean
         * fields.
         */
        public CountAdapter(boolean isDialog, @Nullable List<OtherTopBean> data) {
            super(isDialog ? R.layout.item_count_dialog_tab : R.layout.item_count_tab, data);
            this.isDialog = isDialog;
        }

        @Override
        protected void convert(BaseViewHolder helper, OtherTopBean item) {
            TextView tvType = helper.getView(R.id.tv_type);
            View rlType = helper.getView(R.id.rl_type);
            tvType.setText(item.getType());

            // Selection is shown through the row's selected state, which the layout's drawables
            // react to.
            rlType.setSelected(item.isSelected());

            // The lock icon may be missing from a layout, so findView is used and a null result is
            // skipped.
            ImageView ivLock = helper.findView(R.id.iv_lock);
            if (ivLock != null) {
                // 解锁后会刷新适配器，这里根据lock状态控制显示
                // lock=true -> 显示锁，lock=false -> 隐藏锁
                ivLock.setVisibility(item.isLock() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Shows each source's name and video count; the selected source gets the check mark and the
     * highlighted background.
     */
    class SourceAdapter extends BaseQuickAdapter<VideoDetailBack.SourceDTO, BaseViewHolder> {

        public SourceAdapter(@Nullable List<VideoDetailBack.SourceDTO> data) {
            super(R.layout.item_source, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoDetailBack.SourceDTO item) {
            RelativeLayout llContent = helper.getView(R.id.ll_content);
            TextView tvCount = helper.getView(R.id.tv_count);
            TextView tvType = helper.getView(R.id.tv_type);
            ImageView ivGou = helper.getView(R.id.iv_gou);
            tvType.setText(item.moviePlayerName);
            tvCount.setText(item.episodeTotal + "个视频");


            if (item.isSelect()) {
                tvCount.setTextColor(getColor(R.color.main_text_color_night));
                ivGou.setVisibility(View.VISIBLE);
                llContent.setBackgroundResource(R.drawable.shape_r8_red);
            } else {
                tvCount.setTextColor(getColor(R.color.main_text_detail_color_night));
                ivGou.setVisibility(View.GONE);
                llContent.setBackgroundResource(R.drawable.shape_r8_line_35);
            }
        }
    }

    /**
     * Turns on the view's drawing cache and returns its bitmap.
     */
    public Bitmap screenShot(View view) {
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();


    }
    /**
     * Right-side drawer used in fullscreen; it binds the activity's sourceBeans and countBeans
     * directly, so positions map straight to changeSource and changNum.
     */
    public class SourceFullPopupView extends DrawerPopupView {

        private CountAdapter countDialogAdapter;
        private SourceAdapter sourceDialogAdapter;

        public SourceFullPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_movie_source_detaile_full;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            RecyclerView sourceRecyclerview = findViewById(R.id.sourceRecyclerview);
            RecyclerView dialogcountRecyclerview = findViewById(R.id.dialogcountRecyclerview);

            sourceDialogAdapter = new SourceAdapter(sourceBeans);
            sourceRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            sourceRecyclerview.setAdapter(sourceDialogAdapter);
            // Marks the switching state before the source change starts the reload.
            sourceDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
                VideoDetailBack.SourceDTO sourceDTO = sourceBeans.get(position);
                prepareView.isChange(true);
                changeSource(sourceDTO);
            });


            // Four-column episode grid backed by countBeans itself, so notifyList only needs to
            // refresh.
            countDialogAdapter = new CountAdapter(true, countBeans);
            dialogcountRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
            dialogcountRecyclerview.setAdapter(countDialogAdapter);
            countDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
                OtherTopBean itemBean = countBeans.get(position);
                prepareView.isChange(true);
                changNum(position, itemBean);
            });
        }

        /**
         * Adapters exist only after onCreate; earlier calls do nothing.
         */
        public void notifyList() {
            if (countDialogAdapter != null) {
                countDialogAdapter.notifyDataSetChanged();
            }
            if (sourceDialogAdapter != null) {
                sourceDialogAdapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Bottom popup whose episode grid uses bottomCountBeans, its own copy, so the reverse button
     * can reorder it without touching countBeans.
     */
    public class SourceBottomPopupView extends BottomPopupView {

        private CountAdapter countDialogAdapter;
        private SourceAdapter sourceDialogAdapter;

        // 正序 选集
        private List<OtherTopBean> bottomCountBeans = new ArrayList<>();

        public SourceBottomPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_movie_source_detaile;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            View llDao = findViewById(R.id.ll_dao);
            TextView tvDao = findViewById(R.id.tv_dao);
            ImageView ivDao = findViewById(R.id.iv_dao);

            View ivDialogcountsclose = findViewById(R.id.iv_dialogcountsclose);
            RecyclerView sourceRecyclerview = findViewById(R.id.sourceRecyclerview);
            RecyclerView dialogcountRecyclerview = findViewById(R.id.dialogcountRecyclerview);
            TextView tvDate = findViewById(R.id.tv_date);
            TextView tvIntroduce = findViewById(R.id.tv_introduce);

            ivDialogcountsclose.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    dismiss();
                }
            });

            // 倒序
            llDao.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // 倒序
                    Collections.reverse(bottomCountBeans);
                    // Only the copy is reversed; isDao records the state and the label and icon
                    // follow it.
                    countDialogAdapter.notifyDataSetChanged();
                    isDao = !isDao;
                    if (isDao) {
                        ivDao.setImageResource(R.drawable.icon_count_zheng);
                        tvDao.setText("正序");
                    } else {
                        ivDao.setImageResource(R.drawable.icon_count_dao);
                        tvDao.setText("倒序");
                    }
                }
            });

            // Sets the label from isDao when the popup is built, since the flag outlives the
            // popup's views.
            if (isDao) {
                ivDao.setImageResource(R.drawable.icon_count_zheng);
                tvDao.setText("正序");
            } else {
                ivDao.setImageResource(R.drawable.icon_count_dao);
                tvDao.setText("倒序");
            }


            sourceDialogAdapter = new SourceAdapter(sourceBeans);
            sourceRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            sourceRecyclerview.setAdapter(sourceDialogAdapter);
            sourceDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
                VideoDetailBack.SourceDTO sourceDTO = sourceBeans.get(position);
                prepareView.isChange(true);
                changeSource(sourceDTO);
            });


            // Copies countBeans in their current order when the popup is built.
            bottomCountBeans.clear();
            bottomCountBeans.addAll(countBeans);
            countDialogAdapter = new CountAdapter(true, bottomCountBeans);
            dialogcountRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
            dialogcountRecyclerview.setAdapter(countDialogAdapter);
            countDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Positions refer to the possibly reversed copy, so the bean is looked up in
                // countBeans to get the real episode position before changNum.
                OtherTopBean itemBean = bottomCountBeans.get(position);
                prepareView.isChange(true);
                // 查找索引，依赖 OtherTopBean 的 equals() 和 hashCode() 方法
                int indexInParent = countBeans.indexOf(itemBean);
                if (indexInParent != -1) {
                    changNum(indexInParent, itemBean);
                }
            });
        }

        /**
         * Rebuilds the copy from countBeans in their own order, so any reversal is undone on
         * refresh.
         */
        public void notifyList() {
            if (countDialogAdapter != null) {
                bottomCountBeans.clear();
                bottomCountBeans.addAll(countBeans);
                countDialogAdapter.notifyDataSetChanged();
            }
            if (sourceDialogAdapter != null) {
                sourceDialogAdapter.notifyDataSetChanged();
            }
        }


    }

    class RecommendAdapter extends BaseQuickAdapter<VideoDetailRecommendBack, BaseViewHolder> {

        public RecommendAdapter() {
            super(R.layout.item_other_recommed_video);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoDetailRecommendBack item) {
            ImageView ivVideo = helper.getView(R.id.iv_video);
            // Loads the cover sized to the view, caching source data on disk, center-cropped with
            // 6 dp rounded corners and a 300 ms cross-fade.
            Glide.with(mContext)
                    .load(item.cover)
                    .override(ivVideo.getWidth(), ivVideo.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(ivVideo, 6))
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(ivVideo);
            helper.setText(R.id.tv_name, item.name);
        }
    }

    /**
     * 弹窗
     */

    private void showCollect() {
        // Built once and its callback kept; only confirm has an effect.
        if (collectDialog == null) {
            collectDialog = new CollectDialog();
            collectDialog.setCallBack(new CollectDialog.OnCallBack() {
                @Override
                public void onConfirm() {
                    doCollect();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onDismiss() {

                }
            });
        }
        collectDialog.show(getSupportFragmentManager(), "collect");
    }

    private void showCancleCollect() {
        if (cancelCollectDialog == null) {
            cancelCollectDialog = new CancelCollectDialog();
            cancelCollectDialog.setCallBack(new CancelCollectDialog.OnCallBack() {
                @Override
                public void onConfirm() {
                    doCollect();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onDismiss() {

                }
            });
        }
        cancelCollectDialog.show(getSupportFragmentManager(), "cancleCollect");
    }

    /**
     * Non-catalog toggle: action 0 removes and action 1 adds, based on iscollect; the icon and
     * flag flip only after a successful reply.
     */
    private void doCollect() {
        if (catalogKey != null) {
            changeCatalogCollect();
            return;
        }
        CustomDialog.showProgressDialog(mContext);
        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(iscollect ? 0 : 1);
        bean.setId(id_2);
        bean.setTypeId(movieType);
        getApiService().collectMovie(bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        if (iscollect) {
                            mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_uncollect);
                            iscollect = false;
                        } else {
                            mViewBinding.ivCollect.setImageResource(R.drawable.icon_video_collected);
                            iscollect = true;
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                    CustomDialog.closeProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }

    /**
     * Shared by the engagement read and the toggle reply so the icon and flag stay in step.
     */
    private void showCatalogCollectState(PraiseBack response) {
        iscollect = response.isCollect;
        mViewBinding.ivCollect.setImageResource(iscollect
                ? R.drawable.icon_video_collected : R.drawable.icon_video_uncollect);
    }

    private void changeCatalogCollect() {
        // A second tap while a toggle is in flight is ignored.
        if (catalogCollectBusy) {
            return;
        }
        catalogCollectBusy = true;
        // The revision bump makes any pending getPraise reply stale.
        catalogCollectRevision += 1;
        VodCatalogAdapter.changeEngagement(
                catalogKey,
                Math.max(0, currentIndex - 1),
                true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // Cleared before the reply is applied, on success and on error alike.
                    catalogCollectBusy = false;
                    if (mErrorManager.serverSuccess(response) && response.getData() != null) {
                        showCatalogCollectState(response.getData());
                        ToastUtil.showShort(mContext, iscollect ? "收藏成功" : "取消收藏");
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, e -> {
                    catalogCollectBusy = false;
                    ToastUtil.showShort(mContext, "操作失败，请稍后重试");
                    // After a failure the real state is read again from the server.
                    getPraise();
                });
    }

    /**
     * 显示金币解锁弹窗
     */
    private void showCoinUnlockDialog() {
        if (detailBack == null || detailBack.shortFee == null) {
            return;
        }

        if (mViewBinding.player != null) {
            mViewBinding.player.onBackPressed();
        }

        // 保存当前播放位置（如果还未保存）
        if (mUnlockResumePosition <= 0 && mViewBinding.player != null) {
            mUnlockResumePosition = (int) mViewBinding.player.getCurrentPosition();
        }

        // 剧集索引从0开始
        int episodeIndex = (currentIndex - 1) >= 0 ? (currentIndex - 1) : 0;
        int coinUnlockOne = detailBack.shortFee.coinUnlockOne;
        int coinUnlockAll = detailBack.shortFee.coinUnlockAll;
        boolean hasMultiEpisodes = detailBack.episodeList != null && detailBack.episodeList.size() > 1;
        String episodeName = detailBack.currentEpisode != null ? detailBack.currentEpisode.episode : "";

        // 检查是否有 VIP 标签（从 detailBack 获取）
        boolean hasVipTag = false;
        if (detailBack.labelRVO != null) {
            for (VideoBack.LabelListBean label : detailBack.labelRVO) {
                if ("VIP".equals(label.flag)) {
                    hasVipTag = true;
                    break;
                }
            }
        }

        CoinUnlockDialog.show(
                mContext,
                2,
                id_2,
                episodeIndex,
                detailBack.name,
                episodeName,
                coinUnlockOne,
                coinUnlockAll,
                hasMultiEpisodes,
                hasVipTag,
                new CoinUnlockDialog.OnUnlockedListener() {
                    @Override
                    public void onUnlocked(boolean allUnlock) {
                        updateEpisodeLockStatus(allUnlock, episodeIndex);
                        getNumber(2, false);
                    }
                }
        );
    }

    /**
     * 展示简介信息弹窗
     */
    private void showIntroDialog() {
        // Built once with the height of scrollContent; its fields are filled in onCreate from
        // introduceBack, so the popup is rebuilt when introDialog is set to null.
        if (introDialog == null) {
            introDialog = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .maxWidth(UIUtils.getScreenWidthInPx(this))
                    .hasShadowBg(false)
                    .maxHeight(mViewBinding.scrollContent.getHeight())
                    .popupHeight(mViewBinding.scrollContent.getHeight())
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .asCustom(new BottomPopupView(this) {
                        @Override
                        protected int getImplLayoutId() {
                            return R.layout.dialog_movie_detaile;
                        }

                        @Override
                        protected void onCreate() {
                            super.onCreate();

                            TextView tvIntroduceName = findViewById(R.id.tv_introduce_name);
                            TextView tvDaoyan = findViewById(R.id.tv_daoyan);
                            TextView tvZhuyan = findViewById(R.id.tv_zhuyan);
                            TextView tvLeixing = findViewById(R.id.tv_leixing);
                            TextView tvArea = findViewById(R.id.tv_area);
                            TextView tvDate = findViewById(R.id.tv_date);
                            TextView tvIntroduce = findViewById(R.id.tv_introduce);

                            tvIntroduceName.setText(introduceBack.name);
                            tvDaoyan.setText(introduceBack.director);
                            tvZhuyan.setText(introduceBack.star);
                            if (TextUtils.isEmpty(introduceBack.classify)) {
                                tvLeixing.setText("都市");
                            } else {
                                tvLeixing.setText(BJUtils.normalizeClassifyForDisplay(introduceBack.classify));
                            }
                            tvArea.setText(introduceBack.area);
                            tvDate.setText(introduceBack.year);
                            tvIntroduce.setText(introduceBack.introduce);

                            findViewById(R.id.iv_close).setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    dismiss();
                                }
                            });
                        }
                    });
        }
        introDialog.show();
    }

    /**
     * 全屏显示视频源列表弹窗
     */
    private void showSourceListFullDialog() {
        // Right-side drawer with dragging off, reused across opens.
        if (sourceFullDialog == null) {
            sourceFullDialog = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .popupPosition(PopupPosition.Right)
                    .enableDrag(false)
                    .hasShadowBg(false)
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .asCustom(new SourceFullPopupView(this));
        }
        sourceFullDialog.show();
    }

    /**
     * 显示视频源列表弹窗
     */
    private void showSourceListDialog() {
        // Sized to scrollContent when first built; notifyList runs before each show so the copied
        // episode list matches countBeans.
        if (sourceDialog == null) {
            sourceDialog = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .maxWidth(UIUtils.getScreenWidthInPx(this))
                    .hasShadowBg(false)
                    .enableDrag(false)
                    .maxHeight(mViewBinding.scrollContent.getHeight())
                    .popupHeight(mViewBinding.scrollContent.getHeight())
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .asCustom(new SourceBottomPopupView(this));
        }
        ((SourceBottomPopupView) sourceDialog).notifyList();
        sourceDialog.show();
    }

    /**
     * 全屏显示设置弹窗
     */
    private void showFullScreenSettingDialog() {
        // Fullscreen settings drawer for screen mode, speed and skip times, built once and reused.
        if (settingFullDialog == null) {
            settingFullDialog = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .popupPosition(PopupPosition.Right)
                    .hasShadowBg(false)
                    .maxHeight(UIUtils.getScreenHeight(this))
                    .popupHeight(mViewBinding.scrollContent.getHeight())
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .asCustom(new DrawerPopupView(this) {

                private TextView screen_1, screen_2;
                private TextView speed_1, speed_2, speed_3, speed_4, speed_5, speed_6;
                private IndicatorSeekBar movie_start;
                private TextView start_time;
                private IndicatorSeekBar movie_end;
                private TextView end_time;

                @Override
                protected int getImplLayoutId() {
                    return R.layout.dialog_movie_setting_detaile_full;
                }

                @Override
                protected void onCreate() {
                    super.onCreate();

                    screen_1 = findViewById(R.id.screen_1);
                    screen_2 = findViewById(R.id.screen_2);
                    speed_1 = findViewById(R.id.speed_1);
                    speed_2 = findViewById(R.id.speed_2);
                    speed_3 = findViewById(R.id.speed_3);
                    speed_4 = findViewById(R.id.speed_4);
                    speed_5 = findViewById(R.id.speed_5);
                    speed_6 = findViewById(R.id.speed_6);
                    movie_start = findViewById(R.id.movie_start);
                    start_time = findViewById(R.id.start_time);
                    movie_end = findViewById(R.id.movie_end);
                    end_time = findViewById(R.id.end_time);

                    // Highlights the buttons from the activity's stored mode and speed.
                    screen_1.setBackgroundResource(videoScreenMode == 1 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                    screen_2.setBackgroundResource(videoScreenMode == 2 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);

                    speed_1.setBackgroundResource(videoSpeed == 1 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                    speed_2.setBackgroundResource(videoSpeed == 2 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                    speed_3.setBackgroundResource(videoSpeed == 3 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                    speed_4.setBackgroundResource(videoSpeed == 4 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                    speed_5.setBackgroundResource(videoSpeed == 5 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                    speed_6.setBackgroundResource(videoSpeed == 6 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);

                    movie_start.setProgress(startTime);
                    movie_end.setProgress(endTime);

                    movie_start.setOnSeekChangeListener(new OnSeekChangeListener() {
                        @Override
                        public void onSeeking(SeekParams seekParams) {
                            // Shows seek progress as "0m:ss": 95 gives minute 1, seconds 35,
                            // "01:35"; 65 gives "01:05".
                            int seconds = seekParams.progress % 60;
                            int minute = (seekParams.progress % 3600) / 60;
                            if (seconds >= 10) {
                                start_time.setText("0" + minute + ":" + seconds);
                            } else {
                                start_time.setText("0" + minute + ":0" + seconds);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                            // Saves both values as "start&end" under cacheId; the progress
                            // listener uses the new value from the next tick.
                            startTime = seekBar.getProgress();
                            mSetting.edit().putString(cacheId, startTime + "&" + endTime).apply();
                        }
                    });

                    movie_end.setOnSeekChangeListener(new OnSeekChangeListener() {
                        @Override
                        public void onSeeking(SeekParams seekParams) {
                            int seconds = seekParams.progress % 60;
                            int minute = (seekParams.progress % 3600) / 60;
                            if (seconds >= 10) {
                                end_time.setText("0" + minute + ":" + seconds);
                            } else {
                                end_time.setText("0" + minute + ":0" + seconds);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                            endTime = seekBar.getProgress();
                            mSetting.edit().putString(cacheId, startTime + "&" + endTime).apply();
                        }
                    });

                    screen_1.setOnClickListener(new OnClickListenerImpl() {
                        @Override
                        public void click(View view) {
                            screen_1.setBackgroundResource(R.drawable.shape_impr_6dp);
                            screen_2.setBackgroundResource(R.drawable.shape_default_6dp);
                            // Mode 1 maps to scale type 0 and mode 2 to scale type 5; the field
                            // keeps the highlight for the next popup.
                            mViewBinding.player.setScreenScaleType(0);
                            videoScreenMode = 1;
                        }
                    });

                    screen_2.setOnClickListener(new OnClickListenerImpl() {
                        @Override
                        public void click(View view) {
                            screen_1.setBackgroundResource(R.drawable.shape_default_6dp);
                            screen_2.setBackgroundResource(R.drawable.shape_impr_6dp);
                            mViewBinding.player.setScreenScaleType(5);
                            videoScreenMode = 2;
                        }
                    });

                    speed_1.setOnClickListener(new OnClickListenerImpl() {
                        @Override
                        public void click(View view) {
                            speed_1.setBackgroundResource(R.drawable.shape_impr_6dp);
                            speed_2.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_3.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_4.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_5.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_6.setBackgroundResource(R.drawable.shape_default_6dp);
                            // Each speed button highlights itself, clears the others, sets its
                            // rate and stores its index 1 to 6.
                            mViewBinding.player.setSpeed(0.75f);
                            videoSpeed = 1;
                        }
                    });

                    speed_2.setOnClickListener(new OnClickListenerImpl() {
                        @Override
                        public void click(View view) {
                            speed_1.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_2.setBackgroundResource(R.drawable.shape_impr_6dp);
                            speed_3.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_4.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_5.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_6.setBackgroundResource(R.drawable.shape_default_6dp);
                            mViewBinding.player.setSpeed(1.0f);
                            videoSpeed = 2;
                        }
                    });

                    speed_3.setOnClickListener(new OnClickListenerImpl() {
                        @Override
                        public void click(View view) {
                            speed_1.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_2.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_3.setBackgroundResource(R.drawable.shape_impr_6dp);
                            speed_4.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_5.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_6.setBackgroundResource(R.drawable.shape_default_6dp);
                            mViewBinding.player.setSpeed(1.25f);
                            videoSpeed = 3;
                        }
                    });

                    speed_4.setOnClickListener(new OnClickListenerImpl() {
                        @Override
                        public void click(View view) {
                            speed_1.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_2.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_3.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_4.setBackgroundResource(R.drawable.shape_impr_6dp);
                            speed_5.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_6.setBackgroundResource(R.drawable.shape_default_6dp);
                            mViewBinding.player.setSpeed(1.5f);
                            videoSpeed = 4;
                        }
                    });

                    speed_5.setOnClickListener(new OnClickListenerImpl() {
                        @Override
                        public void click(View view) {
                            speed_1.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_2.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_3.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_4.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_5.setBackgroundResource(R.drawable.shape_impr_6dp);
                            speed_6.setBackgroundResource(R.drawable.shape_default_6dp);
                            mViewBinding.player.setSpeed(1.75f);
                            videoSpeed = 5;
                        }
                    });

                    speed_6.setOnClickListener(new OnClickListenerImpl() {
                        @Override
                        public void click(View view) {
                            speed_1.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_2.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_3.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_4.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_5.setBackgroundResource(R.drawable.shape_default_6dp);
                            speed_6.setBackgroundResource(R.drawable.shape_impr_6dp);
                            mViewBinding.player.setSpeed(2.0f);
                            videoSpeed = 6;
                        }
                    });

                }
            });
        }
        settingFullDialog.show();
    }

    /**
     * 显示设置弹窗
     */
    private void showSettingDialog() {
        // Bottom settings popup with the same controls as the drawer plus a close button; skip
        // progress is set after the listeners are attached.
        if (settingDialog == null) {
            settingDialog = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .maxWidth(UIUtils.getScreenWidthInPx(this))
                    .hasShadowBg(false)
                    .maxHeight(mViewBinding.scrollContent.getHeight())
                    .popupHeight(mViewBinding.scrollContent.getHeight())
                    .navigationBarColor(getColor(R.color.main_color_night))
                    .asCustom(new BottomPopupView(this) {
                        @Override
                        protected int getImplLayoutId() {
                            return R.layout.dialog_movie_setting_detaile;
                        }

                        private TextView screen_1, screen_2;
                        private TextView speed_1, speed_2, speed_3, speed_4, speed_5, speed_6;
                        private IndicatorSeekBar movie_start;
                        private TextView start_time;
                        private IndicatorSeekBar movie_end;
                        private TextView end_time;


                        @Override
                        protected void onCreate() {
                            super.onCreate();

                            findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    dismiss();
                                }
                            });

                            screen_1 = findViewById(R.id.screen_1);
                            screen_2 = findViewById(R.id.screen_2);
                            speed_1 = findViewById(R.id.speed_1);
                            speed_2 = findViewById(R.id.speed_2);
                            speed_3 = findViewById(R.id.speed_3);
                            speed_4 = findViewById(R.id.speed_4);
                            speed_5 = findViewById(R.id.speed_5);
                            speed_6 = findViewById(R.id.speed_6);
                            movie_start = findViewById(R.id.movie_start);
                            start_time = findViewById(R.id.start_time);
                            movie_end = findViewById(R.id.movie_end);
                            end_time = findViewById(R.id.end_time);

                            screen_1.setBackgroundResource(videoScreenMode == 1 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                            screen_2.setBackgroundResource(videoScreenMode == 2 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);

                            speed_1.setBackgroundResource(videoSpeed == 1 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                            speed_2.setBackgroundResource(videoSpeed == 2 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                            speed_3.setBackgroundResource(videoSpeed == 3 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                            speed_4.setBackgroundResource(videoSpeed == 4 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                            speed_5.setBackgroundResource(videoSpeed == 5 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);
                            speed_6.setBackgroundResource(videoSpeed == 6 ? R.drawable.shape_impr_6dp : R.drawable.shape_default_6dp);

                            movie_start.setOnSeekChangeListener(new OnSeekChangeListener() {
                                @Override
                                public void onSeeking(SeekParams seekParams) {
                                    int seconds = seekParams.progress % 60;
                                    int minute = (seekParams.progress % 3600) / 60;
                                    if (seconds >= 10) {
                                        start_time.setText("0" + minute + ":" + seconds);
                                    } else {
                                        start_time.setText("0" + minute + ":0" + seconds);
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                                    // Same "start&end" storage under cacheId as the drawer
                                    // version.
                                    startTime = seekBar.getProgress();
                                    mSetting.edit().putString(cacheId, startTime + "&" + endTime).apply();
                                }
                            });

                            movie_end.setOnSeekChangeListener(new OnSeekChangeListener() {
                                @Override
                                public void onSeeking(SeekParams seekParams) {
                                    int seconds = seekParams.progress % 60;
                                    int minute = (seekParams.progress % 3600) / 60;
                                    if (seconds >= 10) {
                                        end_time.setText("0" + minute + ":" + seconds);
                                    } else {
                                        end_time.setText("0" + minute + ":0" + seconds);
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                                    endTime = seekBar.getProgress();
                                    mSetting.edit().putString(cacheId, startTime + "&" + endTime).apply();
                                }
                            });


                            movie_start.setProgress(startTime);
                            movie_end.setProgress(endTime);

                            screen_1.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View view) {
                                    screen_1.setBackgroundResource(R.drawable.shape_impr_6dp);
                                    screen_2.setBackgroundResource(R.drawable.shape_default_6dp);
                                    mViewBinding.player.setScreenScaleType(0);
                                    videoScreenMode = 1;
                                }
                            });

                            screen_2.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View view) {
                                    screen_1.setBackgroundResource(R.drawable.shape_default_6dp);
                                    screen_2.setBackgroundResource(R.drawable.shape_impr_6dp);
                                    mViewBinding.player.setScreenScaleType(5);
                                    videoScreenMode = 2;
                                }
                            });

                            speed_1.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View view) {
                                    speed_1.setBackgroundResource(R.drawable.shape_impr_6dp);
                                    speed_2.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_3.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_4.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_5.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_6.setBackgroundResource(R.drawable.shape_default_6dp);
                                    mViewBinding.player.setSpeed(0.75f);
                                    videoSpeed = 1;
                                }
                            });

                            speed_2.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View view) {
                                    speed_1.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_2.setBackgroundResource(R.drawable.shape_impr_6dp);
                                    speed_3.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_4.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_5.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_6.setBackgroundResource(R.drawable.shape_default_6dp);
                                    mViewBinding.player.setSpeed(1.0f);
                                    videoSpeed = 2;
                                }
                            });

                            speed_3.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View view) {
                                    speed_1.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_2.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_3.setBackgroundResource(R.drawable.shape_impr_6dp);
                                    speed_4.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_5.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_6.setBackgroundResource(R.drawable.shape_default_6dp);
                                    mViewBinding.player.setSpeed(1.25f);
                                    videoSpeed = 3;
                                }
                            });

                            speed_4.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View view) {
                                    speed_1.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_2.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_3.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_4.setBackgroundResource(R.drawable.shape_impr_6dp);
                                    speed_5.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_6.setBackgroundResource(R.drawable.shape_default_6dp);
                                    mViewBinding.player.setSpeed(1.5f);
                                    videoSpeed = 4;
                                }
                            });

                            speed_5.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View view) {
                                    speed_1.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_2.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_3.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_4.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_5.setBackgroundResource(R.drawable.shape_impr_6dp);
                                    speed_6.setBackgroundResource(R.drawable.shape_default_6dp);
                                    mViewBinding.player.setSpeed(1.75f);
                                    videoSpeed = 5;
                                }
                            });

                            speed_6.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View view) {
                                    speed_1.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_2.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_3.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_4.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_5.setBackgroundResource(R.drawable.shape_default_6dp);
                                    speed_6.setBackgroundResource(R.drawable.shape_impr_6dp);
                                    mViewBinding.player.setSpeed(2.0f);
                                    videoSpeed = 6;
                                }
                            });
                        }

                    });
        }
        settingDialog.show();
    }

    private void showShareDialog() {
        NetApi.get().getPlatformInfo(new NetApi.CacheBeanListener<PlatFormBack>() {
            @Override
            public void needUpdate(boolean needChange, PlatFormBack bean) {
                WxManager.ShareBean shareMsg = new WxManager.ShareBean();
                shareMsg.url = bean.shareUrl;
                shareMsg.title = detailBack.name;
                shareMsg.des = "边看短剧还能边赚钱，赶紧来~";
                shareMsg.imgUrl = introduceBack == null ? "" : introduceBack.cover;
                shareMsg.imgOnly = true;
                shareMsg.typeId = detailBack.typeId;
                shareMsg.movieId = detailBack.id + "";
                DialogManager.get().showVideoShareDialog(VideoDetailActivity.this, shareMsg);
            }

            @Override
            public void error(Exception e) {
                ToastUtil.showShort(VideoDetailActivity.this, "信息获取失败！");
            }
        }, false);
    }

    /**
     * 切换播放器并从头开始播放
     */
    private void changeFactory() {
        // Swaps kernels, 0 to 1 or 1 to 0, and restarts through startPlay, which releases the
        // player and sets the URL again after 600 ms.
        if (currentPlayerFactory == 0) {
            currentPlayerFactory = 1;
        } else {
            currentPlayerFactory = 0;
        }
        switch (currentPlayerFactory) {
            case 0:
                Log.e("aaaa", "aaaa change EXO");
                mViewBinding.player.setPlayerFactory(ExoMediaPlayerFactory.create());
                break;
            case 1:
                Log.e("aaaa", "aaaa change IJK");
                mViewBinding.player.setPlayerFactory(IjkPlayerFactory.create());
                break;
            default:
                break;
        }
        startPlay();
    }

    private void initAdId() {
        // The ad id is looked up from the stored config ids.
        mMediaId = AdUtils.getAdId(AdUtils.MOVIE_EXCITATION, AdUtils.PLAYER_BEFTER_ID, SpManager.getConfigIds(mSetting));
    }

    private void setBanner() {
        // The banner row is hidden whenever the page loads.
        mViewBinding.rlBanner.setVisibility(View.GONE);
    }

    /**
     * 短剧详情，付费短剧与普通短剧跳转到不同页面
     */
    private void getShortDetail(String typeId, int id) {
        // Looks up a short title's detail to pick its page: a VIP, CUSTOMIZE or COIN label opens
        // the paid page with a copied VideoBack, anything else opens the plain page.
        CustomDialog.showProgressDialog(mContext);
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = id;
        bean.typeId = typeId;
        // Same user id rule as the main detail request, so lock labels match the user.
        bean.userId = NetApi.get().getCacheUserInfo() == null ? "" : NetApi.get().getCacheUserInfo().id + "";
        Log.e(TAG, "request bean: " + bean);
        getApiService().videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(videoDetail -> {
                    CustomDialog.closeProgressDialog();
                    if (mErrorManager.serverSuccess(videoDetail)) {
                        if (videoDetail.getCode() == 200) {
                            // This local detailBack refers only to the looked-up title; the page's
                            // own field is left unchanged.
                            VideoDetailBack detailBack = videoDetail.getData();
                            // 判断 type ，如果是付费类型，则跳到付费页
                            if (detailBack.labelRVO != null) {
                                for (VideoBack.LabelListBean labelListBean : detailBack.labelRVO) {
                                    // The first matching label decides; the rest are not checked.
                                    if ("VIP".equals(labelListBean.flag)
                                            || "CUSTOMIZE".equals(labelListBean.flag)
                                            || "COIN".equals(labelListBean.flag)) {
                                        VideoBack videoBack = new VideoBack();
                                        videoBack.id = detailBack.id;
                                        videoBack.cover = detailBack.cover;
                                        videoBack.desc = detailBack.desc;
                                        videoBack.name = detailBack.name;
                                        videoBack.source = "" + (detailBack.source);
                                        videoBack.totalEpisode = detailBack.totalEpisode;
                                        videoBack.labelList = detailBack.labelRVO;
                                        videoBack.url = detailBack.url;
                                        videoBack.area = detailBack.area;
                                        videoBack.year = detailBack.year;
                                        videoBack.classify = detailBack.classify;
                                        videoBack.filings = detailBack.filings;
                                        // 短剧解锁数据
                                        videoBack.shortFee = detailBack.shortFee;
                                        // Returns so the plain short-video page is not opened as
                                        // well.
                                        LocalVipShortVideoActivity.start(mContext, videoBack);
                                        return;
                                    }
                                }
                            }
                            LocalShortVideoActivity.start(mContext, id, typeId);
                        } else {
                            ToastUtil.showShort(mContext, videoDetail.getMsg());
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(videoDetail);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }

    /**
     * Preview length in ms. A VIP label's seconds win over a COIN label's, then the description's
     * own value, then the detail's, then the 5-minute default; a value of 0 or less moves on to
     * the next source.
     */
    private long calculatePreviewDuration() {
        int previewSeconds = 0;
        // 检查VIP标签或金币解锁标签的预览时长
        if (introduceBack != null && introduceBack.labelList != null) {
            boolean isVipTag = false;
            int vipPreviewSeconds = 0;
            boolean isCoinTag = false;
            int coinPreviewSeconds = 0;
            
            // With repeated labels of one kind, the last one seen gives the seconds.
            for (MovieLabelBean label : introduceBack.labelList) {
                if ("VIP".equals(label.flag)) {
                    isVipTag = true;
                    vipPreviewSeconds = label.previewSeconds;
                } else if ("COIN".equals(label.flag)) {
                    isCoinTag = true;
                    coinPreviewSeconds = label.previewSeconds;
                }
            }
            
            // VIP标签优先级更高
            if (isVipTag && vipPreviewSeconds > 0) {
                // Example: a VIP label with 0 seconds and a COIN label with 120 give 120 seconds,
                // that is 120000 ms.
                previewSeconds = vipPreviewSeconds;
            } else if (isCoinTag && coinPreviewSeconds > 0) {
                previewSeconds = coinPreviewSeconds;
            } else if (introduceBack.previewSeconds > 0) {
                previewSeconds = introduceBack.previewSeconds;
            }
        }
        
        // 如果introduceBack没有设置，检查detailBack
        if (previewSeconds <= 0 && detailBack != null && detailBack.previewSeconds > 0) {
            previewSeconds = detailBack.previewSeconds;
        }
        
        // 默认5分钟预览
        if (previewSeconds <= 0) {
            // 300000 ms divided by 1000 gives the 300-second default.
            previewSeconds = DEFAULT_PREVIEW_DURATION / 1000;
        }
        
        // Multiplying by 1000L does the arithmetic in long, so large second counts cannot overflow
        // int.
        return previewSeconds * 1000L;
    }
    
    /**
     * Decides whether to limit the current episode. VIP users and an unlocked current episode are
     * exempt first; then a VIP flag or VIP/COIN label on the description, coin prices, a locked
     * episode or a VIP/COIN label on the detail impose the limit.
     */
    private boolean needPreviewLimit() {
        // VIP用户不需要限制
        if (BJUtils.isVipUser()) {
            // VIP users are never limited, whatever the title's labels.
            android.util.Log.e(TAG, "needPreviewLimit: VIP user, no limit");
            return false;
        }
        
        // 如果detailBack还未加载，先不显示VIP限制（等待数据加载完成）
        if (detailBack == null) {
            // Without a detail the lock state is unknown, so no limit is applied until the detail
            // arrives.
            android.util.Log.e(TAG, "needPreviewLimit: detailBack is null, skip");
            return false;
        }
        
        // 检查当前剧集是否可播放/解锁（lock=false 表示免费或已解锁）
        if (detailBack.currentEpisode != null && !detailBack.currentEpisode.lock) {
            // An unlocked current episode skips every later label check, so paid titles with free
            // episodes play fully.
            android.util.Log.e(TAG, "needPreviewLimit: currentEpisode.lock=false (免费/已解锁), no limit");
            return false;
        }

        // 备选：根据当前选集索引检查
        if (detailBack.currentEpisode == null
                && detailBack.episodeList != null
                && currentIndex > 0
                && currentIndex <= detailBack.episodeList.size()) {
            // Without a current episode, the selected one-based currentIndex picks the episode
            // whose lock flag is checked.
            VideoDetailBack.EpisodeListDTO episode = detailBack.episodeList.get(currentIndex - 1);
            if (episode != null && !episode.lock) {
                android.util.Log.e(TAG, "needPreviewLimit: episodeList[" + (currentIndex - 1) + "].lock=false (免费/已解锁), no limit");
                return false;
            }
        }
        
        // 检查 introduceBack（简介接口返回的数据）
        if (introduceBack != null) {
            // Description data is checked before the detail's own fields.
            if (introduceBack.isVip == 1) {
                android.util.Log.e(TAG, "needPreviewLimit: introduceBack.isVip=1, need limit");
                return true;
            }
            
            if (introduceBack.labelList != null) {
                for (MovieLabelBean label : introduceBack.labelList) {
                    if ("VIP".equals(label.flag) || "COIN".equals(label.flag)) {
                        android.util.Log.e(TAG, "needPreviewLimit: introduceBack label " + label.flag + ", need limit");
                        return true;
                    }
                }
            }
        }
        
        // 额外检查 detailBack 本身
        if (detailBack != null) {
            // Any positive coin price counts as paid content.
            if (detailBack.shortFee != null && (detailBack.shortFee.coinUnlockOne > 0 || detailBack.shortFee.coinUnlockAll > 0)) {
                android.util.Log.e(TAG, "needPreviewLimit: detailBack.shortFee has coin unlock, need limit");
                return true;
            }

            // detailBack 的当前剧集也应该检查
            if (detailBack.currentEpisode != null && detailBack.currentEpisode.lock) {
                android.util.Log.e(TAG, "needPreviewLimit: detailBack.currentEpisode.lock=true, need limit");
                return true;
            }
            
            if (detailBack.labelRVO != null) {
                for (VideoBack.LabelListBean label : detailBack.labelRVO) {
                    if ("VIP".equals(label.flag) || "COIN".equals(label.flag)) {
                        android.util.Log.e(TAG, "needPreviewLimit: detailBack.labelRVO " + label.flag + ", need limit");
                        return true;
                    }
                }
            }
        }
        
        // None of the conditions matched, so the episode plays without a limit.
        android.util.Log.e(TAG, "needPreviewLimit: no limit condition met");
        return false;
    }
    
    /**
     * 启动VIP预览限制检查
     */
    private void startVipPreviewCheck() {
        // Runs from the detail handler, the introduction handler and STATE_PLAYING, so whichever
        // data arrives last still has a chance to turn the limit on.
        android.util.Log.e(TAG, "startVipPreviewCheck called, vipPreviewShown=" + vipPreviewShown + 
            ", needPreviewLimitFlag=" + needPreviewLimitFlag + 
            ", introduceBack=" + (introduceBack != null) + 
            ", detailBack=" + (detailBack != null));
        
        // 如果已经显示过预览提示对话框，不再重复启动
        if (vipPreviewShown) {
            // Once the end has been handled, the check stays off until stopVipPreviewCheck or an
            // unlock clears vipPreviewShown.
            return;
        }
        
        // The limit is recomputed from the current data on each call, and needPreviewLimitFlag is
        // set only when it applies.
        boolean needLimit = needPreviewLimit();
        android.util.Log.e(TAG, "needPreviewLimit result: " + needLimit);
        if (!needLimit) {
            return;
        }
        
        // 计算预览时长
        previewDurationMs = calculatePreviewDuration();
        android.util.Log.e(TAG, "previewDurationMs=" + previewDurationMs + " (" + (previewDurationMs/1000) + "秒)");
        
        // 如果预览时长<=0，说明是免费内容，不需要限制
        if (previewDurationMs <= 0) {
            return;
        }
        
        // From here on each progress tick enforces the limit.
        needPreviewLimitFlag = true;
        
        // 立即检查一次当前播放进度（防止已经超过预览时间）
        if (mViewBinding.player != null) {
            // Checks the current position at once, in case playback is already past the limit when
            // the data arrives.
            int currentPosition = (int) mViewBinding.player.getCurrentPosition();
            updatePreviewTimeText(currentPosition);
            if (currentPosition >= previewDurationMs) {
                vipPreviewShown = true;
                mViewBinding.tvPreviewTime.setVisibility(View.GONE);
                mViewBinding.player.pause();
                showVipPreviewDialog();
            }
        }
    }
    
    /**
     * 停止VIP预览限制检查
     */
    private void stopVipPreviewCheck() {
        // Clears both flags so the next check starts fresh, and hides the countdown.
        needPreviewLimitFlag = false;
        vipPreviewShown = false; // 重置标记，允许下次重新检查
        // 隐藏预览时间提示
        if (mViewBinding != null && mViewBinding.tvPreviewTime != null) {
            mViewBinding.tvPreviewTime.setVisibility(View.GONE);
        }
    }
    
    /**
     * 更新剧集锁状态（解锁后调用）
     * @param allUnlock 是否全部解锁
     * @param unlockedIndex 如果单集解锁，指定的集索引（0-based）
     */
    private void updateEpisodeLockStatus(boolean allUnlock, int unlockedIndex) {
        // 更新内部数据
        if (allUnlock) {
            // 全部解锁：所有剧集设为免费(lock=false)
            if (countBeans != null) {
                // A full unlock clears the lock on every strip bean and every episode in the
                // detail.
                for (OtherTopBean bean : countBeans) {
                    bean.setLock(false);
                }
            }
            if (detailBack != null && detailBack.episodeList != null) {
                for (VideoDetailBack.EpisodeListDTO episode : detailBack.episodeList) {
                    episode.lock = false;
                }
            }
        } else {
            // 单集解锁：只有指定的剧集设为免费(lock=false)
            if (countBeans != null && unlockedIndex >= 0 && unlockedIndex < countBeans.size()) {
                // A single unlock touches only the given zero-based index and ignores indexes out
                // of range.
                countBeans.get(unlockedIndex).setLock(false);
            }
            // The bottom popup is refreshed only if showing; the strip is rebuilt when the detail
            // reload in the unlock callback completes.
            if (detailBack != null && detailBack.episodeList != null && unlockedIndex >= 0 && unlockedIndex < detailBack.episodeList.size()) {
                detailBack.episodeList.get(unlockedIndex).lock = false;
            }
        }
        
        // 刷新选集列表UI
        if (sourceDialog != null && sourceDialog.isShow()) {
            ((SourceBottomPopupView) sourceDialog).notifyList();
        }
    }

    /**
     * 显示VIP/预览结束弹窗
     * 有金币解锁信息或VIP标签时使用 CoinUnlockDialog
     * 否则使用简单提示
     */
    private void showVipPreviewDialog() {
        // Called once the preview ends: it leaves fullscreen, saves the position and shows either
        // the unlock dialog or a plain VIP prompt.
        android.util.Log.e(TAG, "showVipPreviewDialog called, detailBack=" + (detailBack != null));
        // 检查是否可以使用 CoinUnlockDialog（需要 detailBack 数据）
        if (detailBack == null) {
            // The unlock dialog needs the detail's names and prices, so nothing is shown before
            // the detail has loaded.
            return;
        }
        
        // 退出全屏
        if (mViewBinding.player != null) {
            // The player's back handling leaves fullscreen so the dialog is visible.
            mViewBinding.player.onBackPressed();
        }
        
        // 保存当前播放位置（如果还未保存）
        if (mUnlockResumePosition <= 0 && mViewBinding.player != null) {
            // Keeps an earlier saved position; otherwise saves the current one so an unlock
            // resumes here on STATE_PREPARED.
            mUnlockResumePosition = (int) mViewBinding.player.getCurrentPosition();
        }
        
        // 剧集索引从0开始
        int episodeIndex = (currentIndex - 1) >= 0 ? (currentIndex - 1) : 0;
        
        // 构建 CoinUnlockDialog 需要的数据
        boolean hasMultiEpisodes = detailBack.episodeList != null && detailBack.episodeList.size() > 1;
        // The dialog is told the episode name, or an empty string when the detail has no current
        // episode.
        String episodeName = detailBack.currentEpisode != null ? detailBack.currentEpisode.episode : "";
        
        // 从 shortFee 获取金币解锁数据
        int coinUnlockOne = 0;
        // Prices default to 0 when the detail has no fee data.
        int coinUnlockAll = 0;
        if (detailBack.shortFee != null) {
            coinUnlockOne = detailBack.shortFee.coinUnlockOne;
            coinUnlockAll = detailBack.shortFee.coinUnlockAll;
        }
        
        // 检查是否有 VIP 标签（从 introduceBack 获取）
        boolean hasVipTag = false;
        if (introduceBack != null && introduceBack.labelList != null) {
            for (MovieLabelBean label : introduceBack.labelList) {
                if ("VIP".equals(label.flag)) {
                    hasVipTag = true;
                    break;
                }
            }
        }
        
        // 判断是否需要显示金币解锁弹窗
        // 若无金币解锁信息，也无VIP标签，直接显示简单提示
        if (coinUnlockOne <= 0 && coinUnlockAll <= 0 && !hasVipTag) {
            // 普通VIP视频，显示简单提示
            long durationMs = previewDurationMs;
            // Example: 300000 ms gives 5 minutes, 0 seconds, shown as minutes only; 90000 ms gives
            // 1 minute 30 seconds.
            int minutes = (int) (durationMs / 1000 / 60);
            int seconds = (int) (durationMs / 1000 % 60);
            String durationText = seconds == 0 ? minutes + "分钟" : minutes + "分" + seconds + "秒";
            String message = "本片为VIP影视，您已观看" + durationText + "。开通VIP即可观看完整内容。";
            
            Boolean isDarkModel = false;

            // The prompt cannot be dismissed by back or outside taps: confirm opens the VIP
            // purchase page, the other button finishes the activity.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(isDarkModel)
                    .dismissOnTouchOutside(isDarkModel)
                    .asConfirm("预览结束",
                            message,
                            "开通VIP",
                            "稍后再说",
                            () -> {
                                startActivity(new Intent(this, ChargeVipActivity.class));
                            },
                            () -> {
                                finish();
                            },
                            false,
                            0)
                    .show();
            return;
        }
        
        // 有金币解锁信息或VIP标签，显示金币解锁弹窗
        android.util.Log.e(TAG, "Showing CoinUnlockDialog: coinOne=" + coinUnlockOne + ", coinAll=" + coinUnlockAll + 
            ", hasVipLabel=" + hasVipTag + ", epName=" + episodeName);
        
        // Used when there are coin prices or a VIP label; unlocking updates locks and reloads,
        // cancelling seeks back before the limit.
        CoinUnlockDialog.show(
                mContext,
                2,
                id_2, // videoId
                episodeIndex, // episodeIndex
                detailBack.name, // videoName
                episodeName, // episodeName
                coinUnlockOne, // coinUnlockOne
                coinUnlockAll, // coinUnlockAll
                hasMultiEpisodes, // hasMultiEpisodes
                hasVipTag,
                new CoinUnlockDialog.OnUnlockedListener() {
                    @Override
                    public void onUnlocked(boolean allUnlock) {
                        // 解锁成功后更新UI并重新加载详情
                        // 1. 先更新剧集锁状态
                        updateEpisodeLockStatus(allUnlock, episodeIndex);
                        
                        // 2. 重置预览标志（必须在重新加载详情之前）
                        vipPreviewShown = false;
                        // Flags are cleared before the reload so the new detail can run a fresh
                        // preview check.
                        needPreviewLimitFlag = false;
                        // 3. 隐藏预览时间提示
                        mViewBinding.tvPreviewTime.setVisibility(View.GONE);
                        
                        // 4. 重新加载详情，会自动触发 startVipPreviewCheck -> needPreviewLimit()
                        getNumber(2, false);
                    }
                },
                new CoinUnlockDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // 用户点击取消或点击外部区域：回退到预览结束点之前
                        handlePreviewCancel();
                    }
                }
        );
        android.util.Log.e(TAG, "CoinUnlockDialog.show() called");
    }
    
    /**
     * 处理预览取消：回退到预览结束点之前并暂停
     */
    private void handlePreviewCancel() {
        // Example: a 300000 ms limit seeks to 299000 and pauses. Clearing vipPreviewShown re-arms
        // the check, so playing for one more second reaches the limit again, and the countdown
        // shows 1 second.
        if (mViewBinding.player == null) {
            return;
        }
        
        // 获取预览时长，确保跳过到预览结束点之前
        long targetPosition = previewDurationMs - 1000; // 提前1秒
        if (targetPosition < 0) {
            targetPosition = 0;
        }
        
        // 跳到指定位置并暂停
        mViewBinding.player.seekTo((int) targetPosition);
        // Paused at the new position until the user plays again.
        mViewBinding.player.pause();
        
        // 重置预览标记
        vipPreviewShown = false;
        
        // 更新预览时间提示
        updatePreviewTimeText((int) targetPosition);
    }
}
