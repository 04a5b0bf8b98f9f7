/*
 * Shows the videos of one collection as a paged two-column grid, fetched by collection id and by a
 * sort type picked through three tabs. initView reads the intent extras, sizes the status-bar
 * spacer and registers LoadSir over the refresh layout. It also wires the tabs, pull-to-refresh
 * and load-more, and bodyMethod fires the first request. Reload, refresh, load-more and tab
 * switches all go through getCollectionDetail, which reads the shared currentSortType and the
 * inherited pageIndex. It fills videoList, the same list the adapter displays, and treats
 * pageIndex 1 as the first page.
 */
package com.cg.ztdh.app.activity.video;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.databinding.AcMovieCollectionBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.BarUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.MovieCollectionDetailBack;
import com.library.net.bean.MovieCollectionPageBean;
import com.library.net.bean.MovieCollectionSubBack;
import com.library.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MovieCollectionActivity extends BaseActivity<AcMovieCollectionBinding> {

    /**
     * Defaults to 0 when the intent carries no "collectionId" extra; the value is sent to the
     * server unchanged.
     */
    private long collectionId;
    private String title;
    private LoadService loadService;

    /**
     * Tab ids are kept apart from sort types even though the values match; selectTab maps one to
     * the other explicitly.
     */
    private static final int TAB_HOT = 1;
    private static final int TAB_NEW = 2;
    private static final int TAB_COMMENT = 3;

    /** 当前 Tab */
    private int currentTab = TAB_HOT;
    /** 当前排序类型（1-热门 2-最新 3-评论） */
    private int currentSortType = 1;

    private CollectionVideoAdapter videoAdapter;
    /**
     * The adapter is built on this same list, so clearing or appending here followed by
     * notifyDataSetChanged updates the grid, and item clicks index straight into it.
     */
    private List<MovieCollectionSubBack> videoList = new ArrayList<>();
    /**
     * Inflated once; it is appended only when the last page arrives and removed before every fresh
     * first-page load so it never shows mid-list.
     */
    private View footView;
    private int pageSize = 20;
    /**
     * Server-reported total, compared against the accumulated list size to detect the last page.
     */
    private long totalCount = 0;
    /**
     * LoadSir success and error screens switch only until the first successful response; later
     * failures leave the loaded list on screen.
     */
    private boolean isFirstCreate = true;
    /**
     * Holds the in-flight request so a newer request or onDestroy can cancel it.
     */
    private Disposable detailDisposable;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    protected void initView() {
        collectionId = getIntent().getLongExtra("collectionId", 0);
        title = getIntent().getStringExtra("title");

        // Falls back to 24dp when the status bar height is reported as zero or negative.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        if (statusBarHeight <= 0) {
            statusBarHeight = UIUtils.dp2px(this, 24.0F);
        }
        mViewBinding.statusBarView.getLayoutParams().height = statusBarHeight;
        mViewBinding.statusBarView.requestLayout();
        if (title != null && !title.isEmpty()) {
            mViewBinding.tvTitle.setText(title);
        }
        // Tapping the error page shows the loading screen and reloads from the first page.
        loadService = LoadSir.getDefault().register(mViewBinding.refreshLayout, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            resetPageIndex();
            getCollectionDetail();
        });

        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        // Tab 切换
        mViewBinding.tvTabHot.setOnClickListener(v -> selectTab(TAB_HOT));
        mViewBinding.tvTabNew.setOnClickListener(v -> selectTab(TAB_NEW));
        mViewBinding.tvTabComment.setOnClickListener(v -> selectTab(TAB_COMMENT));
        // 初始 Tab 标记选中 + 指示器归位
        mViewBinding.tvTabHot.setSelected(true);
        // Posted so the tab row has been laid out; before layout, getLeft and getWidth return 0
        // and the indicator would be misplaced.
        mViewBinding.tabLayout.post(() -> moveIndicator(TAB_HOT));

        initVideoRv();
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Clears the footer and the no-more-data state and re-enables load-more before reloading
        // page one; otherwise a list that had reached its end could not page again.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (footView != null) {
                videoAdapter.removeFooterView(footView);
            }
            mViewBinding.refreshLayout.resetNoMoreData();
            mViewBinding.refreshLayout.setEnableLoadMore(true);
            resetPageIndex();
            getCollectionDetail();
        });

        // The page is advanced before the request; both failure branches step it back so the next
        // load-more retries the same page.
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndexPlus();
            getCollectionDetail();
        });
    }

    @Override
    protected void bodyMethod() {
        getCollectionDetail();
    }

    /**
     * 选中某个 Tab
     */
    private void selectTab(int type) {
        // Tapping the already selected tab does nothing, which avoids a needless reload.
        if (currentTab == type) {
            return;
        }
        currentTab = type;

        // 更新三个 Tab 的视觉状态
        updateTabState(mViewBinding.tvTabHot, type == TAB_HOT);
        updateTabState(mViewBinding.tvTabNew, type == TAB_NEW);
        updateTabState(mViewBinding.tvTabComment, type == TAB_COMMENT);

        // 移动指示器
        moveIndicator(type);

        // Tab 类型映射到排序类型（1-热门 2-最新 3-评论）
        switch (type) {
            case TAB_HOT:
                currentSortType = 1;
                break;
            case TAB_NEW:
                currentSortType = 2;
                break;
            case TAB_COMMENT:
                currentSortType = 3;
                break;
        }

        // Restarts paging from the first page with the new sort type.
        refreshMovieList();
    }

    /**
     * 移动底部指示器到当前选中的 Tab 下方，跟随文字宽度
     */
    private void moveIndicator(int type) {
        TextView target = null;
        switch (type) {
            case TAB_HOT:     target = mViewBinding.tvTabHot;     break;
            case TAB_NEW:     target = mViewBinding.tvTabNew;     break;
            case TAB_COMMENT: target = mViewBinding.tvTabComment; break;
        }
        if (target == null) {
            return;
        }
        final TextView finalTarget = target;
        // Posted so widths and offsets are read after layout. With tabLayout left 40, tab left
        // 100, tab width 120 and indicator width 30, targetX = 40 + 100 + 45 = 185; with an
        // indicator left of 20, translationX becomes 165, because translation is relative to the
        // view's laid-out position.
        mViewBinding.vTabIndicator.post(() -> {
            // tab 相对父布局的 X 偏移 = tabLayout.getLeft() + tab.getLeft()
            int tabLeftInFrame = mViewBinding.tabLayout.getLeft() + finalTarget.getLeft();
            int tabWidth = finalTarget.getWidth();
            int indicatorWidth = mViewBinding.vTabIndicator.getWidth();
            // 让指示器居中于目标 tab 的文字下方
            int targetX = tabLeftInFrame + (tabWidth - indicatorWidth) / 2;
            mViewBinding.vTabIndicator.animate()
                    .translationX(targetX - mViewBinding.vTabIndicator.getLeft())
                    .setDuration(200)
                    .start();
        });
    }

    /**
     * selectTab calls this for all three tabs, so exactly one ends up selected, bold and in the
     * main gold colour.
     */
    private void updateTabState(TextView tv, boolean selected) {
        tv.setSelected(selected);
        tv.getPaint().setFakeBoldText(selected);
        if (selected) {
            tv.setTextColor(getResources().getColor(R.color.gold_text_main));
        } else {
            tv.setTextColor(getResources().getColor(R.color.gold_sort_text_color));
        }
    }

    private void initVideoRv() {
        videoAdapter = new CollectionVideoAdapter(videoList);
        // Two columns per row.
        BJUtils.setCommonGridRecycler(mViewBinding.movieRv, 2);
        mViewBinding.movieRv.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.view_common_empty);
        // Inflated without a parent so it stays detached until addFooterView attaches it.
        footView = LayoutInflater.from(this).inflate(R.layout.layout_footview, null);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Copies the collection item's fields into a new VideoBack and hands that to
            // BJUtils.commonItemRouter.
            MovieCollectionSubBack item = videoList.get(position);
            VideoBack video = new VideoBack();
            video.id = (int) item.id;
            video.name = item.name;
            video.cover = item.cover;
            video.totalEpisode = item.totalEpisode;
            video.typeId = item.typeId;

            BJUtils.commonItemRouter(this, video);
        });
    }

    private void refreshMovieList() {
        if (footView != null) {
            videoAdapter.removeFooterView(footView);
        }
        mViewBinding.refreshLayout.resetNoMoreData();
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        resetPageIndex();
        getCollectionDetail();
    }

    /**
     * Builds the request from the current collection, sort type and page, so callers must set
     * these first.
     */
    private void getCollectionDetail() {
        MovieCollectionPageBean raw = new MovieCollectionPageBean();
        raw.collectionId = collectionId;
        raw.sortType = currentSortType;
        raw.pageNum = pageIndex;
        raw.pageSize = pageSize;
        // Cancels any earlier request so a slow response for an old tab or page cannot append into
        // the current list.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        detailDisposable = getApiService().movieCollectionDetail(raw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Both are finished whichever gesture started the load, since this one handler
                    // serves refresh and load-more.
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                    if (mErrorManager.serverSuccess(res)) {
                        MovieCollectionDetailBack data = res.getData();
                        // A first-page response replaces the list instead of appending, which
                        // covers refresh, reload and tab switches.
                        if (pageIndex == 1) {
                            videoList.clear();
                            videoAdapter.notifyDataSetChanged();
                        }

                        if (data != null && data.list != null) {
                            totalCount = data.total;
                            videoList.addAll(data.list);
                            videoAdapter.notifyDataSetChanged();

                            // Either condition ends paging. For example, with total 45 and
                            // pageSize 20, pages of 20, 20 and 5 arrive; after the third the size
                            // 45 reaches 45 and 5 < 20, so the footer is shown and load-more is
                            // turned off.
                            if (videoList.size() >= totalCount || data.list.size() < pageSize) {
                                if (footView != null) {
                                    // A view can have only one parent; Android throws when adding
                                    // a view that is still attached, so any earlier parent is
                                    // detached first.
                                    if (footView.getParent() != null) {
                                        ((ViewGroup) footView.getParent()).removeView(footView);
                                    }
                                    videoAdapter.addFooterView(footView);
                                }
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                mViewBinding.refreshLayout.setEnableLoadMore(false);
                            }
                        }

                        if (isFirstCreate) {
                            loadService.showSuccess();
                        }
                        isFirstCreate = false;
                    } else {
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                        // Undoes the load-more increment so the failed page is requested again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // Server-side failures are passed to the shared error handler after the
                        // page rollback.
                        mErrorManager.serverResponseErrorHandler(res);
                    }
                }, throwable -> {
                    // The network failure path mirrors the server-error path: it adds a toast and
                    // finishes both refresh states so the spinners stop.
                    throwable.printStackTrace();
                    ToastUtil.showShort(this, "网络异常，请稍后再试");
                    if (isFirstCreate) {
                        loadService.showCallback(ErrorCallback.class);
                    }
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending request so its callback cannot touch views after the activity is
        // destroyed.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 影视库合集视频列表适配器，复用 item_movie_library 布局
     */
    class CollectionVideoAdapter extends BaseQuickAdapter<MovieCollectionSubBack, BaseViewHolder> {
        /**
         * Binds the grid rows straight to the activity's videoList.
         */
        public CollectionVideoAdapter(List<MovieCollectionSubBack> movies) {
            super(R.layout.item_movie_library, movies);
        }

        @Override
        protected void convert(BaseViewHolder helper, MovieCollectionSubBack item) {
            ImageView thumbIv = helper.getView(R.id.iv_thumb);

            // A small 200x280 rounded version is requested as the thumbnail and shown while the
            // full image loads. DiskCacheStrategy.DATA caches the source bytes, so both requests
            // can reuse one download.
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(MovieCollectionActivity.this)
                    .load(item.cover)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .override(200, 280)
                            .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(MovieCollectionActivity.this, 8.0F))));

            // The placeholder from ImageLoader.coverPlaceholder shows until either request
            // completes, and dontAnimate skips the crossfade on recycled rows.
            Glide.with(MovieCollectionActivity.this).asDrawable()
                    .load(item.cover)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(thumbIv, 8))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(MovieCollectionActivity.this, 8.0F)))
                    .thumbnail(thumbnailRequest)
                    .dontAnimate()
                    .into(thumbIv);

            helper.setText(R.id.tv_name, item.name);
            TextView episodeTv = helper.getView(R.id.tv_episode);
            // The text is set in both branches because view holders are recycled; otherwise a row
            // could keep an earlier item's episode count.
            if (item.totalEpisode > 0) {
                episodeTv.setText(item.totalEpisode + "集全");
            } else {
                episodeTv.setText("");
            }
            // The shared item layout has a play-count view that this screen always hides.
            helper.getView(R.id.tv_play_num).setVisibility(View.GONE);
            // Corner labels come from the item's labelList and go into the two tag views.
            BJUtils.bindCornerLabels(item.labelList,
                    helper.getView(R.id.tag), helper.getView(R.id.tag2));
        }
    }
}
