/*
 * Plays one short drama as a vertical pager of episodes, with sponsored entries inserted between
 * them, in one of two modes chosen at launch: the app's own video API, or a catalog source reached
 * through VodCatalogAdapter when a valid catalogKey extra is present. bodyMethod optionally shows
 * a full-screen ad, then getSortVideoInfo picks the ad entries and interval and hands off to
 * loadVideoDetail, which builds mVideoList (pager items, ads included) and list (episodes only).
 * Page selection drives startPlay, which moves a single shared VideoView into the selected page
 * and may first fetch a missing URL or open a coin-unlock dialog. The real episode index and the
 * pager position are converted by getRealEpisodeIndex and getViewPagerPosition, so every feature
 * that deals in episodes must go through them. Lifecycle callbacks save resume points, locally
 * through LitePal or through VodHistoryRecorder, and reload the detail when the login state
 * changes.
 */
package com.cg.ztdh.app.activity.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.activity.cash.InviteFriendsActivity;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.base.VodHistoryRecorder;
import com.cg.ztdh.app.database.VideoRecord;
import com.cg.ztdh.app.databinding.ActivityViewPager2Binding;
import com.cg.ztdh.app.dialog.CancelCollectDialog;
import com.cg.ztdh.app.dialog.CoinUnlockDialog;
import com.cg.ztdh.app.dialog.CollectDialog;
import com.cg.ztdh.app.dialog.FullScreenAdDialog;
import com.cg.ztdh.app.dialog.VideoCountDialog;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.DialogManager;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.WxManager;
import com.cg.ztdh.app.video.FullscreenEpisodeInterface;
import com.cg.ztdh.app.video.ShortVideoViewInterface;
import com.cg.ztdh.app.video.TikTokController;
import com.cg.ztdh.app.video.TikTokView;
import com.cg.ztdh.app.video.Tiktok2Adapter;
import com.cg.ztdh.app.video.cache.PreloadManager;
import com.cg.ztdh.app.video.render.TikTokRenderViewFactory;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CollectRequestBean;
import com.library.net.bean.CountBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.HistoryRequestBean;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.PraiseRequestBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoIntroduceBack;
import com.library.net.bean.VideoModel;
import com.library.net.view.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class LocalShortVideoActivity extends BaseActivity<ActivityViewPager2Binding> implements ShortVideoViewInterface {

    private CollectDialog collectDialog;
    private CancelCollectDialog cancelCollectDialog;
    private FullScreenAdDialog mFullScreenAdDialog;
    private VideoCountDialog dialogCountDialog;
    /**
     * Latest detail response; loadVideoDetail overwrites its episodeIndex with the pager position,
     * and getSortVideoNumInfo later replaces the whole object with a per-episode response.
     */
    private VideoDetailBack mVideoDetailBack;
    private int videoId;
    private String typeId;
    /**
     * Non-null only when the launch intent carried a key that VodCatalogAdapter.isCatalogKey
     * accepts; every catalog-versus-API branch in this class tests this field.
     */
    private String catalogKey;
    /**
     * Catalog-mode starting episode, clamped to at least 0 and passed to the catalog detail
     * request; startPlay compares it with the episode being started to decide whether
     * resumePositionMs applies.
     */
    private int resumeEpisodeIndex;
    /**
     * Catalog-mode resume offset in milliseconds, consumed once: startPlay copies it into
     * currentPlayDuration for the resume episode and then sets it to 0, so later visits to that
     * episode start from the beginning.
     */
    private long resumePositionMs;
    /**
     * Set while a catalog like or collect change is in flight; it blocks both a second change and
     * the engagement read in getPraise until the response or error arrives.
     */
    private boolean engagementBusy;
    /**
     * Incremented at the start of each catalog engagement change so that an engagement read begun
     * earlier sees a different value and drops its now-outdated result.
     */
    private int engagementRevision;
    /**
     * Wall-clock start of the current viewing session, reset on every resume; commitHistory turns
     * the elapsed time into whole seconds.
     */
    private long startReadTime;
    private VideoIntroduceBack introduceBack;
    private PraiseBack praiseBack;
    private BasePopupView lockDialog;
    private final VodHistoryRecorder historyRecorder = new VodHistoryRecorder();
    /**
     * Catalog episode whose progress VodHistoryRecorder is saving; -1 until startPlay first sets
     * it, and updated only after the previous episode's position has been saved.
     */
    private int historyEpisodeIndex = -1;

    private static final String EXTRA_TYPE_ID = "typeId";
    private static final String EXTRA_VIDEO_ID = "vid";

    public String TAG = getClass().getSimpleName();

    protected BaseVideoView mVideoView;
    private BasePopupView shareDialog;
    /**
     * One CountBean per real episode, never per ad, so its indexes match real episode indexes; it
     * feeds the episode picker and the fullscreen episode lock flags.
     */
    private List<CountBean> list = new ArrayList<>();
    private Tiktok2Adapter mTiktok2Adapter;
    /**
     * Pager items in display order, episodes and ad entries mixed; this is the adapter's own list,
     * so replacing its contents must be followed by notifyDataSetChanged.
     */
    private ArrayList<VideoModel> mVideoList = new ArrayList<>();
    private int FREE_SET = 1000, LOCK_SET = 1000;
    /**
     * Login state seen at the last resume, seeded in initView; onResume compares it with the
     * current state.
     */
    private boolean wasLoggedInOnResume = false;
    private TikTokController mController;
    public TikTokView mTikTokView;
    private PreloadManager mPreloadManager;
    private int mAdInterval = 5;     // 广告间隔
    private List<VideoBack> mAdItemList = new ArrayList<>();  // 广告数据（从flowList获取）
    private int mAdIndex = 0;       // 当前广告索引
    /**
     * Real episode index of the item being shown, or of the locked episode awaiting unlock; -1 is
     * never stored here by page selection because ad pages skip the update.
     */
    private int currentRealEpisodeIndex = 0;  // 当前播放的真实集数（不含广告）
    /**
     * Playback position in milliseconds used as the seek target by startPlay; it is reset on page
     * change, refreshed from onProgressChanged, and written to the local record in onStop.
     */
    private long currentPlayDuration;
    /** 上次成功播放的真实集数，用于金币解锁取消后恢复 */
    private int mLastValidEpisodeIndex = -1;

    @Override
    protected void initView() {
        // Seeds the login flag before the first onResume so that resume does not reload the detail
        // alongside bodyMethod.
        wasLoggedInOnResume = BJUtils.isLoginSilent();
        videoId = getIntent().getIntExtra(EXTRA_VIDEO_ID, 0);
        typeId = getIntent().getStringExtra(EXTRA_TYPE_ID);
        String catalogKey = getIntent().getStringExtra("catalogKey");
        // An unrecognised key is dropped, so the activity falls back to API mode and uses the vid
        // extra.
        this.catalogKey = VodCatalogAdapter.isCatalogKey(catalogKey) ? catalogKey : null;
        if (this.catalogKey != null) {
            // Negative extras are clamped to 0, so a bad episode or offset starts at the first
            // episode from its beginning.
            resumeEpisodeIndex = Math.max(0, getIntent().getIntExtra("catalogEpisode", 0));
            resumePositionMs = Math.max(0, getIntent().getLongExtra("catalogPositionMs", 0));
        }
        startReadTime = System.currentTimeMillis();

        // Keeps the screen on for the whole activity, not only while a video is playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mViewBinding.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The recommendation list gets the first chance to handle the tap; the activity
                // finishes only when DialogManager reports that nothing was shown.
                if (!DialogManager.get().showRecommendVideoList(LocalShortVideoActivity.this)) {
                    finish();
                }
            }
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //拦截返回键
                if (!DialogManager.get().showRecommendVideoList(LocalShortVideoActivity.this)) {
                    finish();
                }
            }
        });

        // The pager and its adapter must exist before the player is built, and the preload manager
        // is obtained last; none of them are used until bodyMethod loads data.
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);
    }

    /**
     * 初始化播放器
     */
    private void initVideoView() {
        mVideoView = new VideoView(this);
        if (catalogKey != null) {
            // In catalog mode the player's own progress manager is switched off, because resume
            // positions come from the intent and VodHistoryRecorder and are applied through
            // skipPositionWhenPlay.
            mVideoView.setProgressManager(null);
        }
        mVideoView.setLooping(false);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());

        mController = new TikTokController(this);
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);

        mVideoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == BaseVideoView.STATE_PLAYING) {
                    // Reported each time playback enters the playing state, including after a
                    // pause, not only once per episode.
                    VodCatalogAdapter.reportPlayback(catalogKey);
                }
                if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                    // 播放完成后自动切换到下一集（跳过广告）
                    int nextIndex = mViewBinding.viewPager2.getCurrentItem() + 1;
                    // 跳过可能的广告位
                    while (nextIndex < mVideoList.size() && mVideoList.get(nextIndex).isAd()) {
                        nextIndex++;
                    }
                    if (nextIndex < mVideoList.size()) {
                        mViewBinding.viewPager2.setCurrentItem(nextIndex, true);
                    }
                }
            }
        });
    }

    /**
     * 初始化viewPager2
     */
    private void initViewPager() {
        mViewBinding.viewPager2.setOffscreenPageLimit(4);
        mTiktok2Adapter = new Tiktok2Adapter(mVideoList);
        mViewBinding.viewPager2.setAdapter(mTiktok2Adapter);
        mViewBinding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mViewBinding.viewPager2.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Direction of the last drag, kept across callbacks so the preload manager preloads
            // ahead in the direction the user is moving.
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While a drag is in progress, position is the page left of the offset; it differs
                // from the current item only when moving backward.
                if (position == mViewBinding.viewPager2.getCurrentItem()) return;
                mIsReverseScroll = position < mViewBinding.viewPager2.getCurrentItem();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // 判断当前位置是广告还是视频
                if (mVideoList.get(position).isAd()) {
                    // 广告位：释放视频播放
                    mVideoView.release();
                    if (mTikTokView != null) {
                        mTikTokView.setName("广告");
                        mTikTokView.setClassyType("");
                        mTikTokView.setDes("");
                    }
                } else {
                    // 视频位：更新播放
                    currentRealEpisodeIndex = getRealEpisodeIndex(position);
                    // The resume offset is cleared before startPlay so that a new episode starts
                    // at 0 unless a saved record or catalog resume position replaces it.
                    currentPlayDuration = 0;
                    startPlay(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Preloading pauses while the pager moves and resumes once it settles, around
                    // the settled item.
                    mPreloadManager.resumePreload(mViewBinding.viewPager2.getCurrentItem(), mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mViewBinding.viewPager2.getCurrentItem(), mIsReverseScroll);
                }
            }
        });
    }

    @Override
    protected void bodyMethod() {
        // 需要时先弹出全屏广告
        if (FullScreenAdDialog.shouldShowAd()) {
            // When the ad is shown, data loading is deferred to the dialog's dismiss callback, so
            // the episode list is requested only after the ad closes; cancelling it closes the
            // activity.
            showFullScreenAd();
        } else {
            getSortVideoInfo();
            getIntroduce();
        }
    }

    /**
     * 显示全屏广告弹窗
     */
    private void showFullScreenAd() {
        mFullScreenAdDialog = new FullScreenAdDialog(this);
        mFullScreenAdDialog.setOnAdDismissListener(new FullScreenAdDialog.OnAdDismissListener() {
            @Override
            public void onDismiss() {
                // 广告关闭后加载视频数据
                getSortVideoInfo();
                getIntroduce();
            }

            @Override
            public void onCancel() {
                // 用户取消广告，直接退出页面
                finish();
            }
        });
        // The dialog can't be dismissed by back or an outside touch, so only its own dismiss or
        // cancel paths continue the flow.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(mFullScreenAdDialog)
                .show();
    }

    /**
     * 获取推荐视频列表（用于广告数据），然后加载视频详情
     */
    private void getSortVideoInfo() {
        // 会员用户不再显示广告条目
        if (BJUtils.isVipUser()) {
            // VIP users skip the flow-list request, so mAdItemList stays empty and loadVideoDetail
            // inserts no ad entries.
            loadVideoDetail();
            return;
        }

        BasePageBean bean = new BasePageBean();
        bean.pageNum = 1;
        bean.pageSize = 20;
        bean.condition = new BasePageBean.ConditionBean();
        bean.condition.mode = 0;

        // This subscription has no observeOn, so the result handler and loadVideoDetail run on the
        // io thread; loadVideoDetail switches threads itself.
        getApiService().flowList(bean).subscribeOn(Schedulers.io()).subscribe(response -> {
            if (response.getCode() == 200 && response.getData() != null && response.getData().records != null) {
                List<VideoBack> adList = new ArrayList<>();
                List<VideoBack> allRecords = response.getData().records;
                int firstAdPosition = -1;
                // The interval is the index of the first ad in the returned feed: if records 0 to
                // 2 are videos and record 3 is an ad, an ad entry is inserted after every 3
                // episodes.
                for (int i = 0; i < allRecords.size(); i++) {
                    if (allRecords.get(i).isAd) {
                        adList.add(allRecords.get(i));
                        if (firstAdPosition == -1) {
                            firstAdPosition = i;
                        }
                    }
                }
                if (adList.size() > 0 && firstAdPosition >= 0) {
                    mAdItemList = adList;
                    mAdInterval = firstAdPosition;
                    // An ad at index 0 would give an interval of 0, which would break the modulo
                    // used during insertion, so 5 is used instead.
                    if (mAdInterval <= 0) {
                        mAdInterval = 5;
                    }
                }
            }

            loadVideoDetail();
        }, throwable -> {
            // 获取列表失败不阻塞主流程，直接加载视频
            throwable.printStackTrace();
            // A failed ad request still loads the episodes, just without ad entries.
            loadVideoDetail();
        });
    }

    /**
     * 加载视频详情和剧集列表（穿插广告条目）
     */
    private void loadVideoDetail() {

        DetailBodyBean bean = new DetailBodyBean();
        bean.id = videoId;
        bean.typeId = typeId;

        bean.userId = NetApi.get().getCacheUserInfo() != null ? NetApi.get().getCacheUserInfo().id + "" : "";
        Log.e(TAG, "request bean: " + bean);


        // The catalog adapter and the API both yield the same response type, so the map below
        // handles either source.
        Observable<BaseResponse<VideoDetailBack>> detailObservable = catalogKey != null
                ? VodCatalogAdapter.detail(catalogKey, resumeEpisodeIndex)
                : getApiService().videoDetail(bean);
        // Because observeOn comes before map, the list is built on the single scheduler rather
        // than the io thread; the episode list field and mAdIndex are changed there before the
        // main-thread subscriber reads them.
        detailObservable.observeOn(Schedulers.single()).map(response -> {
            if (response.getCode() != 200) {
                throw new Exception(response.getMsg());
            }
            mVideoDetailBack = response.getData();
            if (mVideoDetailBack == null || mVideoDetailBack.currentEpisode == null) {
                // A response with no current episode is treated as a failure and reaches the error
                // toast instead of producing an empty pager.
                throw new IllegalStateException("该短剧暂无可播放剧集");
            }
            if (mVideoDetailBack.typeId != null && !mVideoDetailBack.typeId.isEmpty()) {
                typeId = mVideoDetailBack.typeId;
            }
            List<VideoModel> videoList = new ArrayList<>();
            list.clear();
            VideoModel mVideoModel;
            CountBean countBean;
            // The current episode is matched by episode id, not by position, and only that model
            // receives the detail URL; other API-mode episodes keep an empty URL, and startPlay
            // fetches it later through getSortVideoNumInfo.
            int lastEspId = mVideoDetailBack.currentEpisode.id;
            int mIndex = mVideoDetailBack.episodeIndex;

            int realCount = 0;

            // 构建列表项（含广告插入）
            mAdIndex = 0;
            for (int k = 0; k < mVideoDetailBack.episodeList.size(); k++) {
                VideoDetailBack.EpisodeListDTO episodeListDTO = mVideoDetailBack.episodeList.get(k);
                mVideoModel = new VideoModel();
                mVideoModel.setIndex(k);
                mVideoModel.setListType(2);
                mVideoModel.setVideoId(videoId);
                mVideoModel.setTypeId(typeId);
                mVideoModel.setThumb(mVideoDetailBack.cover);
                mVideoModel.setTitle(episodeListDTO.episode);
                mVideoModel.setEspId(episodeListDTO.id);
                if (this.catalogKey != null) {
                    // Catalog episodes arrive with their own URLs, so every item in catalog mode
                    // is playable without a per-episode request.
                    mVideoModel.setUrl(episodeListDTO.url);
                }

                countBean = new CountBean();
                countBean.setIndex(k);
                countBean.setTitle(mVideoModel.getTitle());
                countBean.setSelect(false);
                countBean.setLock(mVideoDetailBack.episodeList.get(k).lock);
                if (lastEspId == mVideoModel.getEspId()) {
                    mVideoModel.setSelect(true);
                    mVideoModel.setUrl(mVideoDetailBack.url);
                    countBean.setSelect(true);
                }
                videoList.add(mVideoModel);
                list.add(countBean);
                realCount++;

                // 每 mAdInterval 集后插入一个广告条目
                if (mAdInterval > 0 && mAdItemList.size() > 0 && realCount % mAdInterval == 0 && k < mVideoDetailBack.episodeList.size() - 1) {
                    VideoBack adBack = mAdItemList.get(mAdIndex % mAdItemList.size());
                    mAdIndex++;
                    VideoModel adModel = new VideoModel();
                    adModel.setAd(true);
                    adModel.setAdImage(adBack.adImage);
                    adModel.setAdLink(adBack.adLink);
                    adModel.setAdId(adBack.adId);
                    adModel.setTitle(adBack.name);
                    videoList.add(adModel);
                }
            }

            // 真实集数索引映射到列表位置，需要加上当前集之前插入的广告数量
            if (mAdInterval > 0 && mAdItemList.size() > 0 && mIndex > 0) {
                // Same mapping as getViewPagerPosition: with an interval of 5, episode index 7 has
                // 7 / 5 = 1 ad before it and sits at pager position 8.
                int adCountBefore = mIndex / mAdInterval;
                mIndex += adCountBefore;
            }
            mVideoDetailBack.episodeIndex = mIndex;

            return videoList;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(list -> {
            if (catalogKey != null) {
                // The catalog source has no separate introduction request (getIntroduce returns
                // early), so the title, genre and description are taken from the detail instead.
                introduceBack = new VideoIntroduceBack();
                introduceBack.name = mVideoDetailBack.name;
                introduceBack.classify = mVideoDetailBack.classify;
                introduceBack.introduce = mVideoDetailBack.desc;
            }
            mVideoList.clear();
            mVideoList.addAll(list);
            mTiktok2Adapter.notifyDataSetChanged();

            // Jumping without animation can trigger onPageSelected and start playback there as
            // well; the posted startPlay below still runs.
            mViewBinding.viewPager2.setCurrentItem(mVideoDetailBack.episodeIndex, false);
            currentRealEpisodeIndex = getRealEpisodeIndex(mVideoDetailBack.episodeIndex);

            // 更新 UI
            VideoModel videoModel = mVideoList.get(mVideoDetailBack.episodeIndex);
            mViewBinding.leftTitle.setText(videoModel.getTitle());

            if (videoModel.isAd()) {
                // 当前位置是广告，不播放
                return;
            }

            if (TextUtils.isEmpty(videoModel.getUrl())) {
                // An empty URL on the chosen episode means either a coin lock, which opens the
                // unlock dialog, or a real failure, which only shows a toast.
                if (isCurrentEpisodeCoinLocked()) {
                    showShortCoinUnlockDialog();
                    return;
                }
                ToastUtil.showShort(mContext, "播放地址有误,请稍后重试");
                return;
            }

            // Posted so that the pager has laid out pages for the new list before startPlay
            // searches its children for the matching ViewHolder.
            mViewBinding.viewPager2.post(() -> startPlay(mVideoDetailBack.episodeIndex));
        }, throwable -> {
            throwable.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试!");
        });
    }

    /**
     * 当前播放集数是否被金币解锁控制。
     */
    private boolean isCurrentEpisodeCoinLocked() {
        return isEpisodeCoinLocked(currentRealEpisodeIndex);
    }

    /**
     * 判断指定真实集数是否被金币解锁控制。
     */
    private boolean isEpisodeCoinLocked(int realEpisodeIndex) {
        // Locks apply only when the fee config offers a positive single or full-series coin price;
        // otherwise every episode counts as free, whatever its lock flag.
        if (mVideoDetailBack == null || mVideoDetailBack.shortFee == null) {
            return false;
        }
        int coinUnlock = mVideoDetailBack.shortFee.coinUnlockOne;
        int coinUnlockAll = mVideoDetailBack.shortFee.coinUnlockAll;
        if (coinUnlock <= 0 && coinUnlockAll <= 0) {
            return false;
        }
        if (mVideoDetailBack.episodeList != null
                && realEpisodeIndex >= 0
                && realEpisodeIndex < mVideoDetailBack.episodeList.size()) {
            // An index outside the episode list, including -1 for ad pages, falls back to the
            // current episode's lock flag.
            return mVideoDetailBack.episodeList.get(realEpisodeIndex).lock;
        }
        return mVideoDetailBack.currentEpisode != null && mVideoDetailBack.currentEpisode.lock;
    }

    /**
     * 当前集被金币锁定时，打开金币解锁弹窗。
     */
    private void showShortCoinUnlockDialog() {
        if (mVideoDetailBack == null || mVideoDetailBack.shortFee == null) {
            return;
        }
        int coinUnlock = mVideoDetailBack.shortFee.coinUnlockOne;
        int coinUnlockAll = mVideoDetailBack.shortFee.coinUnlockAll;
        // The full-series option is described as multi-episode only when the list has more than
        // one entry.
        boolean isMultiEpisode = mVideoDetailBack.episodeList != null && mVideoDetailBack.episodeList.size() > 1;
        String episodeTitle = "";
        if (mVideoDetailBack.episodeList != null
                && currentRealEpisodeIndex >= 0
                && currentRealEpisodeIndex < mVideoDetailBack.episodeList.size()) {
            episodeTitle = mVideoDetailBack.episodeList.get(currentRealEpisodeIndex).episode;
        }

        CoinUnlockDialog.show(mContext,
                1,
                videoId,
                currentRealEpisodeIndex,
                mVideoDetailBack.name,
                episodeTitle,
                coinUnlock,
                coinUnlockAll,
                isMultiEpisode,
                false,
                new CoinUnlockDialog.OnUnlockedListener() {
                    @Override
                    public void onUnlocked(boolean allUnlocked) {
                        // 更新本地解锁状态，包括“解锁全集”
                        if (allUnlocked) {
                            for (CountBean countBean : list) {
                                countBean.setLock(false);
                            }
                            if (mVideoDetailBack != null && mVideoDetailBack.episodeList != null) {
                                for (VideoDetailBack.EpisodeListDTO episode : mVideoDetailBack.episodeList) {
                                    episode.lock = false;
                                }
                            }
                        } else {
                            if (currentRealEpisodeIndex >= 0 && currentRealEpisodeIndex < list.size()) {
                                list.get(currentRealEpisodeIndex).setLock(false);
                            }
                            if (mVideoDetailBack != null
                                    && mVideoDetailBack.episodeList != null
                                    && currentRealEpisodeIndex >= 0
                                    && currentRealEpisodeIndex < mVideoDetailBack.episodeList.size()) {
                                mVideoDetailBack.episodeList.get(currentRealEpisodeIndex).lock = false;
                            }
                        }

                        // 清空当前集的 URL，重新获取可播放地址
                        int pos = mViewBinding.viewPager2.getCurrentItem();
                        if (pos >= 0 && pos < mVideoList.size()) {
                            mVideoList.get(pos).setUrl("");
                            getSortVideoNumInfo(pos);
                        }
                    }
                },
                // 取消解锁后恢复到上一个可播放的集数
                new CoinUnlockDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        handleCoinUnlockCancel();
                    }
                });
    }

    /**
     * 处理金币解锁弹窗取消：回到上一个可播放集数，如果没有则退出页面。
     */
    private void handleCoinUnlockCancel() {
        // -1 means no episode has started in this session, so cancelling the unlock of the first
        // episode closes the activity.
        if (mLastValidEpisodeIndex < 0) {
            finish();
            return;
        }
        // Returns to the last episode that passed the lock check; its page position must be
        // recomputed because ads shift positions.
        int viewPagerPos = getViewPagerPosition(mLastValidEpisodeIndex);
        if (viewPagerPos >= 0 && viewPagerPos < mVideoList.size()) {
            mViewBinding.viewPager2.setCurrentItem(viewPagerPos, false);
        } else {
            finish();
        }
    }
    //短剧简介
    public void getIntroduce() {
        // Catalog mode builds introduceBack from the detail response, so no request is made here.
        if (catalogKey != null) return;
        IntroduceBodyBean bean = new IntroduceBodyBean();
        bean.id = videoId;
        bean.typeId = typeId;

        getApiService().movieDesc(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(response -> {
            if (mErrorManager.serverSuccess(response)) {
                introduceBack = response.getData();
                if (mTikTokView != null) {
                    mTikTokView.setName(introduceBack.name);
                    mTikTokView.setClassyType(introduceBack.classify);
                    // The episode label is 1-based: real index 0 shows "第1集", and a blank
                    // introduction is replaced with a placeholder.
                    mTikTokView.setDes("第" + (currentRealEpisodeIndex + 1) + "集" + " | " + (TextUtils.isEmpty(introduceBack.introduce) ? "暂无简介" : introduceBack.introduce));
                    mTikTokView.setFilling(introduceBack.filings);
                }

            } else {
                mErrorManager.serverResponseErrorHandler(response);
            }
            // Runs on success and on a server error, but not on a network failure.
            CustomDialog.closeProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
        });

    }

    /**
     * 获取指定集的播放信息
     */

    private void getSortVideoNumInfo(int position) {
        // API mode only; catalog items already carry their URLs.
        if (catalogKey != null) return;
        //设置播放页面展示
        DetailBodyBean bean = new DetailBodyBean();
        bean.id = videoId;
        // The episode is identified by the id stored on the pager item, so position must be an
        // episode page and not an ad.
        bean.episodeId = mVideoList.get(position).getEspId() + "";
        bean.typeId = typeId;

        bean.userId = NetApi.get().getCacheUserInfo() != null ? NetApi.get().getCacheUserInfo().id + "" : "";
        Log.e(TAG, "request bean: " + bean);

        getApiService().videoDetail(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.getCode() == 200) {

                // Only the requested item stays selected, and its URL is filled from the response;
                // mVideoDetailBack now describes this episode.
                for (VideoModel videoModel : mVideoList) {
                    videoModel.setSelect(false);
                }

                VideoModel videoModel = mVideoList.get(position);
                videoModel.setSelect(true);
                videoModel.setUrl(response.getData().url);
                mVideoDetailBack = response.getData();
                if (mVideoDetailBack.typeId != null && !mVideoDetailBack.typeId.isEmpty()) {
                    typeId = mVideoDetailBack.typeId;
                }

                if (TextUtils.isEmpty(videoModel.getUrl())) {
                    if (isCurrentEpisodeCoinLocked()) {
                        showShortCoinUnlockDialog();
                        return;
                    }
                    ToastUtil.showShort(mContext, "播放地址有误,请稍后重试");
                    return;

                }

                // Plays whatever page is current when the response arrives, which is the requested
                // page unless the user has scrolled meanwhile; startPlay then sees the new URL and
                // skips the fetch.
                startPlay(mViewBinding.viewPager2.getCurrentItem());
            }
        }, throwable -> {
            throwable.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试!");
        });
    }

    /**
     * 播放
     *
     * @param position viewPager2中的位置
     */
    private void startPlay(int position) {
        if (position < 0 || position >= mVideoList.size()) {
            return;
        }

        VideoModel videoModel = mVideoList.get(position);

        // 广告条目不播放
        if (videoModel.isAd()) {
            return;
        }

        int realEpisodeIndex = getRealEpisodeIndex(position);
        // A locked episode records its index so the unlock dialog and cancel path know which
        // episode is meant, but mLastValidEpisodeIndex is left unchanged so cancel can return to
        // the previous playable episode.
        if (isEpisodeCoinLocked(realEpisodeIndex)) {
            currentRealEpisodeIndex = realEpisodeIndex;
            mViewBinding.leftTitle.setText(videoModel.getTitle());
            showShortCoinUnlockDialog();
            return;
        }
        currentRealEpisodeIndex = realEpisodeIndex;
        mLastValidEpisodeIndex = realEpisodeIndex;

        // Only a playable, unlocked item without a URL reaches here; startPlay is re-entered from
        // getSortVideoNumInfo once the URL is known.
        if (TextUtils.isEmpty(videoModel.getUrl())) {
            getSortVideoNumInfo(position);
            return;
        }

        //获取展示的itemView
        int childCount = mViewBinding.viewPager2.getChildCount();
        // Pages are found through their view tags; if no laid-out page matches the position,
        // nothing is played, but getPraise still runs after the loop.
        for (int j = 0; j < childCount; j++) {

            Tiktok2Adapter.ViewHolder viewHolder = (Tiktok2Adapter.ViewHolder) mViewBinding.viewPager2.getChildAt(j).getTag();
            if (viewHolder.mPosition != position) {
                continue;
            }

            //判断选中集数中是否有播放记录
            VideoModel videoModel1 = mVideoList.get(position);
            mViewBinding.leftTitle.setText(videoModel1.getTitle());

            if (catalogKey == null) {
                // API mode resumes from the locally saved position of this episode id, overriding
                // the 0 set on page change; a record with duration 0 also restarts from the
                // beginning.
                List<VideoRecord> videoRecords = LitePal.findAll(VideoRecord.class);
                for (VideoRecord videoRecord : videoRecords) {
                    if (videoRecord.getVideoId() == videoModel1.getEspId()) {
                        currentPlayDuration = (int) videoRecord.getDuration();
                        break;
                    }
                }
            }

            // In fullscreen the player stays inside the fullscreen container instead of being
            // moved into the new page, and the old page's overlay is told that fullscreen ended.
            boolean isFullscreen = mVideoView.isFullScreen();
            if (isFullscreen) {
                if (mTikTokView != null && mTikTokView != viewHolder.mTikTokView) {
                    mTikTokView.notifyExitFullscreen();
                }
            }

            if (catalogKey != null) {
                int currentState = mVideoView.getCurrentPlayState();
                // Avoids restarting the catalog episode already playing or preparing, such as when
                // page selection and the posted call from loadVideoDetail both start it.
                if (historyEpisodeIndex == realEpisodeIndex && (mVideoView.isPlaying()
                        || currentState == VideoView.STATE_PREPARING
                        || currentState == VideoView.STATE_PREPARED)) {
                    return;
                }
                // The previous catalog episode's position is saved before historyEpisodeIndex
                // moves to the new one.
                saveVodHistory();
                currentPlayDuration = resumeEpisodeIndex == realEpisodeIndex ? resumePositionMs : 0;
                resumePositionMs = 0;
                historyEpisodeIndex = realEpisodeIndex;
            }
            mVideoView.release();

            if (!isFullscreen) {
                removeViewFormParent(mVideoView);
            }
            VideoModel videoModel2 = mVideoList.get(position);
            String playUrl = catalogKey != null
                    ? videoModel2.getUrl() : mPreloadManager.getPlayUrl(videoModel2.getUrl());
            L.i("startPlay: position: " + position + "  url: " + playUrl);
            // The seek target is cast to int milliseconds; 0 starts from the beginning.
            mVideoView.skipPositionWhenPlay((int) currentPlayDuration);
            mVideoView.setUrl(playUrl);
            mTikTokView = viewHolder.mTikTokView;
            // mVideoDetailBack must be non-null here; after getSortVideoNumInfo it holds the
            // per-episode response, whose labels and total are shown.
            mTikTokView.bindCornerLabels(mVideoDetailBack.labelRVO);
            mTikTokView.setCurrentPosition(position);
            mTikTokView.setTotalNum(mVideoDetailBack.totalEpisode + "集");
            if (introduceBack != null) {
                mTikTokView.setName(introduceBack.name);
                mTikTokView.setClassyType(introduceBack.classify);
                mTikTokView.setDes("第" + (currentRealEpisodeIndex + 1) + "集" + " | " + (TextUtils.isEmpty(introduceBack.introduce) ? "暂无简介" : introduceBack.introduce));
                mTikTokView.setFilling(introduceBack.filings);
            }
            mTikTokView.setShortVideoViewInterface(this);
            mTikTokView.setFullscreenEpisodeInterface(new FullscreenEpisodeInterface() {
                @Override
                public int getEpisodeTotal() {
                    // The fullscreen episode picker works in real episode indexes taken from list;
                    // a chosen index is mapped back to a pager position before jumping.
                    return list == null ? 0 : list.size();
                }

                @Override
                public int getCurrentEpisode() {
                    return currentRealEpisodeIndex;
                }

                @Override
                public boolean[] getLockedEpisodes() {
                    int total = list == null ? 0 : list.size();
                    boolean[] locks = new boolean[total];
                    for (int i = 0; i < total; i++) {
                        locks[i] = list.get(i).isLock;
                    }
                    return locks;
                }

                @Override
                public void onFullscreenEpisodeClick(int episodeIndex) {
                    int targetPosition = getViewPagerPosition(episodeIndex);
                    mViewBinding.viewPager2.setCurrentItem(targetPosition, false);
                }
            });
            // Overlay controls for the new page replace those of the previous one, and the player
            // goes in at child index 0 so the page's other views draw above it.
            mController.addControlComponent(mTikTokView, true);
            if (!isFullscreen) {
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
            }
            mVideoView.start();
            break;
        }
        getPraise();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Catalog progress is saved in onPause through the history recorder, so no local record is
        // written here.
        if (catalogKey != null) {
            BJUtils.removeTaskIcon((ViewGroup) getWindow().getDecorView());
            return;
        }

        if (mVideoList.size() == 0) return;

        int cuurentPosition = mViewBinding.viewPager2.getCurrentItem();
        if (cuurentPosition < 0 || cuurentPosition >= mVideoList.size()) return;
        VideoModel videoModel1 = mVideoList.get(cuurentPosition);
        // Ad pages have no episode id, so their position is not saved.
        if (videoModel1.isAd()) return;

        // 先查询是否存在记录
        boolean isExist = false;
        // The lookup reads every saved record and compares ids in memory; a match updates all rows
        // with that videoId, and no match inserts a new row.
        List<VideoRecord> videoRecords = LitePal.findAll(VideoRecord.class);
        for (VideoRecord videoRecord : videoRecords) {
            if (videoRecord.getVideoId() == videoModel1.getEspId()) {
                //更新记录
                VideoRecord videoRecord1 = new VideoRecord();
                videoRecord1.setVideoId(videoModel1.getEspId());
                videoRecord1.setDuration(currentPlayDuration);
                // The condition value is the episode id as a string, matching the value just set
                // on the record.
                videoRecord1.updateAll("videoId = ?", videoModel1.getEspId() + "");
                isExist = true;
            }
        }

        // 如果不存在记录，新增记录
        if (!isExist) {
            VideoRecord videoRecord1 = new VideoRecord();
            videoRecord1.setVideoId(videoModel1.getEspId());
            videoRecord1.setDuration(currentPlayDuration);
            videoRecord1.save();
        }
        BJUtils.removeTaskIcon((ViewGroup) getWindow().getDecorView());
    }

    public Bitmap screenShot(View view) {
        // Returns the view's drawing cache, which is produced by the view and not copied here.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    public void onBackPressed() {

        // A visible pre-roll ad is treated like cancelling it: the dialog closes and the activity
        // finishes.
        if (mFullScreenAdDialog != null && mFullScreenAdDialog.isShow()) {
            mFullScreenAdDialog.dismiss();
            finish();
            return;
        }

        // 全屏时先退出全屏
        if (mVideoView != null && mVideoView.isFullScreen()) {

            // Portrait is requested before leaving fullscreen so that back returns to the vertical
            // pager.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mVideoView.stopFullScreen();
            return;
        }
        // When the player does not consume back, super hands the event to the dispatcher, where
        // the callback registered in initView shows the recommendation list or finishes.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            // Resumes the shared player paused in onPause.
            mVideoView.resume();
        }
        BJUtils.checkShowTaskIcon(0, true, (ViewGroup) getWindow().getDecorView());
        // Starts a new viewing-time window for commitHistory on every return to the foreground.
        startReadTime = System.currentTimeMillis();
        boolean isLoggedInNow = BJUtils.isLoginSilent();
        // The detail is reloaded whenever the login state changed since the last resume, since the
        // detail request carries the user id. The flag is seeded in initView, so the first resume
        // does not load beside bodyMethod.
        if (wasLoggedInOnResume && !isLoggedInNow) {
            loadVideoDetail();
        } else if (!wasLoggedInOnResume && isLoggedInNow) {
            loadVideoDetail();
        }
        wasLoggedInOnResume = isLoggedInNow;
    }

    @Override
    protected void onPause() {
        // The catalog position is saved before the player pauses, using its current position.
        saveVodHistory();
        super.onPause();
        //activity暂停时必须调用，方法包含pause
        if (mVideoView != null) {
            mVideoView.pause();
        }
        // API mode reports the current episode's name and time watched since the last resume;
        // commitHistory returns at once in catalog mode.
        if (mVideoDetailBack != null && currentRealEpisodeIndex >= 0 && currentRealEpisodeIndex < mVideoDetailBack.episodeList.size()) {
            commitHistory(mVideoDetailBack.episodeList.get(currentRealEpisodeIndex).episode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //activity销毁时必须调用释放方法
        if (mVideoView != null) {
            // The player is released only on destroy; onStop leaves it to onPause.
            mVideoView.release();
        }
    }

    @Override
    public void dzClick() {
        if (catalogKey != null) {
            // Catalog likes use the shared engagement toggle, so they obey the busy flag and the
            // login check.
            changeCatalogEngagement(false);
            return;
        }
        CustomDialog.showProgressDialog(mContext);
        //点赞
        PraiseRequestBean bean = new PraiseRequestBean();
        // Action 0 removes an existing like and 1 adds one, chosen from the state cached on the
        // current model; the counts shown are refreshed afterwards by getPraise instead of being
        // adjusted here.
        bean.action = mVideoList.get(mViewBinding.viewPager2.getCurrentItem()).isZan() ? 0 : 1;
        // The request uses the real episode index, so ad entries before the current page are not
        // counted.
        bean.episodeIndex = getRealEpisodeIndex(mViewBinding.viewPager2.getCurrentItem());
        bean.id = mVideoList.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId();
        bean.source = 0;
        bean.typeId = typeId;
        Log.e(TAG, bean.toString());
        getApiService().doPraise(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (mErrorManager.serverSuccess(response)) {

                if (response.getCode() == 200) {
                    if (bean.action == 0) {
                        ToastUtil.showShort(mContext,"取消点赞");
                    }else{
                        ToastUtil.showShort(mContext,"点赞成功");
                    }
                    getPraise();
                }
            } else {
                mErrorManager.serverResponseErrorHandler(response);
            }
            CustomDialog.closeProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            ToastUtil.showShort(mContext, "操作失败！请稍后重试");
            CustomDialog.closeProgressDialog();
        });

    }

    private void getPraise() {
        if (catalogKey != null) {
            int position = mViewBinding.viewPager2.getCurrentItem();
            int episodeIndex = getRealEpisodeIndex(position);
            // Skips ad pages (-1) and any read while a change is in flight, since
            // changeCatalogEngagement refreshes when it finishes.
            if (episodeIndex < 0 || engagementBusy) return;
            VideoModel currentModel = mVideoList.get(position);
            int revision = engagementRevision;
            NetApi.get().getAppApiService().vodEngagement(catalogKey, episodeIndex)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe(responseBack -> {
                        if (responseBack.getCode() != 200 || responseBack.getData() == null) return;
                        // A result is dropped if a change began after the read, if the user left
                        // the page, or if the list was rebuilt so the model at that position is a
                        // different object.
                        if (revision != engagementRevision
                                || position != mViewBinding.viewPager2.getCurrentItem()
                                || position >= mVideoList.size()
                                || mVideoList.get(position) != currentModel) return;
                        applyCatalogEngagement(currentModel, position, responseBack.getData());
                    }, throwable -> Log.w(TAG, "Unable to read catalog engagement", throwable));
            return;
        }
        //点赞
        Map<String, Object> map = new HashMap<>();
        // API mode sends the real episode index, the series id and the detail's source when one is
        // loaded; the result is written to whatever page is current when the response arrives.
        map.put("episodeIndex", getRealEpisodeIndex(mViewBinding.viewPager2.getCurrentItem()));
        map.put("movieId", mVideoList.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId());
        map.put("typeId", typeId);
        if (mVideoDetailBack != null) {
            map.put("source", mVideoDetailBack.source);
        }
        Log.e(TAG, map.toString());
        getApiService().totalPraise(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (mErrorManager.serverSuccess(response)) {
                if (response.getCode() == 200) {
                    praiseBack = response.getData();

                    VideoModel videoModel1 = mVideoList.get(mViewBinding.viewPager2.getCurrentItem());
                    videoModel1.setZan(praiseBack.isPraise);
                    videoModel1.setCollect(praiseBack.isCollect);
                    videoModel1.setZanNum(praiseBack.total);
                    videoModel1.setCollectNum(praiseBack.collectNum);
                    videoModel1.setShareNum(praiseBack.shareNum);

                    if (mTikTokView != null) {
                        mTikTokView.updateZan(praiseBack.isPraise, praiseBack.total, mViewBinding.viewPager2.getCurrentItem());
                        mTikTokView.updateCollect(praiseBack.isCollect, praiseBack.collectNum, mViewBinding.viewPager2.getCurrentItem());
                        mTikTokView.updateShare(praiseBack.shareNum, mViewBinding.viewPager2.getCurrentItem());
                    }

                }

            } else {
                mErrorManager.serverResponseErrorHandler(response);
            }
            CustomDialog.closeProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            CustomDialog.closeProgressDialog();
        });

    }

    private void applyCatalogEngagement(VideoModel currentModel, int position, PraiseBack praiseBack) {
        // Likes belong to one episode, but the collect state and count are copied to every episode
        // model, so collecting applies to the whole series.
        currentModel.setZan(praiseBack.isPraise);
        currentModel.setZanNum(praiseBack.total);
        for (VideoModel videoModel : mVideoList) {
            if (!videoModel.isAd()) {
                videoModel.setCollect(praiseBack.isCollect);
                videoModel.setCollectNum(praiseBack.collectNum);
            }
        }
        if (mTikTokView != null) {
            mTikTokView.updateZan(praiseBack.isPraise, praiseBack.total, position);
            mTikTokView.updateCollect(praiseBack.isCollect, praiseBack.collectNum,
                    mViewBinding.viewPager2.getCurrentItem());
        }
    }

    private void changeCatalogEngagement(boolean collect) {
        // Does nothing while another change is running or when the user is not logged in.
        if (engagementBusy || !BJUtils.isLogin()) return;
        int position = mViewBinding.viewPager2.getCurrentItem();
        int episodeIndex = getRealEpisodeIndex(position);
        if (episodeIndex < 0) return;
        VideoModel currentModel = mVideoList.get(position);
        engagementBusy = true;
        // Bumping the revision invalidates any engagement read still in flight for this page.
        engagementRevision++;
        VodCatalogAdapter.changeEngagement(catalogKey, episodeIndex, collect)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    engagementBusy = false;
                    if (mErrorManager.serverSuccess(response) && response.getData() != null) {
                        PraiseBack data = response.getData();
                        // The reply is applied only if the same model object is still at that
                        // position, so a list rebuilt meanwhile is not updated with old data.
                        if (position < mVideoList.size() && mVideoList.get(position) == currentModel) {
                            applyCatalogEngagement(currentModel, position, data);
                        }
                        ToastUtil.showShort(mContext, collect
                                ? (data.isCollect ? "收藏成功" : "取消收藏")
                                : (data.isPraise ? "点赞成功" : "取消点赞"));
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                    // If the user scrolled away during the change, the new page's state is read
                    // now, because the read for it was skipped while busy; on failure a read
                    // always follows.
                    if (position != mViewBinding.viewPager2.getCurrentItem()) getPraise();
                }, throwable -> {
                    engagementBusy = false;
                    ToastUtil.showShort(mContext, "操作失败，请稍后重试");
                    getPraise();
                });
    }

    @Override
    public void collectClick() {
        if (catalogKey != null) {
            changeCatalogEngagement(true);
            return;
        }
        collectVideo();
    }

    /***
     * 收藏
     */
    private void collectVideo() {
        // Sends 0 to remove the collection when the current model is already collected, and 1 to
        // add it otherwise.
        if (mVideoList.get(mViewBinding.viewPager2.getCurrentItem()).isCollect()) {
            doCollect(0);
        } else {
            doCollect(1);
        }
    }

    /**
     * @param action 1收藏0取消收藏
     */
    private void doCollect(int action) {
        CustomDialog.showProgressDialog(mContext);
        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(action);
        // The request carries the series id, not the episode.
        bean.setId(videoId);
        bean.setTypeId(typeId);
        getApiService().collectMovie(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (mErrorManager.serverSuccess(response)) {
                VideoModel videoModel = mVideoList.get(mViewBinding.viewPager2.getCurrentItem());
                int totalNum = 0;
                // The branch reads the current page's state when the response arrives, so it
                // reverses whatever that model held then.
                if (videoModel.isCollect()) {
                    videoModel.setCollect(false);
                    totalNum--;
                    ToastUtil.showShort(mContext, "取消收藏");
                } else {
                    totalNum++;
                    videoModel.setCollect(true);
                    ToastUtil.showShort(mContext, "收藏成功");
                }
                // The displayed and stored collect counts move by one locally.
                videoModel.setCollectNum(videoModel.getCollectNum() + totalNum);
                mTikTokView.updateCollect(videoModel.isCollect(), videoModel.getCollectNum(), mViewBinding.viewPager2.getCurrentItem());
            } else {
                mErrorManager.serverResponseErrorHandler(response);
            }
            CustomDialog.closeProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
            CustomDialog.closeProgressDialog();
        });

    }

    @Override
    public void shareClick() {
        Intent fxIntent = new Intent(this, InviteFriendsActivity.class);
        startActivity(fxIntent);
    }


    @Override
    public void hotClick() {
        EventBus.getDefault().post("排行榜", "watch_task");
    }

    @Override
    public void titleClick() {

    }

    @Override
    public void numListClick() {
        // The picker gets a summary built from the detail and, when loaded, the introduction;
        // mVideoDetailBack must already be loaded.
        VideoBack videoBack = new VideoBack();
        videoBack.classify = introduceBack == null ? null : introduceBack.classify;
        videoBack.name = mVideoDetailBack.name;
        videoBack.desc = introduceBack == null ? null : introduceBack.introduce;
        videoBack.cover = introduceBack == null ? null : introduceBack.cover;
        videoBack.totalEpisode = mVideoDetailBack.totalEpisode;

        DialogManager.get().showVideoListDialog(this, list, currentRealEpisodeIndex, videoBack, new VideoCountDialog.OnCallBack() {
            @Override
            public void onConfirm(int index) {
                // The picker returns a real episode index; with an interval of 5, index 10 maps to
                // pager position 12.
                int targetPosition = getViewPagerPosition(index);
                mViewBinding.viewPager2.setCurrentItem(targetPosition, false);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onProgressChanged(int progress) {
        // The latest progress becomes the seek target for a restart and for the local record saved
        // in onStop.
        currentPlayDuration = progress;
        // The last argument is false here and true in saveVodHistory, which passes the player's
        // own position rather than the reported progress.
        historyRecorder.record(catalogKey, historyEpisodeIndex, currentPlayDuration, false);
    }

    private void saveVodHistory() {
        if (mVideoView != null && catalogKey != null) {
            historyRecorder.record(catalogKey, historyEpisodeIndex,
                    mVideoView.getCurrentPosition(), true);
        }
    }

    private void commitHistory(String episode) {
        if (catalogKey != null) return;
        HistoryRequestBean historyRequestBean = new HistoryRequestBean();
        historyRequestBean.id = videoId;
        historyRequestBean.typeId = typeId;
        historyRequestBean.episode = episode;
        if (startReadTime != 0) {
            // Elapsed time is truncated to whole seconds: 95,400 ms since the last resume gives
            // 95.
            historyRequestBean.watchDuration = (int) ((System.currentTimeMillis() - startReadTime) / 1000);
        }
        Log.e(TAG, historyRequestBean.toString());
        // The response is ignored; failures are only logged.
        getApiService().commitHistotyMovie(historyRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    private int getRealEpisodeIndex(int viewPagerPosition) {
        if (viewPagerPosition < 0 || viewPagerPosition >= mVideoList.size()) {
            return -1;
        }

        VideoModel videoModel = mVideoList.get(viewPagerPosition);
        if (videoModel.isAd()) {
            // 广告位
            return -1;
        }

        // 减去此前的广告数量，得出是第几集
        int realIndex = 0;
        // Counts ad entries up to and including the position; since that position is an episode,
        // this equals the ads before it, so position 6 with an ad at 5 gives episode 5.
        for (int i = 0; i <= viewPagerPosition; i++) {
            if (mVideoList.get(i).isAd()) {
                realIndex++;
            }
        }
        return viewPagerPosition - realIndex;
    }

    /**
     * 将服务端剧集索引转换为 ViewPager 中的索引。
     *
     * <p>服务端返回的是纯剧集序号，而页面会按 mAdInterval 插入广告项，因此界面位置需要补上已插入的广告数量。</p>
     *
     * @param episodeIndex 服务端返回的剧集序号。
     * @return ViewPager 中对应的索引。
     */
    private int getViewPagerPosition(int episodeIndex) {
        if (episodeIndex < 0) {
            return 0;
        }
        if (mAdInterval <= 0 || mAdItemList.size() <= 0) {
            return episodeIndex;
        }
        // One ad precedes every full group of mAdInterval episodes, so with an interval of 5,
        // episode 4 stays at 4 and episode 5 moves to 6; with no ad entries the index passes
        // through unchanged.
        return episodeIndex + episodeIndex / mAdInterval;
    }

    public static void start(Context ctx, int videoId, String tid) {
        // API-mode launch: the catalog extras are absent, so initView leaves catalogKey null.
        Intent intent = new Intent(ctx, LocalShortVideoActivity.class);
        intent.putExtra(EXTRA_VIDEO_ID, videoId);
        intent.putExtra(EXTRA_TYPE_ID, tid);
        ctx.startActivity(intent);
    }

    public static void startCatalog(Context context, String catalogKey, String typeId) {
        // Starts the catalog at the first episode from its beginning.
        startCatalog(context, catalogKey, typeId, 0, 0);
    }

    public static void startCatalog(
            Context context, String catalogKey, String typeId,
            int episodeIndex, long positionMs) {
        Intent intent = new Intent(context, LocalShortVideoActivity.class);
        // The key is checked in initView; a key that VodCatalogAdapter rejects makes the activity
        // run in API mode.
        intent.putExtra("catalogKey", catalogKey);
        intent.putExtra("catalogEpisode", episodeIndex);
        intent.putExtra("catalogPositionMs", positionMs);
        intent.putExtra(EXTRA_TYPE_ID, typeId);
        context.startActivity(intent);
    }

    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        // Only a FrameLayout parent is detached; the player is then added again at index 0 of the
        // new page's container.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    private void showShareDialog() {
        NetApi.get().getPlatformInfo(new NetApi.CacheBeanListener<PlatFormBack>() {
            @Override
            public void needUpdate(boolean netLiveBean, PlatFormBack bean) {
                WxManager.ShareBean shareBean = new WxManager.ShareBean();
                shareBean.url = bean.shareUrl;
                // Builds the share content from the platform share URL and the loaded detail, so
                // mVideoDetailBack must be set; the image is left empty when no introduction has
                // loaded.
                shareBean.title = mVideoDetailBack.name;
                shareBean.des = "边看短剧还能边赚钱，赶紧来~";
                shareBean.imgUrl = introduceBack == null ? "" : introduceBack.cover;
                shareBean.imgOnly = true;
                shareBean.typeId = mVideoDetailBack.typeId;
                shareBean.movieId = mVideoDetailBack.id + "";
                DialogManager.get().showVideoShareDialog(LocalShortVideoActivity.this, shareBean);
            }

            @Override
            public void error(Exception e) {
                ToastUtil.showShort(LocalShortVideoActivity.this, "信息获取失败！");
            }
        }, false);
    }

}
