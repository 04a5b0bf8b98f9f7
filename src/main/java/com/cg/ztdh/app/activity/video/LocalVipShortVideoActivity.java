/*
 * Plays the episodes of one short-video series in a vertical pager and puts feed ads between
 * episodes. Locked episodes are handled through coin, VIP or cash unlocks. getSortVideoInfo
 * fetches the ad feed once to learn the ad spacing, then doGetSortVideoInfo loads the detail and
 * builds mVideoList (episodes plus ads, the pager items) and countList (episodes only, for the
 * picker and the lock flags). getRealEpisodeIndex and getViewPagerPosition convert between pager
 * positions and real episode numbers, and they must follow the same insertion rule as the list
 * build. A page change leads to checkVipAndPaly, then to an unlock dialog or to startPlay, which
 * moves the one shared player into the selected page; playback positions are saved per episode in
 * LitePal on stop and read back on the next play.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.cash.ChargeVipActivity;
import com.cg.ztdh.app.activity.cash.InviteFriendsActivity;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.database.VideoRecord;
import com.cg.ztdh.app.databinding.ActivityViewPager2Binding;
import com.cg.ztdh.app.dialog.CancelCollectDialog;
import com.cg.ztdh.app.dialog.CoinUnlockDialog;
import com.cg.ztdh.app.dialog.CollectDialog;
import com.cg.ztdh.app.dialog.FullScreenAdDialog;
import com.cg.ztdh.app.dialog.VideoCountDialog;
import com.cg.ztdh.app.util.AliManager;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.DialogManager;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.cg.ztdh.app.util.WxManager;
import com.cg.ztdh.app.video.FullscreenEpisodeInterface;
import com.cg.ztdh.app.video.ShortVideoViewInterface;
import com.cg.ztdh.app.video.TikTokController;
import com.cg.ztdh.app.video.TikTokView;
import com.cg.ztdh.app.video.Tiktok2Adapter;
import com.cg.ztdh.app.video.cache.PreloadManager;
import com.cg.ztdh.app.video.render.TikTokRenderViewFactory;
import com.google.gson.Gson;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.BuyBodyBean;
import com.library.net.bean.CollectRequestBean;
import com.library.net.bean.CountBean;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.HistoryRequestBean;
import com.library.net.bean.IntroduceBodyBean;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.PraiseBack;
import com.library.net.bean.PraiseRequestBean;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.bean.VideoIntroduceBack;
import com.library.net.bean.VideoModel;
import com.library.net.view.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * Implements ShortVideoViewInterface so that each TikTokView overlay can call back for likes,
 * bookmarks, sharing, ranking and episode picking on the current pager item.
 */
public class LocalVipShortVideoActivity extends BaseActivity<ActivityViewPager2Binding> implements ShortVideoViewInterface {

    /**
     * Latest description answer from getIntroduce; it is read only inside that call's success
     * branch.
     */
    private VideoIntroduceBack introduceBack;

    /**
     * Set in the constructor to the runtime simple class name and used as the log tag.
     */
    public String TAG;
    /**
     * Overlay of the page that the player was last bound to; startPlay replaces it, and
     * onPageSelected writes the ad placeholder text into it when an ad page is selected.
     */
    public TikTokView mTikTokView;
    private VideoCountDialog dialogCountDialog;
    /**
     * Detail of the selected episode from videoDetail; once the answer is processed, its
     * episodeIndex is turned from a real episode number into a pager position.
     */
    private VideoDetailBack mVideoDetailBean;
    /**
     * One entry per real episode with no ads, so list positions equal real episode numbers; it
     * feeds the episode picker, the title text and the fullscreen lock array.
     */
    private List<CountBean> countList = new ArrayList<>();
    /**
     * Pager items are the episodes with ad entries between them; this same object is passed to
     * Tiktok2Adapter and is only ever changed in place.
     */
    private ArrayList<VideoModel> mVideoList = new ArrayList<>();
    private BasePopupView shareDialog;
    private CollectDialog collectDialog;
    private CancelCollectDialog cancelCollectDialog;
    private PraiseBack praiseBack;

    /**
     * One player instance for all pages; startPlay detaches it from the previous page and adds it
     * to the container of the selected page.
     */
    protected BaseVideoView mVideoView;
    private TikTokController mController;
    private Tiktok2Adapter mTiktok2Adapter;

    /**
     * Dialog from showShortVideoLockDialog; it is dismissed after a cash payment or on the
     * vip_success event.
     */
    private BasePopupView lockDialog;
    private BasePopupView payDialog;
    /**
     * Login state seen at the previous resume; onResume compares it with the current state to
     * catch a login or logout made on another screen.
     */
    private boolean wasLoggedInOnResume = false;
    /**
     * Start of the current foreground stretch in milliseconds; commitHistory sends the seconds
     * elapsed since then as watch time.
     */
    private long startReadTime;

    /**
     * Content counts as VIP unless a CUSTOMIZE label is present; this decides whether a VIP member
     * gets every episode unlocked and whether the cash unlock buttons appear.
     */
    private boolean isVip = true;
    /**
     * True when a COIN label is present; locked episodes then get the coin dialog instead of the
     * VIP/cash dialog.
     */
    private boolean isCoin = false;

    public LocalVipShortVideoActivity() {
        TAG = getClass().getSimpleName();
    }

    /**
     * Series passed in through the intent as JSON; doGetSortVideoInfo may replace its typeId with
     * the one from the detail answer.
     */
    private VideoBack mVideoModelBean;
    /**
     * Playback position that is read back on play and saved in onStop; onProgressChanged updates
     * it while playing, and each page change resets it to 0.
     */
    private long currentPlayDuration;

