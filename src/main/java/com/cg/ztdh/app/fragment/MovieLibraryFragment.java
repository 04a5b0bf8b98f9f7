/*
 * Shows a movie catalog screen with five parts: a horizontal row of category tabs, a four-column
 * grid of collections, a sort bar, a paged grid of videos whose first item spans the whole row,
 * and a right-side drawer that lists the same categories. bodyMethod starts loading by fetching
 * the tabs and the collections. A successful tab response selects the first tab and calls
 * getMovieList. Tab changes, sort changes, pull-to-refresh and load-more all lead to getMovieList,
 * which reads the shared state currentTabIndex, currentSortType and the inherited pageIndex.
 * Responses are merged into videoList through a DiffUtil pass.
 */
package com.cg.ztdh.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.cash.WelfareActivity;
import com.cg.ztdh.app.activity.search.SearchActivity;
import com.cg.ztdh.app.activity.video.MovieCollectionActivity;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.base.EmptyCallback;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.databinding.FragmentMovieLibraryBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.BarUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.ListBack;
import com.library.net.bean.MovieCollectionBack;
import com.library.net.bean.MoviePageBean;
import com.library.net.bean.MovieTabBack;
import com.library.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MovieLibraryFragment extends BaseFragment<FragmentMovieLibraryBinding> {

    /**
     * Category tabs from the catalog. Each tab's isSelect flag must agree with currentTabIndex,
     * because both adapters draw the selection from that flag.
     */
    private List<MovieTabBack> mainTabList = new ArrayList<>();
    private MainTabAdapter mainTabAdapter;
    /**
     * Index into mainTabList of the selected category. getCurrentTypeId reads it to build every
     * movie request.
     */
    private int currentTabIndex = 0;

    private LoadService loadService;

    private List<MovieCollectionBack> collectionList = new ArrayList<>();
    private CollectionAdapter collectionAdapter;

    /**
     * One of the SORT_* values. It starts at SORT_NEW, which is the sort view that initSortBar
     * highlights.
     */
    private int currentSortType = 1;
    private static final int SORT_NEW = 1;
    private static final int SORT_HOT = 2;
    private static final int SORT_RANDOM = 3;
    private static final int SORT_MOST = 4;

    /**
     * Backing list for VideoAdapter, which receives this same list instance in initVideoRv.
     * setItems and the page-1 path change its contents in place and never replace the reference,
     * so item clicks can index into it directly.
     */
    private List<VideoBack> videoList = new ArrayList<>();
    private VideoAdapter videoAdapter;
    /**
     * Page size sent with each movie request. The catalog page call reads only the type id, page
     * index and sort value.
     */
    private int pageSize = 40;
    /**
     * Footer that marks the end of the list. It is added once the last page is reached and removed
     * again before any reload.
     */
    private View footView;
    /**
     * Lets the cover preload and the idle-time view-holder warm-up run only after the first
     * successful movie response.
     */
    private boolean isFirstCreate = true;
    /**
     * Handle of the movie request in flight. It is disposed before each new request and in
     * onDestroyView.
     */
    private Disposable movieListDisposable;
    /**
     * Rises by one for each movie request. A response is applied only if its captured id still
     * equals this value.
     */
    private int movieListRequestId;

    /**
     * Created on first use by showFilterDrawer and reused after that. onDestroyView dismisses it
     * and sets it back to null.
     */
    private Dialog filterDrawer;
    private DrawerCategoryAdapter drawerCategoryAdapter;

    /**
     * View type given to the item at position 0. It drives both the full-row span and the 16:9
     * poster ratio.
     */
    private static final int LIBRARY_LEAD_VIEW = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the binding. LoadSir then wraps that view, so the returned root
        // is the load layout, which can show the loading, empty or error screens in place of the
        // content.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Retry action for the LoadSir state screens. A type id above zero means the tabs are
        // already loaded, so only the movie list is fetched again. Otherwise the tab request is
        // repeated, and on success it goes on to load the movies.
        loadService = LoadSir.getDefault().register(view, v -> {
            loadService.showCallback(LoadingCallback.class);
            resetPageIndex();
            if (getCurrentTypeId() > 0) {
                getMovieList();
            } else {
                getMainTabList();
            }
        });
        return loadService.getLoadLayout();
    }

    @Override
    protected void initView() {
        ViewGroup.MarginLayoutParams topBarParams = (ViewGroup.MarginLayoutParams) mViewBinding.topBar.getLayoutParams();
        // Moves the top bar below the status bar with an extra 8dp gap. For example, with a 24px
        // status bar at density 2, the margin is 24 + 16 = 40px.
        topBarParams.topMargin = BarUtils.getStatusBarHeight() + UIUtils.dp2px(mContext, 8);
        mViewBinding.topBar.setLayoutParams(topBarParams);

        mViewBinding.searchLayout.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
            }
        });
        mViewBinding.llWelfare.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, WelfareActivity.class);
                startActivity(intent);
            }
        });
        // Colour 0 is fully transparent, so the filter button draws no background of its own.
        mViewBinding.llFilter.setBackgroundColor(0);
        mViewBinding.llFilter.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                showFilterDrawer();
            }
        });

        // These setup steps must run before bodyMethod sends any request, because each response
        // writes into an adapter created here.
        initMainTabRv();
        initCollectionRv();
        initSortBar();
        initVideoRv();

        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh keeps the current items on screen. The page-1 branch of the response
        // clears them, so the old content stays visible until the new data arrives.
        // refreshMovieList clears the list right away instead.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (null != footView) {
                videoAdapter.removeFooterView(footView);
            }
            mViewBinding.refreshLayout.resetNoMoreData();
            mViewBinding.refreshLayout.setEnableLoadMore(true);
            resetPageIndex();
            getMovieList();
        });
        // Load-more moves the page index forward before the request. If the request fails,
        // finishListFailure moves it back.
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndexPlus();
            getMovieList();
        });
    }

    @Override
    protected void bodyMethod() {
        getMainTabList();
        getCollectionList();
    }

    private void initMainTabRv() {
        mainTabAdapter = new MainTabAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mViewBinding.mainTabRv.setLayoutManager(linearLayoutManager);
        mViewBinding.mainTabRv.setAdapter(mainTabAdapter);
        mViewBinding.mainTabRv.setHasFixedSize(true);
        // Keeps up to ten off-screen tab views cached, so scrolling the tab row back and forth
        // does not rebind them.
        mViewBinding.mainTabRv.setItemViewCacheSize(10);

        mainTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectMainTab(position);
        });
    }

    private void selectMainTab(int position) {
        // Tapping the selected tab again does nothing, which avoids a needless reload. This
        // applies to drawer taps too.
        if (currentTabIndex == position) {
            return;
        }
        for (int i = 0; i < mainTabList.size(); i++) {
            // Positions in the tab row and in the drawer are the same, because the drawer shows
            // mainTabList itself.
            mainTabList.get(i).isSelect = i == position;
        }
        currentTabIndex = position;
        mainTabAdapter.notifyDataSetChanged();
        mViewBinding.mainTabRv.smoothScrollToPosition(position);
        // Clears the list and requests the first page for the new category, keeping the current
        // sort.
        refreshMovieList();
    }

    private void getMainTabList() {
        Disposable disposable = VodCatalogAdapter.libraryTabs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        // Replaces the list reference. Anything that reads mainTabList later,
                        // including the drawer, sees the new tabs.
                        mainTabList = response.getData();
                        // With no categories there is nothing to load, so the whole screen
                        // switches to the empty state.
                        if (mainTabList == null || mainTabList.isEmpty()) {
                            mainTabAdapter.setList(new ArrayList<>());
                            loadService.showCallback(EmptyCallback.class);
                            return;
                        }
                        if (mainTabList != null && !mainTabList.isEmpty()) {
                            for (int i = 0; i < mainTabList.size(); i++) {
                                // Every successful tab load resets the selection to the first tab,
                                // including when a retry repeats the request.
                                mainTabList.get(i).isSelect = i == 0;
                            }
                            currentTabIndex = 0;
                            mainTabAdapter.setList(mainTabList);
                        }
                        // Movies are requested only after the tabs arrive, because the request
                        // needs the type id of the selected tab.
                        getMovieList();
                    } else {
                        // A server-level failure covers the whole screen with the error layout.
                        // Its retry then fetches the tabs again, since no type id exists yet.
                        loadService.showCallback(ErrorCallback.class);
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    loadService.showCallback(ErrorCallback.class);
                });
        mCompositeDisposable.add(disposable);
    }

    private void initCollectionRv() {
        collectionAdapter = new CollectionAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mViewBinding.collectionRv.setLayoutManager(gridLayoutManager);
        mViewBinding.collectionRv.setAdapter(collectionAdapter);
        mViewBinding.collectionRv.setHasFixedSize(true);
        // The collection grid lets its parent handle scrolling, so it scrolls together with the
        // page and not on its own.
        mViewBinding.collectionRv.setNestedScrollingEnabled(false);

        collectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            MovieCollectionBack collection = collectionList.get(position);
            Intent intent = new Intent(mContext, MovieCollectionActivity.class);
            // MovieCollectionActivity reads these two extras: the collection id and its name shown
            // as the title.
            intent.putExtra("collectionId", collection.id);
            intent.putExtra("title", collection.name);
            startActivity(intent);
        });
    }

    private void getCollectionList() {
        // Collections load in parallel with the tabs and do not affect the screen's load state. A
        // failure only logs the stack trace and leaves the grid as it was.
        Disposable disposable = getApiService().movieCollectionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        collectionList = response.getData();
                        if (collectionList != null) {
                            collectionAdapter.setList(collectionList);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
        mCompositeDisposable.add(disposable);
    }

    private long getCurrentTypeId() {
        // Returns 0 when there are no tabs or the index is out of range. The retry in onCreateView
        // checks for 0 to decide whether to reload the tabs.
        if (mainTabList != null && !mainTabList.isEmpty() && currentTabIndex < mainTabList.size()) {
            return mainTabList.get(currentTabIndex).typeId;
        }
        return 0;
    }

    private void initSortBar() {
        mViewBinding.tvSortNew.setOnClickListener(v -> selectSort(SORT_NEW));
        mViewBinding.tvSortHot.setOnClickListener(v -> selectSort(SORT_HOT));
        mViewBinding.tvSortRandom.setOnClickListener(v -> selectSort(SORT_RANDOM));
        mViewBinding.tvSortMost.setOnClickListener(v -> selectSort(SORT_MOST));
        // Only three sort options are shown. The "most" option is hidden, and the random option is
        // relabelled.
        mViewBinding.tvSortRandom.setText("推荐");
        mViewBinding.tvSortMost.setVisibility(View.GONE);
        updateSortTextViewState(mViewBinding.tvSortNew, true);
    }

    private void selectSort(int sortType) {
        // Tapping the active sort does nothing. Any other sort updates the highlight on all four
        // views, then reloads from the first page.
        if (currentSortType == sortType) {
            return;
        }
        currentSortType = sortType;
        updateSortTextViewState(mViewBinding.tvSortNew, sortType == SORT_NEW);
        updateSortTextViewState(mViewBinding.tvSortHot, sortType == SORT_HOT);
        updateSortTextViewState(mViewBinding.tvSortRandom, sortType == SORT_RANDOM);
        updateSortTextViewState(mViewBinding.tvSortMost, sortType == SORT_MOST);

        refreshMovieList();
    }

    private void updateSortTextViewState(TextView textView, boolean isSelected) {
        textView.setSelected(isSelected);
        // Fake bold thickens the text of the selected sort without changing its typeface.
        textView.getPaint().setFakeBoldText(isSelected);
    }

    private void initVideoRv() {
        videoAdapter = new VideoAdapter(videoList);
        BJUtils.setCommonGridRecycler(mViewBinding.movieRv, 2);
        // The lead item spans the full row
        videoAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == LIBRARY_LEAD_VIEW) {
                return gridLayoutManager.getSpanCount();
            }
            return 1;
        });
        mViewBinding.movieRv.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.view_common_empty);
        // Inflated with a null parent. Its layout params are therefore set only when the adapter
        // adds it as a footer.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoBack videoBack = videoList.get(position);
            BJUtils.commonItemRouter(getActivity(), videoBack);
        });

        // The scroll listener and the back-to-top button both belong to movieRv, so they are
        // attached here after its adapter is set.
        initScrollToTop();
    }

    private void initScrollToTop() {
        mViewBinding.movieRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether this listener paused Glide, so that a pause and its matching resume
            // always come as a pair.
            private boolean isGlidePaused = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Image loading is paused while the list settles after a fling, so requests
                    // are not started for rows that pass by quickly. Loading resumes when the
                    // finger is down again or scrolling stops.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (!isGlidePaused) {
                            Glide.with(mContext).pauseRequests();
                            isGlidePaused = true;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (isGlidePaused) {
                            Glide.with(mContext).resumeRequests();
                            isGlidePaused = false;
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (manager != null) {
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    // The back-to-top button appears once the first visible position is past 5 and
                    // hides again at 5 or below. The visibility checks mean the view is changed
                    // only when its state actually flips.
                    if (firstVisibleItem > 5) {
                        if (mViewBinding.ivScrollToTop.getVisibility() != View.VISIBLE) {
                            mViewBinding.ivScrollToTop.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mViewBinding.ivScrollToTop.getVisibility() != View.GONE) {
                            mViewBinding.ivScrollToTop.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        mViewBinding.ivScrollToTop.setOnClickListener(v -> mViewBinding.movieRv.smoothScrollToPosition(0));
    }

    /**
     * Unlike pull-to-refresh, this clears the items at once, so a tab or sort change never shows
     * items from the old selection while the new first page loads.
     */
    private void refreshMovieList() {
        if (null != footView) {
            videoAdapter.removeFooterView(footView);
        }
        // Undoes the no-more-data state a previous last page may have set, so load-more works
        // again for the new selection.
        mViewBinding.refreshLayout.resetNoMoreData();
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        resetPageIndex();
        videoList.clear();
        videoAdapter.notifyDataSetChanged();
        getMovieList();
    }

    private void getMovieList() {
        if (movieListDisposable != null) {
            // Only one movie request runs at a time. A newer tab, sort or page request cancels the
            // older one.
            movieListDisposable.dispose();
        }
        // Responses of superseded requests are ignored
        final int requestId = ++movieListRequestId;
        // The page index is captured now. The inherited pageIndex may change before the response
        // arrives, and both the page-1 check and the failure rollback need the value that was
        // actually requested.
        final int requestPageIndex = pageIndex;
        MoviePageBean bean = new MoviePageBean();
        bean.pageNum = pageIndex;
        bean.pageSize = pageSize;
        bean.condition = getCurrentTypeId();
        bean.sortType = currentSortType;
        // Map the local sort type to the catalog's sort parameter
        int sortType;
        // Converts the local sort to the catalog's value: SORT_HOT sends 1, SORT_RANDOM sends 0,
        // and SORT_NEW or anything else, including the hidden SORT_MOST, sends 2.
        switch (currentSortType) {
            case SORT_HOT:
                sortType = 1;
                break;
            case SORT_RANDOM:
                sortType = 0;
                break;
            case SORT_NEW:
            default:
                sortType = 2;
                break;
        }
        movieListDisposable = VodCatalogAdapter.page(String.valueOf(getCurrentTypeId()), requestPageIndex, null, sortType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Drops responses from superseded requests and responses that arrive after the
                    // view is destroyed, because the binding would then be null.
                    if (requestId != movieListRequestId || mViewBinding == null) {
                        return;
                    }
                    if (mErrorManager.serverSuccess(response) && response.getData() != null) {
                        mViewBinding.refreshLayout.finishRefresh();
                        mViewBinding.refreshLayout.finishLoadMore();
                        ListBack videoListBack = response.getData();

                        // The first page replaces the whole list. This covers pull-to-refresh,
                        // which does not clear the list itself.
                        if (requestPageIndex == 1) {
                            videoList.clear();
                            videoAdapter.notifyDataSetChanged();
                        }
                        int realItemSize = videoListBack.records != null ? videoListBack.records.size() : 0;
                        // The existing items are copied into a new list before the new records are
                        // appended. DiffUtil then compares the unchanged videoList against this
                        // new list.
                        List<VideoBack> newList = new ArrayList<>(videoList);
                        if (videoListBack.records != null) {
                            newList.addAll(videoListBack.records);
                        }
                        setItems(newList);

                        // The last page has been reached once the requested page is at or past the
                        // page count. For example, with pages = 3, page 3 adds the footer and
                        // turns off load-more. A count of 0, meaning no results, ends the list on
                        // page 1.
                        if (requestPageIndex >= videoListBack.pages) {
                            if (null != footView) {
                                // A view cannot be added to a second parent, so the footer is
                                // first detached from any parent it may still have.
                                if (footView.getParent() instanceof ViewGroup) {
                                    ((ViewGroup) footView.getParent()).removeView(footView);
                                }
                                videoAdapter.addFooterView(footView);
                            }
                            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }

                        loadService.showSuccess();
                        if (isFirstCreate) {
                            preloadVideoCovers(videoListBack.records);
                            // Runs once the main thread's message queue is idle. Returning false
                            // removes the handler after one run. The null check covers a view
                            // destroyed before the queue goes idle.
                            Looper.myQueue().addIdleHandler(() -> {
                                if (mViewBinding == null) {
                                    return false;
                                }
                                BJUtils.putViewHolder(mViewBinding.movieRv, videoAdapter, 20);
                                return false;
                            });
                            isFirstCreate = false;
                        }
                    } else {
                        finishListFailure(requestPageIndex);
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    if (requestId != movieListRequestId || mViewBinding == null) {
                        return;
                    }
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    finishListFailure(requestPageIndex);
                });
    }

    private void finishListFailure(int requestPageIndex) {
        // Passing false ends the refresh or load-more animation as failed.
        mViewBinding.refreshLayout.finishRefresh(false);
        mViewBinding.refreshLayout.finishLoadMore(false);
        // A failed later page moves the index back, so the next load-more asks for the same page
        // again. For example, a failed page 4 sets pageIndex to 3. A failed first page shows the
        // error screen only when there are no items, so content already on screen stays visible.
        if (requestPageIndex > 1) {
            pageIndex = requestPageIndex - 1;
        } else if (videoList.isEmpty()) {
            loadService.showCallback(ErrorCallback.class);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before super.onDestroyView, so no callback runs against a
        // destroyed view.
        if (movieListDisposable != null) {
            movieListDisposable.dispose();
        }
        mCompositeDisposable.clear();
        if (filterDrawer != null) {
            filterDrawer.dismiss();
            // The drawer holds views built from the old context. Setting it to null makes the next
            // showFilterDrawer build a new one.
            filterDrawer = null;
            drawerCategoryAdapter = null;
        }
        super.onDestroyView();
    }

    private void preloadVideoCovers(List<VideoBack> videos) {
        if (videos == null || videos.isEmpty()) {
            return;
        }
        try {
            List<String> coverUrls = new ArrayList<>();
            // Preloads at most the first 18 covers of the first page, skipping null items and
            // empty URLs. Any failure is ignored because the preload is only an optimisation.
            int count = Math.min(videos.size(), 18);
            for (int i = 0; i < count; i++) {
                VideoBack video = videos.get(i);
                if (video != null && !TextUtils.isEmpty(video.cover)) {
                    coverUrls.add(video.cover);
                }
            }
            ImageLoader.preloadBatch(mContext, coverUrls, coverUrls.size());
        } catch (Exception ignored) {
        }
    }

    private void showFilterDrawer() {
        // Without categories the drawer would be empty, so it is not opened.
        if (mainTabList == null || mainTabList.isEmpty()) {
            return;
        }

        // The drawer dialog and its adapter are built once. Each later call only refreshes the
        // data and shows the dialog again.
        if (filterDrawer == null) {
            View drawerView = LayoutInflater.from(mContext).inflate(R.layout.dialog_filter_drawer, null);
            filterDrawer = new Dialog(mContext, R.style.RightDrawerDialog);
            filterDrawer.setContentView(drawerView);
            filterDrawer.setCanceledOnTouchOutside(true);

            View ivClose = drawerView.findViewById(R.id.ivClose);
            RecyclerView rvCategory = drawerView.findViewById(R.id.rvCategory);

            drawerCategoryAdapter = new DrawerCategoryAdapter();
            rvCategory.setLayoutManager(new GridLayoutManager(mContext, 2));
            rvCategory.setAdapter(drawerCategoryAdapter);

            drawerCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                selectMainTab(position);
                filterDrawer.dismiss();
            });

            ivClose.setOnClickListener(v -> filterDrawer.dismiss());
        }

        // Runs on every open, so the drawer shows the current tab list and its selection flags.
        drawerCategoryAdapter.setList(mainTabList);

        // The window size and gravity are set after show(), so the dialog opens against the right
        // edge with the width calculated below.
        filterDrawer.show();
        Window window = filterDrawer.getWindow();
        if (window != null) {
            // The drawer is 88% of the screen content width, capped at 360dp. For example, a
            // 1080px root at density 3 gives min(950, 1080) = 950px. If the root has not been laid
            // out, the width is 0 and the dialog keeps its default size.
            int width = Math.min((int) (mViewBinding.getRoot().getWidth() * 0.88f), UIUtils.dp2px(mContext, 360));
            if (width > 0) {
                window.setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
            }
            window.setGravity(Gravity.END | Gravity.TOP);
        }
        RecyclerView rvCategory = filterDrawer.findViewById(R.id.rvCategory);
        // Scrolls the drawer so the currently selected category is in view.
        rvCategory.scrollToPosition(currentTabIndex);
    }

    public void setItems(List<VideoBack> newItems) {
        // The diff is calculated before videoList changes, because it still holds the old items
        // here. After the contents are replaced, the adapter receives only the inserts, removals
        // and changes.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffCallback(videoList, newItems));
        videoList.clear();
        videoList.addAll(newItems);
        diffResult.dispatchUpdatesTo(videoAdapter);
    }

    public class MyDiffCallback extends DiffUtil.Callback {
        private List<VideoBack> oldItems, newItems;

        public MyDiffCallback(List<VideoBack> oldItems, List<VideoBack> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            VideoBack oldItem = oldItems.get(oldItemPosition);
            VideoBack newItem = newItems.get(newItemPosition);
            // Items count as the same entry when their catalogKey values match. Only when both
            // keys are null does it compare ids. A null key never matches a non-null key.
            if (oldItem.catalogKey == null && newItem.catalogKey == null) {
                return oldItem.id == newItem.id;
            }
            return TextUtils.equals(oldItem.catalogKey, newItem.catalogKey);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // An item that moves into or out of position 0 is reported as changed even if its data
            // is equal. Its row then rebinds and takes on the lead or normal view type.
            boolean oldIsItemView = oldItemPosition == 0;
            boolean newIsItemView = newItemPosition == 0;
            return oldIsItemView == newIsItemView && oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }

    class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {
        public VideoAdapter(List<VideoBack> data) {
            super(R.layout.item_movie_library, data);
        }

        @Override
        protected int getDefItemViewType(int i) {
            // Only the first item uses the lead view type. All other positions keep the adapter's
            // default type.
            if (i == 0) {
                return LIBRARY_LEAD_VIEW;
            }
            return super.getDefItemViewType(i);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
            if (viewType == LIBRARY_LEAD_VIEW) {
                final View posterFrame = baseViewHolder.getView(R.id.library_poster_frame);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) posterFrame.getLayoutParams();
                // The lead item's poster frame uses a 16:9 ratio so it suits the full-width row.
                // Other items keep the ratio set in the layout.
                layoutParams.dimensionRatio = "16:9";
                posterFrame.setLayoutParams(layoutParams);
            }
            return baseViewHolder;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, VideoBack typeBean) {
            ImageView ivThumb = baseViewHolder.getView(R.id.iv_thumb);
            // Small request limited to 180x240, used below as the thumbnail. It gives a quick,
            // rounded low-resolution image while the full cover loads.
            RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                    .load(typeBean.cover)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .override(180, 240)
                            .transform(new CenterCrop(),
                                    new RoundedCorners(UIUtils.dp2px(mContext, 8))));
            // Full-size cover with the placeholder from ImageLoader and 8dp rounded corners. The
            // DATA disk cache stores the source image, so both requests can decode the same cached
            // file.
            Glide.with(mContext)
                    .asDrawable()
                    .load(typeBean.cover)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(ivThumb, 8))
                    .transform(new CenterCrop(),
                            new RoundedCorners(UIUtils.dp2px(mContext, 8)))
                    .thumbnail(requestBuilder)
                    .dontAnimate()
                    .into(ivThumb);
            baseViewHolder.setText(R.id.tv_name, typeBean.name);
            TextView tvPlayNum = baseViewHolder.getView(R.id.tv_play_num);
            tvPlayNum.setText(formatPlayNum(typeBean.playNum) + "播放");
            tvPlayNum.setVisibility(View.VISIBLE);
            TextView tvEpisode = baseViewHolder.getView(R.id.tv_episode);
            // The episode badge shows only for a positive total episode count. Otherwise it is
            // hidden, so a recycled row never keeps an old badge.
            if (typeBean.totalEpisode > 0) {
                tvEpisode.setText(typeBean.totalEpisode + "集全");
                tvEpisode.setVisibility(View.VISIBLE);
            } else {
                tvEpisode.setVisibility(View.GONE);
            }
            TextView tag1 = baseViewHolder.getView(R.id.tag);
            TextView tag2 = baseViewHolder.getView(R.id.tag2);
            BJUtils.bindCornerLabels(typeBean.labelList, tag1, tag2);
        }
    }

    private String formatPlayNum(int playNum) {
        // Counts under 10000 print in full. Larger counts are divided by 10000, giving one decimal
        // and the 万 suffix. Counts whose quotient reaches 10000 are divided again and get the 亿
        // suffix. For example, 25000 gives "2.5万" and 150000000 gives "1.5亿".
        if (playNum < 10000) {
            return String.valueOf(playNum);
        } else {
            float num = playNum / 10000f;
            if (num >= 10000) {
                return String.format("%.1f亿", num / 10000f);
            }
            return String.format("%.1f万", num);
        }
    }

    class MainTabAdapter extends BaseQuickAdapter<MovieTabBack, BaseViewHolder> {

        public MainTabAdapter() {
            super(R.layout.item_video_type_tab);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MovieTabBack movieTabBack) {
            TextView textView = baseViewHolder.getView(R.id.tv_type);
            textView.setText(movieTabBack.name);
            // The selected state comes from isSelect, which selectMainTab and getMainTabList keep
            // in line with currentTabIndex.
            textView.setSelected(movieTabBack.isSelect);
        }
    }

    class DrawerCategoryAdapter extends BaseQuickAdapter<MovieTabBack, BaseViewHolder> {

        public DrawerCategoryAdapter() {
            super(R.layout.item_drawer_category);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MovieTabBack movieTabBack) {
            TextView textView = baseViewHolder.getView(R.id.tvCategoryName);
            textView.setText(movieTabBack.name);
            textView.setSelected(movieTabBack.isSelect);
            // Unlike the tab row, the drawer also bolds the selected category.
            textView.getPaint().setFakeBoldText(movieTabBack.isSelect);
        }
    }

    class CollectionAdapter extends BaseQuickAdapter<MovieCollectionBack, BaseViewHolder> {

        public CollectionAdapter() {
            super(R.layout.item_movie_collection);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MovieCollectionBack collection) {
            TextView tvName = baseViewHolder.getView(R.id.tvCollectionName);
            tvName.setText(collection.name);
        }
    }
}
