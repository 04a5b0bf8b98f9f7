/*
 * Shows one paged tab of a recommendation feed: a header block with a five-column ad grid and an
 * image banner, a filter or sort bar, and a two-column video grid with pull-to-refresh and
 * load-more. The "recommendId" argument picks the mode. Above zero, it pages a catalog through
 * VodCatalogAdapter using a sort type chosen from a tab row. Otherwise it first fetches a type
 * list, then pages a type query narrowed by the selected type. Both branches merge each page into
 * the current list and pass it to setItems, which diffs it into the adapter, while a scroll
 * listener toggles a sticky copy of the bar and a back-to-top button. The list request is
 * cancelled before each new one, and both it and the banner request are cancelled when the view is
 * destroyed.
 */
package com.cg.ztdh.app.fragment.recommend;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.cg.ztdh.app.activity.FilterActivity;
import com.cg.ztdh.app.activity.setting.H5WebviewActivity;
import com.cg.ztdh.app.adapter.GridAdAdapter;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LazyViewPager2BaseFragment;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.databinding.FmHomeotherBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.DialogManager;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.cg.ztdh.app.view.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.AppAdBack;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.CheckTypePageBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.RecommendBannerBack;
import com.library.net.bean.RecommendSortBack;
import com.library.net.bean.VideoBack;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JCDJFragment extends LazyViewPager2BaseFragment<FmHomeotherBinding> {
    /**
     * Read from the "name" argument and used only for substring checks in isSelectedShortTab and
     * getMovieLibrarySubType.
     */
    private String categoryName = "";
    /**
     * Above zero selects catalog mode with sort tabs; the default 0 selects type mode with type
     * tabs.
     */
    private long recommendId;

    /**
     * Used in type mode only; element 0 supplies the parentId sent as typeId, and the first
     * selected element after it supplies the classify filter.
     */
    private List<CheckTypeBack.ChildrenDTO.ChildrenBean> typeList = new ArrayList<>();
    private TypeAdapter typeAdapter;

    /**
     * Shared by both SortTabAdapters, and package-visible so SortListCallback can refill it.
     */
    List<RecommendSortBack> sortList = new ArrayList<>();
    /**
     * Sort sent with every catalog page request; each sort tab compares its own sortType to this
     * value to draw its selected state.
     */
    int currentSortType = 0;
    SortTabAdapter stickySortAdapter;

    private VideoAdapter videoAdapter;
    /**
     * Backing list of videoAdapter. setItems refills it in place, so the adapter keeps the same
     * reference.
     */
    private List<VideoBack> videoList = new ArrayList<>();

    /**
     * "No more data" footer, set when the last page arrives and removed whenever paging restarts.
     */
    private View footView;
    private LoadService loadService;
    private int index;
    /**
     * Mirrors whether stickyFilterContainer is visible, so visibility is only changed on a real
     * transition.
     */
    private boolean isFilterSticky = false;
    /**
     * Running sum of scroll dy, clamped at 0 and reset to 0 when the list is sent back to the top;
     * it drives the back-to-top button.
     */
    private int totalScrollY = 0;
    /**
     * Set by onSortTabClick so the next page-1 catalog load scrolls back to the saved position
     * instead of the top.
     */
    private boolean restoreScrollAfterLoad = false;
    private int savedFirstVisiblePos = 0;
    private int savedFirstVisibleTop = 0;
    /**
     * Type mode only: a page shorter than this ends paging.
     */
    private int pageSize = 40;
    private Disposable videoListDisposable;
    private Disposable bannerDisposable;
    /**
     * True until the first successful list load; it decides what the reload listener requests and
     * whether the error page or the idle-time view-holder prefill applies.
     */
    private boolean isFirstCreate = true;

    private View headerView;
    private List<AppAdBack> gridAdList = new ArrayList<>();
    private GridAdAdapter gridAdAdapter;
    private List<RecommendBannerBack> bannerList = new ArrayList<>();

    /**
     * Wraps the fragment's root in a LoadSir load layout and returns that layout, so loading and
     * error pages can cover the content.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        loadService = LoadSir.getDefault().register(rootView, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            // In type mode, before any list has loaded, the type list may be missing, and
            // getVideoList reads typeList.get(0), so the reload starts from the types.
            if (recommendId <= 0 && isFirstCreate) {
                getTypeList();
            } else {
                resetPageIndex();
                getVideoList();
            }
        });
        return loadService.getLoadLayout();
    }

    @Override
    protected void initView() {
        // Expects fragment arguments to be set; the three keys fall back to 0, an empty name and
        // 0.
        index = getArguments().getInt("index", 0);
        categoryName = getArguments().getString("name", "");
        recommendId = getArguments().getLong("recommendId", 0);
        if (recommendId > 0) {
            initSortTab();
        } else {
            // Type mode: horizontal type tabs where a click switches the selected type and reloads
            // from page 1.
            mViewBinding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            typeAdapter = new TypeAdapter(typeList);
            typeAdapter.setOnItemClickListener((adapter, view, position) -> changeType((CheckTypeBack.ChildrenDTO.ChildrenBean) adapter.getData().get(position)));
            mViewBinding.topRecyvlerview.setAdapter(typeAdapter);
            mViewBinding.moreType.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View v) {
                    // The type dialog is only offered once the type list has loaded.
                    if (typeList.size() == 0) {
                        return;
                    }
                    DialogManager.get().showTypeListDialog(getContext(), typeList, (adapter, view, position) ->
                            changeType(typeList.get(position)));
                }
            });
        }


        videoAdapter = new VideoAdapter(videoList);
        // Two columns; updateStickyState later casts the layout manager to GridLayoutManager, so
        // this call must install one.
        BJUtils.setCommonGridRecycler(mViewBinding.recyvlerview, 2);
        mViewBinding.recyvlerview.setAdapter(videoAdapter);

        // 将选项栏移入列表头部，支持滑出后用tab选项支持控制排序
        ViewGroup parent = (ViewGroup) mViewBinding.topLl.getParent();
        if (parent != null) {
            parent.removeView(mViewBinding.topLl);
        }
        mViewBinding.topLl.setPadding(0, mViewBinding.topLl.getPaddingTop(), 0, mViewBinding.topLl.getPaddingBottom());
        mViewBinding.topLl.setVisibility(View.VISIBLE);
        videoAdapter.addHeaderView(mViewBinding.topLl);

        // Appends the ad grid and banner header after the bar.
        initHomeHeader();

        videoAdapter.setEmptyView(R.layout.view_common_empty);

        videoAdapter.setOnItemClickListener((adapter, view, position) -> BJUtils.commonItemRouter(getActivity(), videoList.get(position)));

        initScrollToTop();

        // Inflated without a parent because the adapter attaches it as a footer only when paging
        // ends.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);

        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);

        // Pull-to-refresh restarts paging: the footer and no-more-data state are cleared, the page
        // resets, and both header data and page 1 are requested again.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            videoAdapter.removeFooterView(footView);
            mViewBinding.refreshLayout.resetNoMoreData();
            mViewBinding.refreshLayout.setEnableLoadMore(true);
            resetPageIndex();
            loadHomeHeaderData();
            getVideoList();
        });

        // The page is advanced before the request; on failure the list callbacks roll it back to
        // the page before, so the next load-more retries the same page.
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndexPlus();
            getVideoList();
        });
    }

    private void initScrollToTop() {
        // 监听RecyclerView滚动，控制滚动到顶部按钮的显示/隐藏，以及Glide暂停/恢复
        mViewBinding.recyvlerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Local to this listener so pause and resume are each issued once per transition, not
            // on every state event.
            private boolean isGlidePaused = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Glide image requests are paused only during fling settling and resumed as
                    // soon as the user drags or the list stops, so covers load once motion is slow
                    // enough to see them.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 用户拖动时恢复Glide请求
                        if (isGlidePaused) {
                            Glide.with((Context) mContext).resumeRequests();
                            isGlidePaused = false;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 滚动停止，恢复Glide请求
                        if (isGlidePaused) {
                            Glide.with((Context) mContext).resumeRequests();
                            isGlidePaused = false;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 惯性滚动中，暂停Glide请求
                        if (!isGlidePaused) {
                            Glide.with((Context) mContext).pauseRequests();
                            isGlidePaused = true;
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 累积滚动距离
                totalScrollY += dy;
                if (totalScrollY < 0) {
                    // The sum can dip below zero, for example when an upward scroll is larger than
                    // the tracked offset after a jump, so it is clamped at 0.
                    totalScrollY = 0;
                }
                // 实时更新吸附状态和按钮显示
                updateStickyState();
            }
        });

        // 滚动到顶部按钮点击事件
        mViewBinding.ivScrollToTop.setOnClickListener(v -> {
            // Cleared before the smooth scroll so the button hides at once; the negative dy from
            // the scroll is then held at 0 by the clamp.
            totalScrollY = 0;
            mViewBinding.recyvlerview.smoothScrollToPosition(0);
        });

        // 初始化滚动状态
        mViewBinding.recyvlerview.post(this::updateStickyState);
    }

    /**
     * 统一管理吸附筛选栏和滚动到顶部按钮的状态
     */
    private void updateStickyState() {
        // Returns early before layout when no manager is attached.
        GridLayoutManager layoutManager = (GridLayoutManager) mViewBinding.recyvlerview.getLayoutManager();
        if (layoutManager == null) return;

        // 固定阈值：滚动超过 300dp 时显示"返回顶部"按钮
        int scrollThreshold = UIUtils.dp2px(mContext, 300);

        // 控制滚动到顶部按钮的显示/隐藏
        if (totalScrollY > scrollThreshold) {
            if (mViewBinding.ivScrollToTop.getVisibility() != View.VISIBLE) {
                mViewBinding.ivScrollToTop.setVisibility(View.VISIBLE);
            }
        } else {
            if (mViewBinding.ivScrollToTop.getVisibility() != View.GONE) {
                mViewBinding.ivScrollToTop.setVisibility(View.GONE);
            }
        }

        // 控制筛选栏吸附/取消吸附
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();

        // The last header position, kept at least 0. Example: with a header count of 1 the
        // threshold is 0, so the bar sticks when position 1 becomes the first visible item and
        // unsticks when position 0 comes back into view.
        int stickyThreshold = Math.max(videoAdapter.getHeaderLayoutCount() - 1, 0);
        if (firstVisiblePos > stickyThreshold && !isFilterSticky) {
            stickFilterBar();
        } else if (firstVisiblePos <= stickyThreshold && isFilterSticky) {
            unstickFilterBar();
        }
    }

    /**
     * Guarded by isFilterSticky so repeated calls during a scroll do not touch the view again.
     */
    private void stickFilterBar() {
        if (isFilterSticky) return;
        isFilterSticky = true;
        mViewBinding.stickyFilterContainer.setVisibility(View.VISIBLE);
    }

    private void unstickFilterBar() {
        if (!isFilterSticky) return;
        isFilterSticky = false;
        mViewBinding.stickyFilterContainer.setVisibility(View.GONE);
    }

    /**
     * First data load: header data in both modes, then either the local sort list (catalog mode)
     * or the remote type list (type mode). Each of these ends by calling getVideoList.
     */
    @Override
    protected void loadLazyDate() {
        loadHomeHeaderData();
        if (recommendId > 0) {
            loadSortList();
        } else {
            getTypeList();
        }
    }

    private void initHomeHeader() {
        // Inflated without a parent and then added as an adapter header, after the bar that
        // initView added first.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_header, null);
        RecyclerView rvGridAd = headerView.findViewById(R.id.rvGridAd);
        gridAdAdapter = new GridAdAdapter(gridAdList);
        rvGridAd.setLayoutManager(new GridLayoutManager(mContext, 5));
        rvGridAd.setAdapter(gridAdAdapter);
        rvGridAd.addItemDecoration(new GridSpacingItemDecoration(5,
                UIUtils.dp2px(mContext, 10),
                UIUtils.dp2px(mContext, 12)));
        // Looks the ad up in gridAdList by the clicked position, the same list the grid adapter
        // draws.
        gridAdAdapter.setOnItemClickListener((adapter, view, position) -> onGridAdClick(gridAdList.get(position)));

        Banner homeBanner = headerView.findViewById(R.id.homeBanner);
        // Registers the banner adapter over bannerList before any data arrives; loadHomeBanner
        // later installs a fresh adapter with the loaded items. The lifecycle observer ties the
        // banner to this fragment's lifecycle.
        homeBanner.setAdapter(new BannerImageAdapter<RecommendBannerBack>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, RecommendBannerBack data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.img)
                        .apply(ImageLoader.coverPlaceholder(holder.imageView, 8))
                        .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 8)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(mContext));
        homeBanner.setOnBannerListener((data, position) -> onBannerClick((RecommendBannerBack) data));

        videoAdapter.addHeaderView(headerView);
    }

    private void loadHomeHeaderData() {
        loadGridAd();
        loadHomeBanner();
    }

    private void loadGridAd() {
        // Ad-free path: for VIP users the grid is hidden and no request is made.
        if (BJUtils.isVipUser()) {
            if (headerView != null) {
                headerView.findViewById(R.id.rvGridAd).setVisibility(View.GONE);
            }
            return;
        }
        NetApi.get().getAppAdList("home_grid", new NetApi.BaseCacheBeanListener<List<AppAdBack>>() {
            @Override
            public void needUpdate(boolean needUpdate, List<AppAdBack> baseBeanBack) {
                // Guards against a callback that arrives while headerView is not set.
                if (headerView == null) return;
                RecyclerView rv = headerView.findViewById(R.id.rvGridAd);
                // A non-empty result replaces the whole grid. A null or empty result, or an error,
                // hides the grid rather than showing an empty row.
                if (baseBeanBack != null && baseBeanBack.size() > 0) {
                    gridAdList.clear();
                    gridAdList.addAll(baseBeanBack);
                    gridAdAdapter.notifyDataSetChanged();
                    rv.setVisibility(View.VISIBLE);
                } else {
                    rv.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(Exception e) {
                if (headerView == null) return;
                headerView.findViewById(R.id.rvGridAd).setVisibility(View.GONE);
            }
        }, true);
    }

    private void onGridAdClick(AppAdBack ad) {
        if (ad == null) return;
        // The link must be non-empty and, once trimmed, match Patterns.WEB_URL before an
        // ACTION_VIEW intent is sent. Each failure shows its own short toast.
        if (TextUtils.isEmpty(ad.adLink)) {
            ToastUtil.showShort(mContext, "无效链接地址");
            return;
        }
        if (!Patterns.WEB_URL.matcher(ad.adLink.trim()).matches()) {
            ToastUtil.showShort(mContext, "链接地址无效");
            return;
        }
        // Catches any failure to start the intent, such as no installed app handling the link, and
        // reports it with a toast instead of crashing.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.adLink.trim())));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort(mContext, "无法打开链接");
        }
    }

    private void loadHomeBanner() {
        // The previous disposable is replaced without being disposed; only onDestroyView cancels
        // this request.
        bannerDisposable = getApiService().recommendBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (headerView == null) return;
                    Banner homeBanner = headerView.findViewById(R.id.homeBanner);
                    // Only a successful response with at least one item shows the banner. A server
                    // failure, null or empty data, or a thrown error all hide it.
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        List<RecommendBannerBack> list = baseResponse.getData();
                        if (list != null && list.size() > 0) {
                            bannerList.clear();
                            bannerList.addAll(list);
                            // A new adapter is installed over the refilled list instead of
                            // notifying the old one, and the click listener is registered again
                            // alongside it.
                            homeBanner.setAdapter(new BannerImageAdapter<RecommendBannerBack>(bannerList) {
                                @Override
                                public void onBindView(BannerImageHolder holder, RecommendBannerBack data, int position, int size) {
                                    Glide.with(holder.itemView)
                                            .load(data.img)
                                            .apply(ImageLoader.coverPlaceholder(holder.imageView, 8))
                                            .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 8)))
                                            .into(holder.imageView);
                                }
                            });
                            homeBanner.setOnBannerListener((data, position) -> onBannerClick((RecommendBannerBack) data));
                            homeBanner.setVisibility(View.VISIBLE);
                        } else {
                            homeBanner.setVisibility(View.GONE);
                        }
                    } else {
                        homeBanner.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (headerView != null) {
                        headerView.findViewById(R.id.homeBanner).setVisibility(View.GONE);
                    }
                });
    }

    private void onBannerClick(RecommendBannerBack banner) {
        if (banner == null) return;
        // jumpType 2 opens a video, 3 opens the filter page, and 0 or any other value opens
        // jumpUrl in the in-app web view.
        int jumpType = banner.jumpType;
        switch (jumpType) {
            case 2: // 跳转视频播放
                if (!TextUtils.isEmpty(banner.targetId)) {
                    try {
                        // Builds a minimal VideoBack for the router. targetId must parse as an int
                        // for id and is also kept as the string movieId; a non-numeric id shows a
                        // toast instead of navigating.
                        VideoBack videoBack = new VideoBack();
                        videoBack.id = Integer.parseInt(banner.targetId);
                        videoBack.movieId = banner.targetId;
                        // With linkContentType 2, typeId gets an M prefix unless it is empty or
                        // already starts with M or m: "12" becomes "M12" and "m5" stays. Otherwise
                        // a typeId not starting with S or s is replaced by "S1": "7" becomes "S1"
                        // and "S3" stays.
                        if (banner.linkContentType == 2) {
                            String source = TextUtils.isEmpty(banner.typeId) ? "" : banner.typeId.trim();
                            if (TextUtils.isEmpty(source) || source.startsWith("M") || source.startsWith("m")) {
                                videoBack.typeId = source;
                            } else {
                                videoBack.typeId = "M" + source;
                            }
                        } else {
                            String source = TextUtils.isEmpty(banner.typeId) ? "" : banner.typeId.trim();
                            if (TextUtils.isEmpty(source) || (!source.startsWith("S") && !source.startsWith("s"))) {
                                videoBack.typeId = "S1";
                            } else {
                                videoBack.typeId = source;
                            }
                        }
                        BJUtils.commonItemRouter(mContext, videoBack);
                    } catch (NumberFormatException e) {
                        ToastUtil.showShort(mContext, "无效的剧集ID");
                    }
                } else {
                    ToastUtil.showShort(mContext, "无效的剧集ID");
                }
                break;
            case 3: // 跳转筛选页
                Intent filterIntent = new Intent(mContext, FilterActivity.class);
                // Passes this tab's recommendId, which is 0 in type mode.
                filterIntent.putExtra("recommend_id", recommendId);
                startActivity(filterIntent);
                break;
            case 0:
            default: // 跳转H5链接
                // An empty jumpUrl does nothing, with no toast.
                if (!TextUtils.isEmpty(banner.jumpUrl)) {
                    Intent intent = new Intent(mContext, H5WebviewActivity.class);
                    intent.putExtra("title", banner.name);
                    intent.putExtra("url", banner.jumpUrl);
                    startActivity(intent);
                }
                break;
        }
    }

    private void initSortTab() {
        // The more-type buttons in both the in-list bar and the sticky bar are shown only for the
        // tab matched by isSelectedShortTab.
        int selectedShortTabVisibility = isSelectedShortTab() ? View.VISIBLE : View.GONE;
        mViewBinding.moreType.setVisibility(selectedShortTabVisibility);
        mViewBinding.stickyMoreType.setVisibility(selectedShortTabVisibility);
        mViewBinding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Two adapters draw the same sortList, one in the in-list bar and one in the sticky bar.
        // Both route clicks to onSortTabClick, and selection is read from currentSortType, so the
        // two stay in step.
        SortTabAdapter sortAdapter = new SortTabAdapter(sortList);
        sortAdapter.setOnItemClickListener((adapter, view, position) -> onSortTabClick(position));
        mViewBinding.topRecyvlerview.setAdapter(sortAdapter);

        // 吸附状态的排序 tab 也使用相同的下划线样式
        mViewBinding.stickyTopRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickySortAdapter = new SortTabAdapter(sortList);
        stickySortAdapter.setOnItemClickListener((adapter, view, position) -> onSortTabClick(position));
        mViewBinding.stickyTopRecyclerView.setAdapter(stickySortAdapter);

        // 打开全局筛选 FilterActivity
        OnClickListenerImpl allFilterClickListener = new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                FilterActivity.start(mContext, recommendId, currentSortType);
            }
        };
        mViewBinding.moreType.setOnClickListener(allFilterClickListener);
        mViewBinding.stickyMoreType.setOnClickListener(allFilterClickListener);
    }

    private void onSortTabClick(int position) {
        RecommendSortBack sort = sortList.get(position);
        // Clicking the tab that is already selected does nothing, so no reload happens.
        if (sort.sortType == currentSortType) return;
        currentSortType = sort.sortType;
        // 刷新两个 tab 的选中状态
        if (mViewBinding.topRecyvlerview.getAdapter() != null) {
            mViewBinding.topRecyvlerview.getAdapter().notifyDataSetChanged();
        }
        if (stickySortAdapter != null) {
            stickySortAdapter.notifyDataSetChanged();
        }
        // 捕获当前滚动位置，用于刷新后恢复
        GridLayoutManager layoutManager = (GridLayoutManager) mViewBinding.recyvlerview.getLayoutManager();
        if (layoutManager != null) {
            savedFirstVisiblePos = layoutManager.findFirstVisibleItemPosition();
            View itemView = layoutManager.findViewByPosition(savedFirstVisiblePos);
            savedFirstVisibleTop = itemView != null ? itemView.getTop() : 0;
            restoreScrollAfterLoad = true;
        } else {
            restoreScrollAfterLoad = false;
        }
        // Paging restarts from a cleared list, so the page-1 merge starts from empty and the diff
        // simply inserts the new page.
        videoAdapter.removeFooterView(footView);
        mViewBinding.refreshLayout.resetNoMoreData();
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        resetPageIndex();
        videoList.clear();
        videoAdapter.notifyDataSetChanged();
        getVideoList();
    }

    /**
     * Only valid in catalog mode, where initSortTab has set the tab adapter. The sorts come
     * synchronously from VodCatalogAdapter, and currentSortType is left as it is.
     */
    private void loadSortList() {
        sortList.clear();
        sortList.addAll(VodCatalogAdapter.sorts());
        mViewBinding.topRecyvlerview.getAdapter().notifyDataSetChanged();
        if (stickySortAdapter != null) {
            stickySortAdapter.notifyDataSetChanged();
        }
        getVideoList();
    }

    private void getTypeList() {
        NetApi.get().getTypeList(new NetApi.CacheBeanListener<List<CheckTypeBack.ChildrenDTO.ChildrenBean>>() {
            @Override
            public void needUpdate(boolean isCache, List<CheckTypeBack.ChildrenDTO.ChildrenBean> baseBeanList) {
                typeList.clear();
                typeList.addAll(baseBeanList);
                typeAdapter.notifyDataSetChanged();
                getVideoList();
            }

            @Override
            public void error(Exception errorMsg) {
                loadService.showCallback(ErrorCallback.class);
                ToastUtil.showShort(mContext, "网络异常，请稍后再试");
            }
        }, 0);
    }

    private boolean isSelectedShortTab() {
        // True when the name contains the given substring or recommendId equals 71; either
        // condition is enough.
        return (categoryName != null && categoryName.contains("精选短剧")) || recommendId == 71;
    }

    /**
     * 影视库子类型：新剧返回 2，否则返回 0
     */
    private int getMovieLibrarySubType() {
        // A null name is treated as empty and trimmed. Example: a name containing the substring
        // returns 2, and so does recommendId 64 whatever the name; anything else returns 0.
        String name = categoryName == null ? "" : categoryName.trim();
        boolean newOrUpcoming = name.contains("新剧") || recommendId == 64;
        return newOrUpcoming ? 2 : 0;
    }

    /**
     * Package-visible so SortListCallback can trigger it. The pending list request is disposed
     * first, so a response for an earlier page or sort can never land after a newer one.
     */
    final void getVideoList() {
        // 取消上一次未完成的请求
        if (videoListDisposable != null) videoListDisposable.dispose();

        if (recommendId > 0) {
            // Captured per request so the end-of-paging check and the failure rollback use the
            // page this request asked for, even if pageIndex moves on before the response.
            int requestPageIndex = pageIndex;
            videoListDisposable = VodCatalogAdapter.page(String.valueOf(recommendId), pageIndex, null,
                            currentSortType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseBeanBack -> {
                        if (mErrorManager.serverSuccess(baseBeanBack) && baseBeanBack.getData() != null) {
                            mViewBinding.refreshLayout.finishRefresh();
                            mViewBinding.refreshLayout.finishLoadMore();
                            ListBack listBack = baseBeanBack.getData();
                            // On page 1 the current items are dropped first, so the merged list
                            // holds only the new page. Later pages are appended to a copy of the
                            // current list before diffing.
                            if (pageIndex == 1) {
                                videoList.clear();
                                videoAdapter.notifyDataSetChanged();
                            }
                            int newCount = listBack.records != null ? listBack.records.size() : 0;
                            List<VideoBack> mergedCatalogList = new ArrayList<>(videoList);
                            if (listBack.records != null) {
                                mergedCatalogList.addAll(listBack.records);
                            }
                            setItems(mergedCatalogList);
                            // 第一页时恢复之前的滚动位置，或回到顶部
                            if (pageIndex == 1) {
                                // After a sort change, the saved position is restored once on the
                                // next layout pass and the flag is cleared. Otherwise page 1 jumps
                                // to the top and the scroll sum is reset.
                                if (restoreScrollAfterLoad) {
                                    restoreScrollAfterLoad = false;
                                    final int targetPos = savedFirstVisiblePos;
                                    final int targetTop = savedFirstVisibleTop;
                                    mViewBinding.recyvlerview.post(() -> {
                                        GridLayoutManager layoutManager = (GridLayoutManager) mViewBinding.recyvlerview.getLayoutManager();
                                        if (layoutManager != null) {
                                            layoutManager.scrollToPositionWithOffset(targetPos, targetTop);
                                        }
                                    });
                                } else {
                                    totalScrollY = 0;
                                    mViewBinding.recyvlerview.getLayoutManager().scrollToPosition(0);
                                }
                            }

                            // Paging ends when the requested page reaches the server's page count.
                            // Example: with pages = 3, the request for page 3 sets the footer and
                            // disables load-more.
                            if (requestPageIndex >= listBack.pages) {
                                videoAdapter.setFooterView(footView);
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                mViewBinding.refreshLayout.setEnableLoadMore(false);
                            }
                            loadService.showSuccess();
                            // Only after the first successful load, an idle handler returns false
                            // so it runs a single time and prefills view holders for the grid.
                            if (isFirstCreate) {
                                // 主线程空闲时执行
                                Looper.myQueue().addIdleHandler(() -> {
                                    if (mViewBinding.recyvlerview == null) return false;
                                    BJUtils.putViewHolder(mViewBinding.recyvlerview, videoAdapter, 27);
                                    return false;
                                });
                            }
                            isFirstCreate = false;
                        } else {
                            // A failed server response rolls the page back or shows the error
                            // page, then passes the response to the shared error handler.
                            finishListFailure(requestPageIndex);
                            mErrorManager.serverResponseErrorHandler(baseBeanBack);
                        }
                    }, error -> {
                        finishListFailure(requestPageIndex);
                        ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    });
            return;
        }

        // Type-mode request body. It requires a loaded, non-empty typeList, because typeId is
        // taken from element 0's parentId.
        CheckTypePageBean body = new CheckTypePageBean();
        body.pageNum = pageIndex;
        int requestPageIndex = pageIndex;
        body.pageSize = pageSize;
        CheckTypePageBean.ConditionBean conditionBean = new CheckTypePageBean.ConditionBean();
        conditionBean.typeId = typeList.get(0).parentId;
        // classify is the name of the first selected type after index 0. When index 0 is selected,
        // or nothing is, classify is left unset.
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).isSelect && i != 0) {
                conditionBean.classify = typeList.get(i).name;
                break;
            }
        }
        body.condition = conditionBean;

        // On page 1 the footer is removed before the request, so a previous end-of-list marker
        // does not linger.
        if (pageIndex == 1) {
            videoAdapter.removeFooterView(footView);
        }

        videoListDisposable = getApiService().checkList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBeanBack -> {
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                    if (mErrorManager.serverSuccess(baseBeanBack)) {
                        ListBack listBack = baseBeanBack.getData();
                        if (pageIndex == 1) {
                            videoList.clear();
                            videoAdapter.notifyDataSetChanged();
                        }
                        int newCount = listBack.records.size();
                        // Existing items are inserted ahead of the new records, and that combined
                        // list becomes the new contents through setItems.
                        listBack.records.addAll(0, videoList);
                        setItems(listBack.records);
                        // 第一页时回到顶部
                        if (pageIndex == 1) {
                            totalScrollY = 0;
                            mViewBinding.recyvlerview.getLayoutManager().scrollToPosition(0);
                        }
                        // Ends paging on a short page. Example: asking for 40 and getting 25 stops
                        // loading; exactly 40 allows another request, which may return 0 and then
                        // stops.
                        if (newCount < pageSize) {
                            videoAdapter.setFooterView(footView);
                            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }

                        // In this branch the loading page is dismissed only on the first
                        // successful load.
                        if (isFirstCreate) {
                            loadService.showSuccess();
                            // 主线程空闲时执行
                            Looper.myQueue().addIdleHandler(() -> {
                                if (mViewBinding.recyvlerview == null) return false;
                                BJUtils.putViewHolder(mViewBinding.recyvlerview, videoAdapter, 27);
                                return false;
                            });
                        }
                        isFirstCreate = false;
                    } else {
                        if (isFirstCreate)
                            loadService.showCallback(ErrorCallback.class);
                        mErrorManager.serverResponseErrorHandler(baseBeanBack);
                    }
                }, error -> {
                    error.printStackTrace();
                    // Rolls back a failed load-more so the next attempt asks for the same page
                    // again.
                    if (requestPageIndex > 1) {
                        pageIndex = requestPageIndex - 1;
                    }
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    if (isFirstCreate)
                        loadService.showCallback(ErrorCallback.class);
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                });
    }

    /**
     * Marks refresh and load-more as failed. A later page rolls back by one; a failed page 1 shows
     * the error page only when nothing is on screen, so existing items stay visible after a failed
     * refresh.
     */
    private void finishListFailure(int requestPageIndex) {
        mViewBinding.refreshLayout.finishRefresh(false);
        mViewBinding.refreshLayout.finishLoadMore(false);
        if (requestPageIndex > 1) {
            pageIndex = requestPageIndex - 1;
        } else if (videoList.isEmpty()) {
            loadService.showCallback(ErrorCallback.class);
        }
    }

    @Override
    public void onDestroyView() {
        // 页面销毁时取消正在执行的异步请求链接
        if (videoListDisposable != null) videoListDisposable.dispose();
        if (bannerDisposable != null) bannerDisposable.dispose();
        super.onDestroyView();
    }

    private void changeType(CheckTypeBack.ChildrenDTO.ChildrenBean otherTopBean) {
        // Keeps a single selection: every type is cleared, then the clicked one is selected and
        // the tabs are redrawn.
        for (CheckTypeBack.ChildrenDTO.ChildrenBean bean : typeList) {
            bean.setSelect(false);
        }
        otherTopBean.setSelect(true);
        typeAdapter.notifyDataSetChanged();
        // Restarts paging for the new type. The current items stay until the page-1 response
        // replaces them.
        videoAdapter.removeFooterView(footView);
        mViewBinding.refreshLayout.resetNoMoreData();
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        resetPageIndex();
        if (videoListDisposable != null) videoListDisposable.dispose();
        getVideoList();
    }

    class TypeAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO.ChildrenBean, BaseViewHolder> {

        public TypeAdapter(List<CheckTypeBack.ChildrenDTO.ChildrenBean> data) {
            super(R.layout.item_video_type_tab, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CheckTypeBack.ChildrenDTO.ChildrenBean otherTopBean) {
            TextView type = baseViewHolder.getView(R.id.tv_type);
            type.setText(otherTopBean.name);
            // Selection is set on both the label and the item view so selectors on either one
            // reflect it.
            type.setSelected(otherTopBean.isSelect());
            baseViewHolder.itemView.setSelected(otherTopBean.isSelect());
        }
    }

    class SortTabAdapter extends BaseQuickAdapter<RecommendSortBack, BaseViewHolder> {
        public SortTabAdapter(List<RecommendSortBack> data) {
            super(R.layout.item_sort_tab_underline, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, RecommendSortBack sort) {
            TextView tv = baseViewHolder.getView(R.id.tv_type);
            tv.setText(sort.name);
            // Selection is computed from currentSortType at bind time, so changing that field and
            // notifying the adapter redraws every tab.
            tv.setSelected(sort.sortType == currentSortType);
        }
    }

    class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public VideoAdapter(List<VideoBack> data) {
            super(R.layout.item_discover_grid, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoBack item) {
            ImageView imageView = helper.getView(R.id.iv_video);
            // A 200x280 thumbnail request shows a small preview first, then the full cover loads
            // over it with the same crop and corner radius. Both requests cache the source data on
            // disk, so the full load can reuse it.
            RequestBuilder<Drawable> thumnail = Glide.with((Context) mContext)
                    .load(item.cover)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .override(200, 280)
                            .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6))));
            RequestBuilder<Drawable> requestBuilder = Glide.with((Context) mContext).asDrawable()
                    .load(item.cover)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            requestBuilder
                    .apply(ImageLoader.coverPlaceholder(imageView, 6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .thumbnail(thumnail)
                    .dontAnimate()
                    .into(imageView);
            helper.setText(R.id.tv_name, item.name);
            helper.setText(R.id.count, item.totalEpisode + "集全");
            LinearLayout ll_type_tags = helper.getView(R.id.ll_type_tags);
            BJUtils.bindTypeTags(mContext, ll_type_tags, item.classify, "都市", 2);
            // Prefers the total play count when it is positive. Example: playTotalNum 0 and
            // playNum 1500 show the formatted value of 1500.
            int displayPlayNum = item.playTotalNum > 0 ? item.playTotalNum : item.playNum;
            helper.setText(R.id.playNum, BJUtils.formatNumber(displayPlayNum));
            TextView tag = helper.getView(R.id.tag);
            TextView tag2 = helper.getView(R.id.tag2);
            BJUtils.bindCornerLabels(item.labelList, tag, tag2);
        }
    }


    /**
     * The diff must be computed while videoList still holds the old items, and the list must be
     * refilled before the updates are dispatched. Otherwise the adapter would bind positions
     * against the wrong data.
     */
    public void setItems(List<VideoBack> newItems) {
        final MyDiffCallback diffCallback = new MyDiffCallback(this.videoList, newItems);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.videoList.clear();
        this.videoList.addAll(newItems);
        diffResult.dispatchUpdatesTo(this.videoAdapter); // 会根据Diff的结果来刷新Adapter
    }

    // 按 catalogKey 或 id 比较列表项
    public class MyDiffCallback extends DiffUtil.Callback {
        private List<VideoBack> oldItems;
        private List<VideoBack> newItems;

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
            // 都没有 catalogKey 时按 id 判断
            if (oldItem.catalogKey == null && newItem.catalogKey == null) {
                return oldItem.id == newItem.id;
            } else {
                return TextUtils.equals(oldItem.catalogKey, newItem.catalogKey);
            }
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Content equality relies on VideoBack.equals, which decides whether the diff rebinds
            // an item that is kept.
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }

}