    /**
     * Reads the series from the intent, sets provisional VIP and coin flags, wires the back
     * handling and builds the pager and the player; network loading starts later in bodyMethod.
     */
    @Override
    protected void initView() {
        // The vip_success subscriber needs this registration; onDestroy removes it.
        EventBus.getDefault().register(this);
        startReadTime = System.currentTimeMillis();
        // Seeds the login flag so that the first onResume sees no change and does not start a
        // second detail load beside bodyMethod.
        wasLoggedInOnResume = BJUtils.isLoginSilent();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Expects the JSON that start writes under this same key.
        String strInfo = this.getIntent().getStringExtra("videoModel");
        mVideoModelBean = new Gson().fromJson(strInfo, VideoBack.class);
        // An empty typeId falls back to "S1", so every later request carries a type.
        if (TextUtils.isEmpty(mVideoModelBean.typeId)) {
            mVideoModelBean.typeId = "S1";
        }
        // Both flags are provisional; doGetSortVideoInfo recomputes them from the labels in the
        // detail answer.
        if (mVideoModelBean.labelList != null) {
            for (VideoBack.LabelListBean labelRVO : mVideoModelBean.labelList) {
                if ("CUSTOMIZE".equals(labelRVO.flag)) {
                    isVip = false;
                    break;
                }
            }
            for (VideoBack.LabelListBean labelRVO:
                mVideoModelBean.labelList){
                if ("COIN".equals(labelRVO.flag)) {
                    isCoin = true;
                    break;
                }
            }
        }

        // A back press and the top-left icon follow the same rule: show the recommended-video list
        // when DialogManager offers one, otherwise close the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!DialogManager.get().showRecommendVideoList(LocalVipShortVideoActivity.this)) {
                    finish();
                }
            }
        });
        mViewBinding.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (!DialogManager.get().showRecommendVideoList(LocalVipShortVideoActivity.this)) {
                    finish();
                }
            }
        });
        // The pager is built before the player, and the preload manager is fetched last; the pager
        // listener reaches it only once scrolling starts.
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);
    }

    @Override
    protected void bodyMethod() {
        // When FullScreenAdDialog.shouldShowAd reports true, loading waits until the ad is
        // dismissed; cancelling the ad closes the activity without loading anything.
        if (FullScreenAdDialog.shouldShowAd()) {
            showFullScreenAd();
        } else {
            getSortVideoInfo();
            getIntroduce();
        }
    }

    private FullScreenAdDialog mFullScreenAdDialog;

    /**
     * Shows the full-screen ad. Back presses and outside taps cannot dismiss it, so only its own
     * dismiss or cancel callback lets the flow go on.
     */
    private void showFullScreenAd() {
        mFullScreenAdDialog = new FullScreenAdDialog(this);
        mFullScreenAdDialog.setOnAdDismissListener(new FullScreenAdDialog.OnAdDismissListener() {
            @Override
            public void onDismiss() {
                getSortVideoInfo();
                getIntroduce();
            }

            @Override
            public void onCancel() {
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
     * Number of episodes between ads. It defaults to 5 and is replaced by the position of the
     * first ad in the feed answer.
     */
    private int mAdInterval = 5;
    /**
     * Ad entries taken from the feed; while it is empty, no ads are inserted and both position
     * conversions return their input unchanged.
     */
    private List<VideoBack> mAdItemList = new ArrayList<>();
    /**
     * Rotates through mAdItemList during a build, so with two ad items A and B the inserted ads
     * run A, B, A.
     */
    private int mAdIndex = 0;
    /**
     * Set once the feed answers or fails; after that the feed is not requested again.
     */
    private boolean mAdLoaded = false;

    /**
     * Makes sure the ad settings are known, then loads the detail; the success path and the error
     * path both end in doGetSortVideoInfo.
     */
    private void getSortVideoInfo() {
        // The feed is skipped once it has been tried, when an existing list is only being
        // refreshed, or for VIP users, whose list is then built without ads.
        if(mAdLoaded||(mVideoList.size() != 0&&!needReload)||BJUtils.isVipUser()){
            doGetSortVideoInfo();
            return;
        }
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.pageNum = 1;
        basePageBean.pageSize = 20;
        basePageBean.condition = new BasePageBean.ConditionBean();
        basePageBean.condition.mode = 0;

        getApiService().flowList(basePageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200 && response.getData() != null && response.getData().records != null) {
                        List<VideoBack> adItems = new ArrayList<>();
                        // Example: a feed of 20 items with ads at 3 and 9 gives two ad items and
                        // an interval of 3, so an ad follows every third episode.
                        int firstAdPosition = -1;
                        List<VideoBack> allItems = response.getData().records;
                        for (int i = 0; i < allItems.size(); i++) {
                            VideoBack item = allItems.get(i);
                            if (item.isAd) {
                                adItems.add(item);
                                if (firstAdPosition == -1) {
                                    firstAdPosition = i;
                                }
                            }
                        }
                        if (adItems.size() > 0 && firstAdPosition >= 0) {
                            mAdItemList = adItems;
                            mAdInterval = firstAdPosition;
                            // An ad at feed position 0 would give an interval of 0, and the modulo
                            // and division that use the interval would then divide by zero, so the
                            // value falls back to 5.
                            if (mAdInterval <= 0) {
                                mAdInterval = 5;
                            }
                        }
                    }
                    // Set on success, on a non-200 answer and on error, so a failing feed still
                    // leads to the detail load.
                    mAdLoaded = true;
                    doGetSortVideoInfo();
                }, e -> {
                    e.printStackTrace();
                    mAdLoaded = true;
                    doGetSortVideoInfo();
                });
    }

    /**
     * Loads the detail of the series and the selected episode. It then builds the pager list or
     * updates the current entry, and decides whether to play, move the pager or show an unlock
     * dialog.
     */
    private void doGetSortVideoInfo() {
        DetailBodyBean detailBodyBean = new DetailBodyBean();
        detailBodyBean.id = mVideoModelBean.id;
        detailBodyBean.typeId = mVideoModelBean.typeId;
        detailBodyBean.userId = NetApi.get().getCacheUserInfo() == null ? "" : (NetApi.get().getCacheUserInfo().id + "");
        // On a refresh the request carries the real episode under the pager; an ad page maps to
        // -1, and then no episodeIndex is sent.
        if (mVideoDetailBean != null && mVideoList.size() > 0) {
            int currentIndex = mViewBinding.viewPager2.getCurrentItem();
            int realEpisodeIndex = getRealEpisodeIndex(currentIndex);
            if (realEpisodeIndex >= 0) {
                detailBodyBean.episodeIndex = realEpisodeIndex + "";
            }
        }
        Log.e(TAG, "request bean: " + detailBodyBean);
        getApiService().videoDetail(detailBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        mVideoDetailBean = response.getData();
                        // Both flags are reset before the labels are read, so a label set without
                        // CUSTOMIZE or COIN means VIP and no coins.
                        isVip = true;
                        isCoin = false;
                        // 检查标签，设置 isVip 和 isCoin
                        if (mVideoDetailBean.labelRVO != null) {
                            for (VideoBack.LabelListBean label : mVideoDetailBean.labelRVO) {
                                if ("CUSTOMIZE".equals(label.flag)) {
                                    isVip = false;
                                }
                                if ("COIN".equals(label.flag)) {
                                    isCoin = true;
                                }
                            }
                        }
                        if (mVideoDetailBean.typeId != null && !mVideoDetailBean.typeId.isEmpty()) {
                            mVideoModelBean.typeId = mVideoDetailBean.typeId;
                        }
                        List<VideoModel> videoList = new ArrayList<>();
                        // A full build runs on the first load or when needReload is set; otherwise
                        // the existing list is kept and only the selected entry is updated.
                        if (mVideoList.size() == 0 || needReload) {
                            countList.clear();
                            int selectEpisodeId = mVideoDetailBean.currentEpisode.id;
                            // At this point the server's episodeIndex is a real episode number;
                            // the code after the loop turns it into a pager position.
                            int selectIndex = mVideoDetailBean.episodeIndex;
                            mAdIndex = 0;
                            int realVideoCount = 0;
                            for (int i = 0; i < mVideoDetailBean.episodeList.size(); i++) {
                                VideoModel videoModel = new VideoModel();
                                videoModel.setIndex(i);
                                // Every entry gets the cover, title, category and description of
                                // the intent model; only the id, the lock flag and the URL come
                                // from its own episode.
                                videoModel.setListType(2);
                                videoModel.setVideoId(mVideoModelBean.id);
                                videoModel.setTypeId(mVideoModelBean.typeId);
                                videoModel.setThumb(mVideoModelBean.cover);
                                videoModel.setTitle(mVideoModelBean.name);
                                videoModel.setClassify(mVideoModelBean.classify);
                                videoModel.setDesc(mVideoModelBean.desc);
                                videoModel.setFilings(mVideoModelBean.filings);
                                videoModel.setTotalEpisode(mVideoDetailBean.totalEpisode);
                                videoModel.setEspId(mVideoDetailBean.episodeList.get(i).id);
                                videoModel.setLock(mVideoDetailBean.episodeList.get(i).lock);
                                videoModel.setUrl(mVideoDetailBean.episodeList.get(i).url);

                                CountBean countBean = new CountBean();
                                countBean.setIndex(i);
                                countBean.setTitle(mVideoDetailBean.episodeList.get(i).episode);
                                countBean.setSelect(false);
                                countBean.setLock(mVideoDetailBean.episodeList.get(i).lock);

                                // The selected episode takes the detail's top-level url instead of
                                // the one in episodeList, plus its saved playback position from
                                // LitePal.
                                if (selectEpisodeId == videoModel.getEspId()) {
                                    List<VideoRecord> records = LitePal.findAll(VideoRecord.class);
                                    videoModel.setSelect(true);
                                    videoModel.setUrl(mVideoDetailBean.url);
                                    for (VideoRecord record : records) {
                                        if (record.getVideoId() == videoModel.getEspId()) {
                                            currentPlayDuration = (int) record.getDuration();
                                            break;
                                        }
                                    }
                                    countBean.setSelect(true);
                                }
                                videoList.add(videoModel);
                                countList.add(countBean);
                                realVideoCount++;

                                // Example with interval 5 and 12 episodes: ads go after episodes 4
                                // and 9, at pager positions 5 and 11, for 14 items in all. The
                                // check on i keeps an ad from following the last episode, so 10
                                // episodes get just one ad.
                                if (mAdInterval > 0 && mAdItemList.size() > 0 && realVideoCount % mAdInterval == 0 && i < mVideoDetailBean.episodeList.size() - 1) {
                                    VideoBack adItem = mAdItemList.get(mAdIndex % mAdItemList.size());
                                    mAdIndex++;
                                    VideoModel adModel = new VideoModel();
                                    adModel.setAd(true);
                                    adModel.setAdImage(adItem.adImage);
                                    adModel.setAdLink(adItem.adLink);
                                    adModel.setAdId(adItem.adId);
                                    adModel.setTitle(adItem.name);
                                    videoList.add(adModel);
                                }
                            }
                            int currentRealIndex = selectIndex;
                            int adCountBehind = 0;
                            if (mAdInterval > 0 && mAdItemList.size() > 0) {
                                // Same rule as getViewPagerPosition: with interval 5, episode 7
                                // has 7 / 5 = 1 ad before it and lands at pager position 8.
                                adCountBehind = currentRealIndex / mAdInterval;
                            }
                            selectIndex = currentRealIndex + adCountBehind;
                            mVideoDetailBean.episodeIndex = selectIndex;
                        } else {
                            // Entries are matched by VideoModel index, which holds the real
                            // episode number set during the build.
                            videoList = mVideoList;
                            for (VideoModel videoModel : videoList) {
                                if (videoModel.getIndex() == mVideoDetailBean.episodeIndex) {
                                    videoModel.setUrl(mVideoDetailBean.url);
                                    videoModel.setLock(mVideoDetailBean.currentEpisode.lock);
                                    break;
                                }
                            }
                            for (CountBean countBean : countList) {
                                if (countBean.getIndex() == mVideoDetailBean.episodeIndex) {
                                    countBean.setSelect(true);
                                    countBean.setLock(mVideoDetailBean.currentEpisode.lock);
                                } else {
                                    countBean.setSelect(false);
                                }
                            }
                            // Turned into a pager position so that the code below can compare it
                            // with the pager's current item.
                            mVideoDetailBean.episodeIndex = getViewPagerPosition(mVideoDetailBean.episodeIndex);
                        }

                        if (mVideoList.size() == 0 || needReload) {
                            // Refilled in place, which keeps the same list object that was handed
                            // to Tiktok2Adapter.
                            mVideoList.clear();
                            mVideoList.addAll(videoList);
                        }
                        mTiktok2Adapter.notifyDataSetChanged();

                        // episodeIndex is a pager position here, so it is mapped back to a real
                        // episode number for the title and the unlock dialogs.
                        currentRealEpisodeIndex = getRealEpisodeIndex(mVideoDetailBean.episodeIndex);

                        // VIP 用户观看 VIP 内容时解锁所有集
                        if (BJUtils.isVipUser() && isVip) {
                            // The current episode's flag is cleared as well, so the lock check
                            // just below lets a VIP member play.
                            mVideoDetailBean.currentEpisode.lock = false;
                            for (CountBean countBean : countList) {
                                countBean.setLock(false);
                            }
                            for (VideoModel model : mVideoList) {
                                if (!model.isAd()) { // 避免广告项
                                    model.setLock(false);
                                }
                            }
                        }

                        if (mVideoDetailBean.currentEpisode.lock) {
                            if (isCoin) {
                                showShortCoinUnlockDialog();
                            } else {
                                showShortVideoLockDialog();
                            }
                        } else {
                            // If the pager already shows the target page, setCurrentItem would not
                            // fire onPageSelected, so playback starts here. Otherwise moving the
                            // pager leads to onPageSelected and the same check.
                            int currentViewPagerPos = mViewBinding.viewPager2.getCurrentItem();
                            if (currentViewPagerPos == mVideoDetailBean.episodeIndex) {
                                checkVipAndPaly(mVideoDetailBean.episodeIndex);
                            } else {
                                mViewBinding.viewPager2.setCurrentItem(mVideoDetailBean.episodeIndex);
                            }
                        }
                        // Cleared only after a 200 answer, so a reload that failed is retried as a
                        // full build on the next call.
                        needReload = false;
                    } else if (response.getCode() == 1017) {
                        // 服务器返回 1017：VIP 用户看 VIP 内容时提示错误，否则弹出解锁弹窗
                        if (!BJUtils.isVipUser() || !isVip) {
                            if (isCoin) {
                                showShortCoinUnlockDialog();
                            } else {
                                showShortVideoLockDialog();
                            }
                        } else {
                            ToastUtil.showShort(mContext, "网络异常，请稍后再试!");
                        }
                    } else {
                        ToastUtil.showShort(mContext, "网络异常，请稍后再试!");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试!");
                });
    }

    /**
     * Shows the episode title for a pager position, then opens an unlock dialog, fetches a missing
     * URL or starts playback; the position must lie inside mVideoList.
     */
    private void checkVipAndPaly(int currentEpisode) {
        // countList 不含广告项，需按真实集数取标题
        int realIndex = getRealEpisodeIndex(currentEpisode);
        if (realIndex >= 0 && realIndex < countList.size()) {
            String episode = countList.get(realIndex).title;
            mViewBinding.leftTitle.setText(episode);
        }
        VideoModel videoModel = mVideoList.get(currentEpisode);

        if (videoModel.isLock()) {
            if (isCoin) {
                showShortCoinUnlockDialog();
            } else {
                showShortVideoLockDialog();
            }
            return;
        }

        String videoUrl = videoModel.getUrl();
        // A missing URL is filled by a refetch: the request carries the real episode under the
        // pager, and the answer's url is stored on the matching entry before playback is tried
        // again.
        if (TextUtils.isEmpty(videoUrl)) {
            getSortVideoInfo();
        } else {
            startPlay(currentEpisode);
        }
    }

    /**
     * Moves the shared player into the page at position, reads back its saved position, binds the
     * overlay to this episode and starts playback.
     */
    private void startPlay(int position) {
        // Remembered so that cancelling a coin unlock can return the pager to the last episode
        // that actually reached playback.
        mLastValidEpisodeIndex = currentRealEpisodeIndex;
        // Searches only the pages attached to the pager and matches them by the position stored in
        // each view holder; when none matches, nothing is played.
        int count = mViewBinding.viewPager2.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewBinding.viewPager2.getChildAt(i);
            Tiktok2Adapter.ViewHolder viewHolder = (Tiktok2Adapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                VideoModel videoModel = mVideoList.get(position);
                List<VideoRecord> records = LitePal.findAll(VideoRecord.class);
                for (VideoRecord record : records) {
                    if (record.getVideoId() == videoModel.getEspId()) {
                        currentPlayDuration = (int) record.getDuration();
                        Log.e(TAG, "playDuration------" + currentPlayDuration);
                        break;
                    }
                }
                // In fullscreen the player stays where it is: it is neither removed from its
                // parent nor added to the new container, and the previous overlay is told to leave
                // fullscreen when the overlay changes.
                boolean isFullScreen = mVideoView.isFullScreen();
                if (isFullScreen && mTikTokView != null && mTikTokView != viewHolder.mTikTokView) {
                    mTikTokView.notifyExitFullscreen();
                }
                // Release stops the previous episode before the URL and the start position are
                // replaced.
                mVideoView.release();
                if (!isFullScreen) {
                    removeViewFormParent(mVideoView);
                }
                VideoModel videoModel_ = mVideoList.get(position);
                String playUrl = mPreloadManager.getPlayUrl(videoModel_.getUrl());
                L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
                // Playback resumes at currentPlayDuration, which the loop above sets from the
                // saved record when one matches this episode id.
                mVideoView.skipPositionWhenPlay((int) currentPlayDuration);
                mVideoView.setUrl(playUrl);
                mTikTokView = viewHolder.mTikTokView;
                mTikTokView.bindCornerLabels(mVideoDetailBean.labelRVO);
                mTikTokView.setTvMore("选集");

                mTikTokView.setCurrentPosition(position);
                mTikTokView.setTotalNum(mVideoDetailBean.totalEpisode + "集");
                mTikTokView.setName(videoModel_.getTitle());
                mTikTokView.setClassyType(videoModel_.getClassify());
                mTikTokView.setDes("第" + (currentRealEpisodeIndex + 1) + "集" + " | " + (TextUtils.isEmpty(videoModel_.getDesc()) ? "暂无简介" : videoModel_.getDesc()));
                mTikTokView.setFilling(videoModel_.getFilings());
                mTikTokView.updateZan(videoModel_.isZan(), videoModel_.getZanNum(), mViewBinding.viewPager2.getCurrentItem());
                mTikTokView.updateCollect(videoModel_.isCollect(), videoModel_.getCollectNum(), mViewBinding.viewPager2.getCurrentItem());
                mTikTokView.updateShare(videoModel_.getShareNum(), mViewBinding.viewPager2.getCurrentItem());
                viewHolder.mTikTokView.setShortVideoViewInterface(this);
                // The fullscreen episode panel reads counts and locks from countList, so its
                // indexes are real episode numbers, and a click is mapped back to a pager position
                // before the pager moves.
                viewHolder.mTikTokView.setFullscreenEpisodeInterface(new FullscreenEpisodeInterface() {
                    @Override
                    public int getEpisodeTotal() {
                        return countList == null ? 0 : countList.size();
                    }

                    @Override
                    public int getCurrentEpisode() {
                        return currentRealEpisodeIndex;
                    }

                    @Override
                    public boolean[] getLockedEpisodes() {
                        int size = countList == null ? 0 : countList.size();
                        boolean[] locked = new boolean[size];
                        for (int j = 0; j < size; j++) {
                            locked[j] = countList.get(j).isLock;
                        }
                        return locked;
                    }

                    @Override
                    public void onFullscreenEpisodeClick(int episodeIndex) {
                        int viewPagerPosition = getViewPagerPosition(episodeIndex);
                        mViewBinding.viewPager2.setCurrentItem(viewPagerPosition, false);
                    }
                });
                mController.addControlComponent(viewHolder.mTikTokView, true);
                mController.show();
                if (!isFullScreen) {
                    // Index 0 puts the player first among the container's children, so the
                    // children added later draw over it.
                    viewHolder.mPlayerContainer.addView(mVideoView, 0);
                }
                mVideoView.start();
                break;
            }
        }

        // Runs after the loop, so the like and bookmark state of the current pager item is
        // refreshed even when no holder matched.
        getPraise();
    }

    /**
     * Opens the coin unlock dialog for the current real episode. It stops playback first and
     * returns without a dialog when the detail or its shortFee is missing.
     */
    private void showShortCoinUnlockDialog() {
        if (mVideoDetailBean == null || mVideoDetailBean.shortFee == null) return;
        mVideoView.release();
        int unlockOneCoins = mVideoDetailBean.shortFee.coinUnlockOne;
        int unlockAllCoins = mVideoDetailBean.shortFee.coinUnlockAll;
        // A series with a single episode is passed as not a series.
        boolean isSeries = mVideoDetailBean.episodeList != null && mVideoDetailBean.episodeList.size() > 1;

        String episodeName = "";
        if (mVideoDetailBean.episodeList != null && currentRealEpisodeIndex >= 0 && currentRealEpisodeIndex < mVideoDetailBean.episodeList.size()) {
            episodeName = mVideoDetailBean.episodeList.get(currentRealEpisodeIndex).episode;
        }

        CoinUnlockDialog.show(
                this,
                1,
                mVideoModelBean.id,
                currentRealEpisodeIndex,
                mVideoDetailBean.name,
                episodeName,
                unlockOneCoins,
                unlockAllCoins,
                isSeries,
                false,
                new CoinUnlockDialog.OnUnlockedListener() {
                    @Override
                    public void onUnlocked(boolean allUnlock) {
                        if (allUnlock) {
                            // 全集解锁：所有集都解锁
                            for (CountBean bean : countList) {
                                bean.setLock(false);
                            }
                            if (mVideoDetailBean != null && mVideoDetailBean.episodeList != null) {
                                for (VideoDetailBack.EpisodeListDTO episode : mVideoDetailBean.episodeList) {
                                    episode.lock = false;
                                }
                            }
                        } else {
                            // 单集解锁：只解锁当前集
                            if (currentRealEpisodeIndex >= 0 && currentRealEpisodeIndex < countList.size()) {
                                countList.get(currentRealEpisodeIndex).setLock(false);
                            }
                            if (mVideoDetailBean != null && mVideoDetailBean.episodeList != null
                                    && currentRealEpisodeIndex >= 0 && currentRealEpisodeIndex < mVideoDetailBean.episodeList.size()) {
                                mVideoDetailBean.episodeList.get(currentRealEpisodeIndex).lock = false;
                            }
                        }
                        // needReload stays false, so the list is kept; the refetch takes the
                        // current entry's lock from the server answer and then plays it.
                        needReload = false;
                        // 刷新当前集数据
                        getSortVideoInfo();
                    }
                },
                new CoinUnlockDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // 处理用户取消金币弹窗的情况，回退到上一个有效页面
                        handleCoinUnlockCancel();
                    }
                }
        );
    }


    /**
     * mLastValidEpisodeIndex is -1 until startPlay has run, so a cancel before any playback closes
     * the activity. Otherwise, for example, episode 6 with interval 5 maps to pager position 7.
     */
    private void handleCoinUnlockCancel() {
        // 如果有之前的有效集数，回退到上一个有效页面
        if (mLastValidEpisodeIndex >= 0) {
            int targetViewPagerPosition = getViewPagerPosition(mLastValidEpisodeIndex);
            if (targetViewPagerPosition >= 0 && targetViewPagerPosition < mVideoList.size()) {
                mViewBinding.viewPager2.setCurrentItem(targetViewPagerPosition, false);
                return;
            }
        }
        // 如果没有之前的有效集数，或者回退失败，直接关闭页面
        finish();
    }

    /**
     * Opens the VIP/cash unlock dialog for the series. Back presses and outside taps cannot
     * dismiss it, so the user pays, opens the VIP purchase or closes the activity.
     */
    private void showShortVideoLockDialog() {
        mVideoView.release();
        lockDialog = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .navigationBarColor(getColor(R.color.main_color_night))
                .maxWidth(UIUtils.getScreenWidthInPx(this))
                .asCustom(new CenterPopupView(this) {
                    private ImageView img;
                    private TextView title, desc, lock_vip, lock_all, lock_single;
                    private View close;

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_lock_vip_short_video;
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        img = findViewById(R.id.img);
                        title = findViewById(R.id.title);
                        desc = findViewById(R.id.desc);
                        lock_single = findViewById(R.id.lock_single);
                        lock_all = findViewById(R.id.lock_all);
                        lock_vip = findViewById(R.id.lock_vip);
                        close = findViewById(R.id.close);
                        // VIP content offers only the VIP purchase; other content also offers
                        // single and full-series cash unlocks, priced from the shortFee of the
                        // intent model.
                        if (isVip) {
                            lock_single.setVisibility(View.GONE);
                            lock_all.setVisibility(View.GONE);
                        } else {
                            String finalSinglePrice = mVideoModelBean.shortFee.unlockOne;
                            String finalAllPrice = mVideoModelBean.shortFee.unlockAll;
                            lock_single.setText("单集解锁" + finalSinglePrice + "元");
                            lock_all.setText("解锁全集" + finalAllPrice + "元");
                            lock_single.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    // Without a login the click goes no further here.
                                    if (!BJUtils.isLogin()) {
                                        return;
                                    }
                                    showPayDialog(0, finalSinglePrice);
                                }
                            });
                            lock_all.setOnClickListener(new OnClickListenerImpl() {
                                @Override
                                public void click(View v) {
                                    if (!BJUtils.isLogin()) {
                                        return;
                                    }
                                    showPayDialog(1, finalAllPrice);
                                }
                            });
                        }

                        Glide.with((Context) LocalVipShortVideoActivity.this.mContext)
                                .load(mVideoModelBean.cover)
                                .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(LocalVipShortVideoActivity.this.mContext, 6)))
                                .transition(DrawableTransitionOptions.withCrossFade(300))
                                .into(img);
                        title.setText(mVideoModelBean.name);
                        if (TextUtils.isEmpty(mVideoModelBean.desc)) {
                            desc.setText("暂无简介");
                        } else {
                            desc.setText(mVideoModelBean.desc);
                        }
                        lock_vip.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                // User info is fetched so that the VIP page can show the nickname,
                                // or the user name when the nickname is empty, along with the
                                // avatar; the login check runs inside the callback.
                                NetApi.get().getUserInfo(new NetApi.CacheBeanListener<UserInfoBean>() {
                                    @Override
                                    public void needUpdate(boolean b, UserInfoBean bean) {
                                        if (!BJUtils.isLogin()) {
                                            return;
                                        }
                                        Intent intent = new Intent(LocalVipShortVideoActivity.this.mContext, ChargeVipActivity.class);
                                        String userName = TextUtils.isEmpty(bean.nickName) ? bean.userName : bean.nickName;
                                        intent.putExtra("name", userName);
                                        intent.putExtra("head", bean.avatar);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void error(Exception e) {
                                    }
                                }, false);
                            }
                        });
                        close.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                // Closing this dialog ends the activity, because the locked
                                // episode cannot be played here.
                                finish();
                            }
                        });
                    }
                }).show();
    }

    /**
     * types 0 buys the current episode and 1 the whole series; the price is only shown on the pay
     * button.
     */
    private void showPayDialog(int types, String price) {
        payDialog = new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(getColor(R.color.main_color_night))
                .maxWidth(UIUtils.getScreenWidthInPx(this))
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(new BottomPopupView(this) {
                    private ImageView iv_close, iv_check_wx, iv_check_zfb;
                    private View ll_wx, ll_zfb;
                    private TextView tv_pay;

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_lock_video;
                    }

                    @Override
                    protected void onCreate() {
                        iv_close = findViewById(R.id.iv_close);
                        ll_wx = findViewById(R.id.ll_wx);
                        iv_check_wx = findViewById(R.id.iv_check_wx);
                        ll_zfb = findViewById(R.id.ll_zfb);
                        iv_check_zfb = findViewById(R.id.iv_check_zfb);
                        tv_pay = findViewById(R.id.tv_pay);
                        // Alipay is preselected, so paying without picking a method sends payTypes
                        // 1.
                        iv_check_zfb.setSelected(true);
                        // The switch config shows or hides the WeChat and Alipay rows.
                        NetApi.get().getSwitchConfig(new NetApi.CacheBeanListener<SwitchConfig>() {
                            @Override
                            public void needUpdate(boolean b, SwitchConfig bean) {
                                if (bean.payWxEnabled) {
                                    ll_wx.setVisibility(View.VISIBLE);
                                } else {
                                    ll_wx.setVisibility(View.GONE);
                                }
                                if (bean.payAliEnabled) {
                                    ll_zfb.setVisibility(View.VISIBLE);
                                } else {
                                    ll_zfb.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void error(Exception e) {
                            }
                        }, false);
                        tv_pay.setText("¥" + price + " 立即支付");
                        iv_close.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                dismiss();
                            }
                        });

                        ll_wx.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                iv_check_wx.setSelected(true);
                                iv_check_zfb.setSelected(false);
                            }
                        });
                        ll_zfb.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                iv_check_wx.setSelected(false);
                                iv_check_zfb.setSelected(true);
                            }
                        });
                        tv_pay.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                // payTypes 0 stands for WeChat and 1 for Alipay, as goToPay maps
                                // them.
                                if (iv_check_wx.isSelected()) {
                                    goToPay(types, 0);
                                } else {
                                    goToPay(types, 1);
                                }
                            }
                        });
                    }
                }).show();
    }

    /**
     * Creates an order on the server and passes the returned data to AliManager.payV2; success
     * reloads the detail and closes both dialogs.
     */
    private void goToPay(int types, int payTypes) {
        BuyBodyBean buyBodyBean = new BuyBodyBean();
        // Only a single-episode purchase sends an episodeIndex: the real episode of the current
        // pager item.
        if (types == 0) {
            buyBodyBean.allUnlock = false;
            buyBodyBean.episodeIndex = getRealEpisodeIndex(mViewBinding.viewPager2.getCurrentItem()) + "";
        } else {
            buyBodyBean.allUnlock = true;
        }
        buyBodyBean.payTypeEnum = (payTypes == 0) ? "WECHAT" : "ALI";
        buyBodyBean.shortId = mVideoModelBean.id;
        Log.e(TAG, "request bean: " + buyBodyBean);
        getApiService().buyEpisode(buyBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        AliManager.get().payV2(this, response.getData(), new AliManager.AliPayListener() {
                            @Override
                            public void onSuccess() {
                                getSortVideoInfo();
                                // Both dialogs are open at this point, because the pay dialog can
                                // only be reached from the lock dialog.
                                payDialog.dismiss();
                                lockDialog.dismiss();
                                ToastUtil.showShort(mContext, "支付成功");
                            }

                            @Override
                            public void onError(String s) {
                                ToastUtil.showShort(mContext, "支付失败");
                            }
                        });
                    } else {
                        ToastUtil.showShort(mContext, response.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试!");
                });
    }

    /**
     * Lock弹窗页面付费成功
     */
    @Subscriber(tag = "vip_success")
    private void wxLogin(String code) {
        // 延迟1秒钟执行刷新操作
        getWindow().getDecorView().postDelayed(() -> {
            Log.e("aaaa", "aaaa wxLogin vip:");
            // A full build is requested so that every entry and every countList item takes its
            // lock state from the new answer, not just the current episode.
            needReload = true;
            getSortVideoInfo();
            lockDialog.dismiss();
            ToastUtil.showShort(mContext, "支付成功");
        }, 1000);
    }

    /**
     * Toggles the like on the current episode: action 1 likes it when it is not yet liked, and 0
     * removes the like.
     */
    @Override
    public void dzClick() {
        CustomDialog.showProgressDialog(mContext);
        PraiseRequestBean praiseRequestBean = new PraiseRequestBean();
        praiseRequestBean.action = (!mVideoList.get(mViewBinding.viewPager2.getCurrentItem()).isZan()) ? 1 : 0;
        praiseRequestBean.episodeIndex = getRealEpisodeIndex(mViewBinding.viewPager2.getCurrentItem());
        praiseRequestBean.id = mVideoList.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId();
        praiseRequestBean.source = 0;
        praiseRequestBean.typeId = mVideoModelBean.typeId;
        Log.e(TAG, praiseRequestBean.toString());
        getApiService().doPraise(praiseRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        // The local flag still holds the old state here, so an item that was liked
                        // reports removal; getPraise then loads the new state and counts.
                        if (response.getCode() == 200) {
                            if (mVideoList.get(mViewBinding.viewPager2.getCurrentItem()).isZan()) {
                                ToastUtil.showShort(mContext, "取消点赞");
                            } else {
                                ToastUtil.showShort(mContext, "点赞成功");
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

    /**
     * Loads the like, bookmark and share state and counts for the current pager item, then writes
     * them to its model and to the overlay.
     */
    private void getPraise() {
        Map<String, Object> map = new HashMap<>();
        map.put("episodeIndex", getRealEpisodeIndex(mViewBinding.viewPager2.getCurrentItem()));
        map.put("movieId", mVideoList.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId());
        map.put("typeId", mVideoModelBean.typeId);
        map.put("source", mVideoModelBean.source);
        Log.e(TAG, map.toString());
        getApiService().totalPraise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        if (response.getCode() == 200) {
                            praiseBack = response.getData();
                            VideoModel mVideoModel = mVideoList.get(mViewBinding.viewPager2.getCurrentItem());
                            mVideoModel.setZan(praiseBack.isPraise);
                            mVideoModel.setCollect(praiseBack.isCollect);
                            mVideoModel.setZanNum(praiseBack.total);
                            mVideoModel.setCollectNum(praiseBack.collectNum);
                            mVideoModel.setShareNum(praiseBack.shareNum);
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

    @Override
    public void collectClick() {
        collectVideo();
    }

    private void collectVideo() {
        if (mVideoList.get(mViewBinding.viewPager2.getCurrentItem()).isCollect()) {
            doCollect(0);
        } else {
            doCollect(1);
        }
    }

    /**
     * Action 0 removes the bookmark and 1 adds it. On success the flag is toggled locally. The
     * stored and shown count become the old count plus or minus 1, so 10 becomes 11.
     */
    private void doCollect(int action) {
        CustomDialog.showProgressDialog(mContext);
        CollectRequestBean request = new CollectRequestBean();
        request.setAction(action);
        // Bookmarks apply to the series id, not to a single episode.
        request.setId(mVideoModelBean.id);
        request.setTypeId(mVideoModelBean.typeId);
        getApiService().collectMovie(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        VideoModel mVideoModel = mVideoList.get(mViewBinding.viewPager2.getCurrentItem());
                        int curNum;
                        // The toggle reads the local flag, not the response body, so the count
                        // moves by one each way: 10 becomes 9 on removal.
                        if (mVideoModel.isCollect()) {
                            curNum = -1;
                            mVideoList.get(mViewBinding.viewPager2.getCurrentItem()).setCollect(false);
                            ToastUtil.showShort(mContext, "取消收藏");
                        } else {
                            curNum = 1;
                            mVideoList.get(mViewBinding.viewPager2.getCurrentItem()).setCollect(true);
                            ToastUtil.showShort(mContext, "收藏成功");
                        }
                        mVideoModel.setCollectNum(mVideoModel.getCollectNum() + curNum);
                        mTikTokView.updateCollect(mVideoModel.isCollect(), mVideoModel.getCollectNum(), mViewBinding.viewPager2.getCurrentItem());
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

    @Override
    public void shareClick() {
        Intent intent = new Intent(LocalVipShortVideoActivity.this, InviteFriendsActivity.class);
        startActivity(intent);
    }

    @Override
    public void titleClick() {
    }

    @Override
    public void hotClick() {
        // Posts a string under the watch_task tag for other EventBus subscribers.
        EventBus.getDefault().post("排行榜", "watch_task");
    }

    /**
     * The picker works in real episode numbers; the chosen one is turned into a pager position and
     * jumped to without animation, which leads to onPageSelected when the page changes.
     */
    @Override
    public void numListClick() {
        DialogManager.get().showVideoListDialog(this, countList, currentRealEpisodeIndex, mVideoModelBean, new VideoCountDialog.OnCallBack() {
            @Override
            public void onConfirm(int itemPosition) {
                int viewPagerPosition = getViewPagerPosition(itemPosition);
                mViewBinding.viewPager2.setCurrentItem(viewPagerPosition, false);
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
    public void onProgressChanged(int position) {
        // The overlay keeps this current so that onStop can store the position for the episode.
        currentPlayDuration = position;
    }

    /**
     * Reports watch history only when the detail is loaded and its current episode is unlocked,
     * and ignores the answer. realNum is the episode label, not an index.
     */
    private void commitHistory(String realNum) {
        if (mVideoDetailBean != null) {
            if (!mVideoDetailBean.currentEpisode.lock) {
                HistoryRequestBean request = new HistoryRequestBean();
                request.id = mVideoModelBean.id;
                request.typeId = mVideoModelBean.typeId;
                request.episode = realNum;
                if (startReadTime != 0) {
                    // Whole seconds since the last onResume: 95,400 ms gives 95.
                    request.watchDuration = (int) ((System.currentTimeMillis() - startReadTime) / 1000);
                }
                Log.e(TAG, request.toString());
                getApiService().commitHistotyMovie(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                        }, throwable -> {
                            throwable.printStackTrace();
                        });
            }
        }
    }

    /**
     * Fetches the series description and overwrites the current overlay's name, category and
     * description; RxLife ties the request to the activity lifecycle.
     */
    public void getIntroduce() {
        IntroduceBodyBean bean = new IntroduceBodyBean();
        bean.id = mVideoModelBean.id;
        bean.typeId = mVideoModelBean.typeId;

        getApiService().movieDesc(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        introduceBack = response.getData();
                        if (mTikTokView != null) {
                            mTikTokView.setName(introduceBack.name);
                            mTikTokView.setClassyType(introduceBack.classify);
                            mTikTokView.setDes("第" + (currentRealEpisodeIndex + 1) + "集" + " | " + (TextUtils.isEmpty(introduceBack.introduce) ? "暂无简介" : introduceBack.introduce));
                            mTikTokView.setFilling("");
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                    CustomDialog.closeProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }).isDisposed();
    }

    /**
     * Passes the VideoBack as JSON under "videoModel", the key that initView reads.
     */
    public static void start(Context context, VideoBack videoModelBean) {
        Intent intent = new Intent(context, LocalVipShortVideoActivity.class);
        String strInfo = new Gson().toJson(videoModelBean);
        intent.putExtra("videoModel", strInfo);
        context.startActivity(intent);
    }

    /**
     * Fetches the platform share URL and opens the share dialog with the series title, cover,
     * typeId and movieId.
     */
    private void showShareDialog() {
        NetApi.get().getPlatformInfo(new NetApi.CacheBeanListener<PlatFormBack>() {
            @Override
            public void needUpdate(boolean b, PlatFormBack bean) {
                WxManager.ShareBean shareBean = new WxManager.ShareBean();
                shareBean.url = bean.shareUrl;
                shareBean.title = mVideoModelBean.name;
                shareBean.des = "边看短剧还能边赚钱，赶紧来~";
                shareBean.imgUrl = mVideoModelBean.cover;
                shareBean.imgOnly = true;
                shareBean.typeId = mVideoModelBean.typeId;
                shareBean.movieId = mVideoModelBean.movieId + "";
                DialogManager.get().showVideoShareDialog(LocalVipShortVideoActivity.this, shareBean);
            }

            @Override
            public void error(Exception e) {
                ToastUtil.showShort(LocalVipShortVideoActivity.this, "信息获取失败！");
            }
        }, false);
    }

    /**
     * Handles only FrameLayout parents; a view inside any other parent type stays attached.
     */
    public static void removeViewFormParent(final View v) {
        if (v == null) return;
        final ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    /**
     * Turns on the view's drawing cache and returns the cached bitmap.
     */
    public Bitmap screenShot(View view) {
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    private PreloadManager mPreloadManager;

    /**
     * Real episode number of the page being played or last selected; selecting an ad page leaves
     * it as it was.
     */
    private int currentRealEpisodeIndex = 0;
    /**
     * Makes doGetSortVideoInfo rebuild the whole list instead of updating the current entry; the
     * vip_success event sets it and a successful load clears it.
     */
    private boolean needReload;

    /**
     * Maps a pager position to a real episode number by subtracting the ads at or before it; ad
     * positions and positions out of range give -1. Example: with ads at 5 and 11, position 8 has
     * one ad before it and gives 7.
     */
    private int getRealEpisodeIndex(int viewPagerPosition) {
        if (viewPagerPosition < 0 || viewPagerPosition >= mVideoList.size()) {
            return -1;
        }
        if (mVideoList.get(viewPagerPosition).isAd()) {
            return -1;
        }
        int adCountBefore = 0;
        for (int i = 0; i <= viewPagerPosition; i++) {
            if (mVideoList.get(i).isAd()) {
                adCountBefore++;
            }
        }
        return viewPagerPosition - adCountBefore;
    }

    /**
     * Inverse of getRealEpisodeIndex under the build rule: one ad comes before each full group of
     * mAdInterval episodes, so episode 10 with interval 5 lands at position 12. A negative input
     * gives position 0.
     */
    private int getViewPagerPosition(int episodeIndex) {
        if (episodeIndex < 0) {
            return 0;
        }
        int adInsertedBefore = 0;
        if (mAdInterval > 0 && mAdItemList.size() > 0) {
            adInsertedBefore = episodeIndex / mAdInterval;
        }
        return episodeIndex + adInsertedBefore;
    }

    /**
     * Real episode number when startPlay last ran; -1 until the first playback.
     */
    private int mLastValidEpisodeIndex = -1;


    /**
     * Saves the playback position of the current episode in LitePal, keyed by episode id; an empty
     * list and ad pages are skipped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mVideoList.size() == 0) {
            return;
        }
        int currentPos = mViewBinding.viewPager2.getCurrentItem();
        if (currentPos < 0 || currentPos >= mVideoList.size()) {
            return;
        }
        VideoModel videoModel = mVideoList.get(currentPos);
        if (videoModel.isAd()) {
            return;
        }
        boolean existRecord = false;
        List<VideoRecord> records = LitePal.findAll(VideoRecord.class);
        // Every stored record is scanned; updateAll rewrites all rows with this videoId, and a new
        // row is saved only when no row matched.
        for (VideoRecord record : records) {
            if (record.getVideoId() == videoModel.getEspId()) {
                VideoRecord mVideoRecord = new VideoRecord();
                mVideoRecord.setVideoId(videoModel.getEspId());
                mVideoRecord.setDuration(currentPlayDuration);
                mVideoRecord.updateAll("videoId = ?", videoModel.getEspId() + "");
                existRecord = true;
            }
        }
        if (!existRecord) {
            VideoRecord videoRecord = new VideoRecord();
            videoRecord.setVideoId(videoModel.getEspId());
            videoRecord.setDuration(currentPlayDuration);
            videoRecord.save();
        }
        BJUtils.removeTaskIcon((ViewGroup) getWindow().getDecorView());
    }

    /**
     * Works through these cases in order: a showing ad dialog, which closes together with the
     * activity; fullscreen, which returns to portrait; the player's own back handling; then the
     * default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (mFullScreenAdDialog != null && mFullScreenAdDialog.isShow()) {
            mFullScreenAdDialog.dismiss();
            finish();
        } else if (mVideoView != null && mVideoView.isFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mVideoView.stopFullScreen();
        } else {
            if (mVideoView == null || !mVideoView.onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
        BJUtils.checkShowTaskIcon(0, true, (ViewGroup) getWindow().getDecorView());
        // Restarting the clock means commitHistory in onPause reports only the time since this
        // resume.
        startReadTime = System.currentTimeMillis();
        // Reloads the detail when the login state changed since the last resume. The flag is seeded
        // in initView, so the first resume does not load beside bodyMethod.
        boolean isLoggedInNow = BJUtils.isLoginSilent();
        if (wasLoggedInOnResume != isLoggedInNow) {
            doGetSortVideoInfo();
        }
        wasLoggedInOnResume = isLoggedInNow;
    }

    /**
     * Pauses playback and reports history with the episode label at currentRealEpisodeIndex,
     * provided it lies inside episodeList.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
        if (mVideoDetailBean != null && mVideoDetailBean.episodeList != null
                && currentRealEpisodeIndex >= 0 && currentRealEpisodeIndex < mVideoDetailBean.episodeList.size()) {
            commitHistory(mVideoDetailBean.episodeList.get(currentRealEpisodeIndex).episode);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the EventBus registration made in initView and releases the shared player.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * Creates the single player with the TikTok-style controller and with automatic orientation
     * changes turned off.
     */
    private void initVideoView() {
        mVideoView = new VideoView(this);
        // Looping is off, so the player reaches the completed state and the listener below can
        // move to the next page.
        mVideoView.setLooping(false);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(this);
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);
        mVideoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 5：播放完成，自动跳到下一个非广告页
                if (playState == 5) {
                    // Example: playing at 4 with an ad at 5 moves the pager to 6; at the last item
                    // the pager stays put.
                    int nextPos = mViewBinding.viewPager2.getCurrentItem() + 1;
                    while (nextPos < mVideoList.size() && mVideoList.get(nextPos).isAd()) {
                        nextPos++;
                    }
                    if (nextPos < mVideoList.size()) {
                        mViewBinding.viewPager2.setCurrentItem(nextPos, true);
                    }
                }
            }
        });
    }

    /**
     * Connects the pager to mVideoList through Tiktok2Adapter; selecting a page drives playback,
     * and the scroll state drives preloading.
     */
    private void initViewPager() {
        // Keeps up to 4 pages on each side attached, so startPlay can find the selected page among
        // the pager's children.
        mViewBinding.viewPager2.setOffscreenPageLimit(4);
        mTiktok2Adapter = new Tiktok2Adapter(mVideoList);
        mViewBinding.viewPager2.setAdapter(mTiktok2Adapter);
        mViewBinding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewBinding.viewPager2.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // True while the user drags toward an earlier page; passed to PreloadManager together
            // with the current item.
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // During a backward drag onPageScrolled reports the page to the left, which is
                // below the current item; a forward drag reports the current item and leaves the
                // flag as it was.
                if (position == mViewBinding.viewPager2.getCurrentItem()) {
                    return;
                }
                mIsReverseScroll = position < mViewBinding.viewPager2.getCurrentItem();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Ad pages stop the player and blank the fields of the previous overlay;
                // currentRealEpisodeIndex keeps the last episode.
                if (mVideoList.get(position).isAd()) {
                    mVideoView.release();
                    if (mTikTokView != null) {
                        mTikTokView.setName("广告");
                        mTikTokView.setClassyType("");
                        mTikTokView.setDes("");
                    }
                } else {
                    currentRealEpisodeIndex = getRealEpisodeIndex(position);
                    // Reset so that a new episode starts at 0 unless startPlay finds a saved
                    // record for it.
                    currentPlayDuration = 0;
                    checkVipAndPaly(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Preloading runs only while the pager is idle and pauses during drags and
                // settling.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mViewBinding.viewPager2.getCurrentItem(), mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mViewBinding.viewPager2.getCurrentItem(), mIsReverseScroll);
                }
            }
        });
    }

}
