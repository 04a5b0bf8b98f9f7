/*
 * Runs a vertical, paged short-video feed. It fetches pages from VodCatalogAdapter.homePage into
 * videoList, which Tiktok2Adapter renders in a ViewPager. A single VideoView is moved into the
 * player container of whichever page is selected. Playback runs only while canPlay() holds, and
 * the lifecycle hooks and setSelect all go through stopPlayback and resumeCurrentVideo. The
 * playback position and user-pause flag of each video are kept under its id, so leaving a page and
 * coming back resumes it or keeps it paused. While a video plays, the next non-ad URL is handed to
 * a preloader, and on completion the pager skips ahead past ads.
 */
package com.cg.ztdh.app.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.activity.setting.H5WebviewActivity;
import com.cg.ztdh.app.base.EmptyCallback;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LazyViewPager2BaseFragment;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.databinding.FragemntLocalShortVideoBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.video.ShortVideoViewInterface;
import com.cg.ztdh.app.video.TikTokController;
import com.cg.ztdh.app.video.Tiktok2Adapter;
import com.cg.ztdh.app.video.cache.HomeVideoPreloader;
import com.cg.ztdh.app.video.exo.ExoMediaPlayerFactory;
import com.cg.ztdh.app.video.render.TikTokRenderViewFactory;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class LocalShortVideoFragment extends LazyViewPager2BaseFragment<FragemntLocalShortVideoBinding> {

    /**
     * Read from the "mode" argument; mode 1 is sent to homePage as 0 and any other value as 1, and
     * it is stamped on every model through setListType.
     */
    private int mode = 0;

    private BaseVideoView mVideoView;
    private TikTokController mController;
    private Tiktok2Adapter adapter;
    private VideoModel currentVideoModel;

    /**
     * The adapter receives this list at construction; loadData mutates it and then calls
     * notifyDataSetChanged.
     */
    private List<VideoModel> videoList = new ArrayList<>();

    /**
     * Counts pages loaded successfully; requests ask for currentPage + 1, and the counter grows
     * only after a successful response, so a failed request retries the same page.
     */
    private int currentPage = 0;
    private int pageSize = 20;
    /**
     * Set when the last page is reached or a page comes back empty; loadMore stops until refresh
     * clears it.
     */
    private boolean isLoadFinish = false;
    /**
     * Guards against overlapping requests; refresh and loadMore both return while a load is
     * running.
     */
    private boolean isLoading = false;
    private LoadService loadService;

    /**
     * Keyed by getPlaybackKey; filled by progress callbacks and releaseCurrentVideo, cleared on
     * completion, and read by startPlay into pendingResumePositionMs.
     */
    private final Map<String, Long> savedPlaybackPositions = new HashMap<>();
    /**
     * Ids of videos the user paused, so that returning to one of them loads it without autoplay.
     */
    private final Set<String> userPausedVideoKeys = new HashSet<>();
    /**
     * Consumed and reset to 0 on STATE_PREPARED, so the seek happens once per startPlay.
     */
    private long pendingResumePositionMs;
    private boolean userPaused;
    /**
     * Stays false until the host calls setSelect(true), and canPlay requires it, so nothing plays
     * before that.
     */
    private boolean isSelected = false;
    private HomeVideoPreloader preloader;

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getInt("mode", 0);
        }
        // initVideoView must run before initViewPager because it creates the preloader that the
        // page-change listener calls.
        initVideoView();
        initViewPager();
        initLoadSir();

        // This retry row appears only after a later page fails; loadMore keeps currentPage, so it
        // requests the same page again.
        mViewBinding.flowRetry.setOnClickListener(v -> loadMore());
    }

    private void initVideoView() {
        // One player serves the whole feed and is reattached to a page in startPlay.
        mVideoView = new VideoView(mContext);
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.forHomeFeed());
        // Looping is off so STATE_PLAYBACK_COMPLETED fires and drives the auto-advance below.
        mVideoView.setLooping(false);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());

        mController = new TikTokController(mContext);
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);

        mVideoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int state) {
                // A prepare that finishes after the fragment lost focus, or on a video the user
                // paused, is paused at once instead of playing.
                if (state == VideoView.STATE_PLAYING && (!canPlay() || userPaused)) {
                    mVideoView.pause();
                    return;
                }
                // Runs on every entry into playing, including after a resume, so the report and
                // the preload repeat.
                if (state == VideoView.STATE_PLAYING && currentVideoModel != null) {
                    VodCatalogAdapter.reportPlayback(currentVideoModel.getId());
                    preloadNext(mViewBinding.viewPager2.getCurrentItem());
                }
                // Restores the saved position once the media is ready; for example a saved 42000
                // is sought to and then cleared so a later prepare does not seek again.
                if (state == VideoView.STATE_PREPARED && pendingResumePositionMs > 0) {
                    mVideoView.seekTo(pendingResumePositionMs);
                    pendingResumePositionMs = 0L;
                }
                // A finished video loses its saved position and pause flag, so coming back to it
                // starts from the beginning.
                if (state == VideoView.STATE_PLAYBACK_COMPLETED) {
                    if (currentVideoModel != null) {
                        String playbackKey = getPlaybackKey(currentVideoModel);
                        savedPlaybackPositions.remove(playbackKey);
                        userPausedVideoKeys.remove(playbackKey);
                        userPaused = false;
                    }
                    if (mVideoView.isFullScreen()) {
                        if (getActivity() != null) getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mVideoView.stopFullScreen();
                    }
                    // Advance to the next non-ad item once playback completes
                    int nextPosition = mViewBinding.viewPager2.getCurrentItem() + 1;
                    // Skips runs of ads: from item 4 with ads at 5 and 6, nextPosition becomes 7;
                    // if the scan passes the end, the page stays on the last video.
                    while (nextPosition < adapter.getCount() && videoList.get(adapter.getRealPosition(nextPosition)).isAd()) {
                        nextPosition++;
                    }
                    if (nextPosition < adapter.getCount()) {
                        mViewBinding.viewPager2.setCurrentItem(nextPosition, true);
                    }
                }
            }
        });
        preloader = new HomeVideoPreloader(mContext);
    }

    private void initViewPager() {
        adapter = new Tiktok2Adapter(videoList);
        adapter.setLoop(false);
        adapter.setShowActions(false);
        // Keeps up to four neighbouring pages attached, which matters because startPlay searches
        // only the pager's current children for the target holder.
        mViewBinding.viewPager2.setOffscreenPageLimit(4);
        mViewBinding.viewPager2.setAdapter(adapter);
        mViewBinding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter.setOnAdClickListener(new Tiktok2Adapter.OnAdClickListener() {
            @Override
            public void onImageAdClick(VideoModel adModel) {
                // Image ads open their link in H5WebviewActivity with title and url extras; an
                // empty link only shows a toast.
                if (!TextUtils.isEmpty(adModel.getAdLink())) {
                    Intent intent = new Intent(mContext, H5WebviewActivity.class);
                    intent.putExtra("title", adModel.getTitle());
                    intent.putExtra("url", adModel.getAdLink());
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(mContext, "无效链接");
                }
            }
        });

        mViewBinding.viewPager2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int realPos = adapter.getRealPosition(position);
                // Ignores positions outside the list, then drops any preload meant for the
                // previous page.
                if (realPos < 0 || realPos >= videoList.size()) return;
                preloader.cancel();

                VideoModel item = videoList.get(realPos);
                // Ads and items without a URL release the player; a normal item starts only if the
                // fragment is selected, otherwise resumeCurrentVideo starts it later.
                if (item.isAd() || TextUtils.isEmpty(item.getUrl())) {
                    releaseCurrentVideo();
                } else if (isSelected) {
                    startPlay(position);
                }

                // Prefetches when within the last three items; with 20 items, selecting index 17
                // triggers it. This is skipped while the retry row is visible, so swiping does not
                // retry a failed page.
                if (realPos >= videoList.size() - 3 && mViewBinding.flowRetry.getVisibility() != View.VISIBLE) {
                    loadMore();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initLoadSir() {
        // Wraps the pager so the loading, empty and error screens cover it; reloading from those
        // screens restarts from the first page.
        loadService = LoadSir.getDefault().register(mViewBinding.viewPager2, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                refresh();
            }
        });
    }

    @Override
    protected void loadLazyDate() {
        loadService.showCallback(LoadingCallback.class);
        refresh();
    }

    /**
     * Resets paging without clearing the list; the old items stay visible until loadData receives
     * page 1 and clears them.
     */
    private void refresh() {
        if (isLoading) return;
        currentPage = 0;
        isLoadFinish = false;
        loadData();
    }

    private void loadMore() {
        if (isLoading || isLoadFinish) return;
        loadData();
    }

    /**
     * Hides the retry row, then requests page currentPage + 1, with the result delivered on the
     * main thread.
     */
    private void loadData() {
        isLoading = true;
        mViewBinding.flowRetry.setVisibility(View.GONE);
        BasePageBean pageBean = new BasePageBean();

        BasePageBean.ConditionBean condition = new BasePageBean.ConditionBean();
        condition.mode = mode;
        pageBean.condition = condition;
        pageBean.pageNum = currentPage + 1;
        pageBean.pageSize = pageSize;
        Disposable disposable = VodCatalogAdapter.homePage(pageBean.pageNum, mode == 1 ? 0 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedResponse -> {
                    // Cleared before the view check so a later load is not blocked when the view
                    // was destroyed meanwhile.
                    isLoading = false;
                    if (getView() == null) return;
                    // A non-200 code is handled like a network failure.
                    if (feedResponse.getCode() != 200) {
                        showLoadError();
                        return;
                    }
                    ListBack<VideoBack> feedBack = feedResponse.getData();
                    // The first page replaces the list; later pages append to it.
                    if (currentPage == 0) {
                        videoList.clear();
                    }
                    if (feedBack != null && feedBack.records != null && !feedBack.records.isEmpty()) {
                        for (VideoBack item : feedBack.records) {
                            VideoModel model = new VideoModel();
                            // The catalog key is preferred over movieId; this id also serves as
                            // the playback key.
                            model.setId(item.catalogKey != null ? item.catalogKey : item.movieId);
                            model.setVideoId(item.id);
                            model.setTypeId(item.typeId);
                            model.setTitle(item.name);
                            model.setThumb(item.cover);
                            model.setUrl(item.url);
                            model.setDesc(item.desc);
                            model.setClassify(item.classify);
                            model.setTotalEpisode(item.totalEpisode);
                            model.setFilings(item.filings);
                            model.setHotNum(item.hotNum);
                            model.setAd(item.isAd);
                            model.setAdImage(item.adImage);
                            model.setAdLink(item.adLink);
                            model.setAdId(item.adId);
                            model.setRank(item.rank);
                            // A non-numeric or null source falls back to 0, because parseInt
                            // throws NumberFormatException for both.
                            try {
                                model.setSource(Integer.parseInt(item.source));
                            } catch (NumberFormatException e) {
                                model.setSource(0);
                            }
                            model.setLabelList(item.labelList);
                            model.setListType(mode);
                            videoList.add(model);
                        }
                        // Marks the end when the page just loaded is the last; with pages = 3,
                        // loading page 3 (currentPage 2) sets the flag.
                        if (currentPage + 1 >= feedBack.pages) {
                            isLoadFinish = true;
                        }
                    } else {
                        isLoadFinish = true;
                    }
                    adapter.notifyDataSetChanged();
                    // New items may supply a next video, so the preload is refreshed while
                    // something is playing.
                    if (mVideoView.isPlaying()) {
                        preloadNext(mViewBinding.viewPager2.getCurrentItem());
                    }
                    if (videoList.isEmpty()) {
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        loadService.showSuccess();
                        if (currentPage == 0 && !videoList.isEmpty()) {
                            // On the first page, jumps to the start position without animation and
                            // posts startPlay so the pager has laid out the child views that
                            // startPlay searches.
                            int adapterPosition = adapter.getLoopStartPosition();
                            mViewBinding.viewPager2.setCurrentItem(adapterPosition, false);
                            mViewBinding.viewPager2.post(() -> {
                                // The posted play is dropped if the view is gone, the user already
                                // moved, or a video is already current.
                                if (getView() == null || mViewBinding.viewPager2.getCurrentItem() != adapterPosition || currentVideoModel != null) {
                                    return;
                                }
                                startPlay(adapterPosition);
                            });
                        }
                    }
                    currentPage++;
                    // If page 1 brought three or fewer items and more pages exist, fetches the
                    // next page at once; isLoading is already false here, so loadMore proceeds.
                    if (!videoList.isEmpty() && videoList.size() <= 3 && currentPage == 1 && !isLoadFinish) {
                        loadMore();
                    }
                }, throwable -> {
                    // Clears the loading flag so a retry can run, then shows an error only while
                    // the view exists.
                    isLoading = false;
                    if (getView() != null) {
                        showLoadError();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    private void showLoadError() {
        // With currentPage 0 nothing has loaded yet, so the full-screen error is used; otherwise
        // the inline retry row is shown.
        if (currentPage == 0) {
            loadService.showCallback(ErrorCallback.class);
        } else {
            mViewBinding.flowRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exits when play is not allowed, the position is out of range, the item is an ad or has no
     * URL, or the same model instance is already current, so reselecting a page does not restart
     * it.
     */
    private void startPlay(int position) {
        if (!canPlay()) return;
        int realPosition = adapter.getRealPosition(position);
        if (realPosition < 0 || realPosition >= videoList.size()) return;
        VideoModel videoModel = videoList.get(realPosition);
        if (videoModel.isAd() || TextUtils.isEmpty(videoModel.getUrl()) || currentVideoModel == videoModel) return;

        // Saves the outgoing video's position and clears currentVideoModel; if no attached child
        // matches below, nothing ends up playing.
        releaseCurrentVideo();

        int childCount = mViewBinding.viewPager2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = mViewBinding.viewPager2.getChildAt(i);
            Tiktok2Adapter.ViewHolder holder = (Tiktok2Adapter.ViewHolder) itemView.getTag();
            // Holders are stored as view tags; only the one whose mPosition equals the adapter
            // position receives the player.
            if (holder == null || holder.mPosition != position) continue;

            String playbackKey = getPlaybackKey(videoModel);
            // Restores this video's pause flag and resume point before the URL is set.
            userPaused = userPausedVideoKeys.contains(playbackKey);
            pendingResumePositionMs = savedPlaybackPositions.getOrDefault(playbackKey, 0L);
            currentVideoModel = videoModel;
            // Detaches the player from the previous page's container, since a view can have only
            // one parent.
            if (mVideoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mVideoView.getParent()).removeView(mVideoView);
            }
            // Index 0 puts the video behind the page's other container children.
            holder.mPlayerContainer.addView(mVideoView, 0);
            // The controller is rebound so that only this page's TikTokView receives player
            // events.
            mController.removeAllControlComponent();
            mController.addControlComponent(holder.mTikTokView, true);
            holder.mTikTokView.setVisibility(View.VISIBLE);
            holder.mTikTokView.setShortVideoViewInterface(new ShortVideoViewInterface(){
                @Override
                public void numListClick() {
                    if (mVideoView != null && mVideoView.isFullScreen()) {
                        if (getActivity() != null) getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mVideoView.stopFullScreen();
                    }
                    openCurrentDramaDetail();
                }

                @Override
                public void titleClick() {
                    openCurrentDramaDetail();
                }

                @Override
                public void dzClick() {

                }

                @Override
                public void collectClick() {
                }

                @Override
                public void shareClick() {
                }

                @Override
                public void onProgressChanged(int pro) {
                    // Records every positive progress value as the resume point for the current
                    // video.
                    if (currentVideoModel != null && pro > 0) {
                        String playbackKey = getPlaybackKey(currentVideoModel);
                        if (!TextUtils.isEmpty(playbackKey)) {
                            savedPlaybackPositions.put(playbackKey, (long) pro);
                        }
                    }
                }

                @Override
                public boolean onPlayClick() {
                    int currentState = mVideoView == null ? VideoView.STATE_IDLE : mVideoView.getCurrentPlayState();
                    // If a user-paused video was never started (the player is idle), this click
                    // starts it, clears the pause, and returns true.
                    if (userPaused && currentState == VideoView.STATE_IDLE && canPlay()) {
                        userPaused = false;
                        userPausedVideoKeys.remove(getPlaybackKey(currentVideoModel));
                        mVideoView.start();
                        return true;
                    }

                    // Otherwise a click on an active or preparing player counts as a pause and is
                    // recorded per video, with the preload cancelled; any other state clears the
                    // pause. This path returns false.
                    userPaused = isPlaybackActiveOrPreparing(currentState);
                    String playbackKey = getPlaybackKey(currentVideoModel);
                    if (!TextUtils.isEmpty(playbackKey)) {
                        if (userPaused) {
                            userPausedVideoKeys.add(playbackKey);
                            preloader.cancel();
                        } else {
                            userPausedVideoKeys.remove(playbackKey);
                        }
                    }
                    return false;
                    }

                @Override
                public void hotClick() {
                }
            });
            mVideoView.setUrl(videoModel.getUrl());
            // A user-paused video gets its URL but is not started; the page shows the paused state
            // and the thumbnail instead.
            if (userPaused) {
                holder.mTikTokView.onPlayStateChanged(VideoView.STATE_PAUSED);
                holder.mTikTokView.setThumb(videoModel.getThumb());
            } else {
                mVideoView.start();
            }
            // Hides the hot row on the page that holds the player.
            holder.mTikTokView.hotLl.setVisibility(View.GONE);
            break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground releases the player, saving its position first.
        stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCurrentVideo();
    }

    /**
     * Called by the host to mark this feed as the active tab; selecting resumes playback and
     * deselecting stops it.
     */
    public void setSelect(boolean isSelect) {
        this.isSelected = isSelect;
        if (isSelect) resumeCurrentVideo();
        else stopPlayback();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) stopPlayback();
        else resumeCurrentVideo();
    }

    /**
     * Returns true only when the press was used to leave fullscreen.
     */
    public boolean onBackPressed() {
        if (mVideoView != null && mVideoView.isFullScreen()) {
            if (getActivity() != null) getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mVideoView.stopFullScreen();
            return true;
        }
        return false;
    }

    /**
     * Hands the preloader only the first non-ad item after the current one.
     */
    private void preloadNext(int adapterPosition) {
        if (preloader == null || !canPlay() || userPaused) return;
        for (int realPosition = adapter.getRealPosition(adapterPosition) + 1; realPosition < videoList.size(); realPosition++) {
            VideoModel next = videoList.get(realPosition);
            if (!next.isAd()) {
                preloader.prepare(next.getUrl());
                return;
            }
        }
    }

    private boolean canPlay() {
        // All four conditions must hold; after onDestroyView, mVideoView is null and this is
        // always false.
        return mVideoView != null && isSelected && isResumed() && !isHidden();
    }

    private void stopPlayback() {
        if (preloader != null) preloader.cancel();
        // A completed video is not released, so currentVideoModel stays set and resuming does not
        // replay it.
        if (mVideoView != null && mVideoView.getCurrentPlayState() != VideoView.STATE_PLAYBACK_COMPLETED) {
            releaseCurrentVideo();
        }
    }

    private void releaseCurrentVideo() {
        // With no current model, nothing is attached and there is nothing to save.
        if (currentVideoModel == null) return;
        long position = mVideoView.getCurrentPosition();
        // Stores the position only when it is positive and playback has not completed, so a
        // finished video restarts from zero.
        if (position > 0 && mVideoView.getCurrentPlayState() != VideoView.STATE_PLAYBACK_COMPLETED) {
            String playbackKey = getPlaybackKey(currentVideoModel);
            if (!playbackKey.isEmpty()) savedPlaybackPositions.put(playbackKey, position);
        }
        currentVideoModel = null;
        mVideoView.release();
    }

    private void openCurrentDramaDetail() {
        // Opens a detail page only when the id is a catalog key or the numeric video id is
        // positive.
        if (currentVideoModel == null || (!VodCatalogAdapter.isCatalogKey(currentVideoModel.getId())
                && currentVideoModel.getVideoId() <= 0)) {
            return;
        }
        VideoBack item = new VideoBack();
        if (VodCatalogAdapter.isCatalogKey(currentVideoModel.getId())) {
            item.catalogKey = currentVideoModel.getId();
        }
        // movieId is filled from the video id even when a catalog key is also set.
        item.movieId = String.valueOf(currentVideoModel.getVideoId());
        item.typeId = currentVideoModel.getTypeId();
        item.name = currentVideoModel.getTitle();
        item.cover = currentVideoModel.getThumb();
        item.labelList = currentVideoModel.getLabelList();
        BJUtils.commonItemRouter(mContext, item);
    }

    private String getPlaybackKey(VideoModel item) {
        // A null model or id yields the empty string, which callers check before storing
        // positions.
        return item == null || item.getId() == null ? "" : item.getId();
    }

    private void resumeCurrentVideo() {
        if (!canPlay()) return;
        // An empty feed whose loading already finished is fetched again whenever playback would
        // resume.
        if (videoList.isEmpty() && isLoadFinish) {
            refresh();
            return;
        }
        int currentPos = mViewBinding.viewPager2.getCurrentItem();
        int realPos = adapter.getRealPosition(currentPos);
        if (realPos < 0 || realPos >= videoList.size()) return;
        // A different model on the current page is started fresh; the same model resumes only when
        // the player is paused and the user did not pause it.
        if (currentVideoModel != videoList.get(realPos)) {
            startPlay(currentPos);
        } else if (!userPaused && mVideoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
            mVideoView.resume();
        }
    }

    @Override
    protected void bodyMethod() {

    }

    private boolean isPlaybackActiveOrPreparing(int state) {
        // These states count as active, so tapping during them is recorded as a user pause.
        return state == VideoView.STATE_PLAYING
                || state == VideoView.STATE_PREPARING
                || state == VideoView.STATE_PREPARED
                || state == VideoView.STATE_BUFFERING
                || state == VideoView.STATE_BUFFERED;
    }


    @Override
    public void onDestroyView() {
        // Releases while mVideoView is still set, then closes the preloader; nulling the player
        // makes canPlay false.
        releaseCurrentVideo();
        if (preloader != null) {
            preloader.close();
            preloader = null;
        }
        mVideoView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Disposes pending feed requests; between onDestroyView and here, responses are already
        // ignored through the getView() checks.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
