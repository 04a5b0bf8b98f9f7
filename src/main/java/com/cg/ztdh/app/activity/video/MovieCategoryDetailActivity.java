/*
 * Shows a two-column grid of movies for one category, with three sort tabs, pull-to-refresh and
 * automatic load-more. initView reads the category extras, wraps the refresh layout with LoadSir
 * and wires the tabs and list. bodyMethod makes the first request. getMovieList builds a page
 * request from the shared pageIndex, a page size of 40, typeId and the current sort type. Each
 * loaded page is appended by rebuilding the whole list and diffing it into videoList, the list the
 * adapter itself displays. A page shorter than 40 ends paging and shows a footer. Every refresh or
 * tab change resets paging and starts again from the first page.
 */
package com.cg.ztdh.app.activity.video;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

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
import com.cg.ztdh.app.databinding.AcMovieCategoryDetailBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.ListBack;
import com.library.net.bean.MoviePageBean;
import com.library.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MovieCategoryDetailActivity extends BaseActivity<AcMovieCategoryDetailBinding> {
    
    private static final int TAB_HOT = 1;
    private static final int TAB_NEW = 2;
    private static final int TAB_COMMENT = 3;
    
    private LoadService loadService;
    private VideoAdapter videoAdapter;
    private View footView;
    
    private long typeId;
    private int subTypeId;
    private String title;
    
    private int currentTab = TAB_HOT;
    /**
     * Starts at 2, which is the value selectTab assigns to TAB_HOT, the initial tab.
     */
    private int currentSortType = 2;
    
    /**
     * This same list instance is the adapter's data, so changes here are what the grid shows.
     */
    private List<VideoBack> videoList = new ArrayList<>();
    /**
     * A response with fewer records than this is treated as the last page.
     */
    private int pageSize = 40;
    /**
     * While true, results switch LoadSir's whole-page loading, success and error states. After the
     * first success, later errors only toast, and the list stays on screen.
     */
    private boolean isFirstCreate = true;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
    }

    @Override
    protected void initView() {
        typeId = getIntent().getLongExtra("typeId", 0);
        subTypeId = getIntent().getIntExtra("subTypeId", 0);
        title = getIntent().getStringExtra("title");
        if (title != null && !title.isEmpty()) {
            mViewBinding.tvTitle.setText(title);
        }
        
        // Retry from the LoadSir error page shows the loading state and reloads from the first
        // page.
        loadService = LoadSir.getDefault().register(mViewBinding.refreshLayout, v -> {
            loadService.showCallback(LoadingCallback.class);
            resetPageIndex();
            getMovieList();
        });
        
        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        
        mViewBinding.tvTabHot.setOnClickListener(v -> selectTab(TAB_HOT));
        mViewBinding.tvTabNew.setOnClickListener(v -> selectTab(TAB_NEW));
        mViewBinding.tvTabComment.setOnClickListener(v -> selectTab(TAB_COMMENT));
        
        initVideoRv();
        
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // A short page earlier disabled load-more and added the footer, so refresh undoes both
        // before reloading page one.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (footView != null) {
                videoAdapter.removeFooterView(footView);
            }
            mViewBinding.refreshLayout.resetNoMoreData();
            mViewBinding.refreshLayout.setEnableLoadMore(true);
            resetPageIndex();
            getMovieList();
        });
        
        // If this request fails, getMovieList steps pageIndex back, so the next load-more asks for
        // the same page again.
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndexPlus();
            getMovieList();
        });
    }

    @Override
    protected void bodyMethod() {
        getMovieList();
    }
    
    /**
     * Tapping the selected tab does nothing, which avoids a duplicate reload.
     */
    private void selectTab(int tab) {
        if (currentTab == tab) return;
        currentTab = tab;
        
        mViewBinding.tvTabHot.setSelected(tab == TAB_HOT);
        mViewBinding.tvTabNew.setSelected(tab == TAB_NEW);
        mViewBinding.tvTabComment.setSelected(tab == TAB_COMMENT);
        
        mViewBinding.vTabIndicator1.setVisibility(tab == TAB_HOT ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.vTabIndicator2.setVisibility(tab == TAB_NEW ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.vTabIndicator3.setVisibility(tab == TAB_COMMENT ? View.VISIBLE : View.INVISIBLE);
        
        // Tabs map to sort types hot = 2, new = 1, comment = 5. Any other value keeps the previous
        // sort type.
        switch (tab) {
            case TAB_HOT:
                currentSortType = 2;
                break;
            case TAB_NEW:
                currentSortType = 1;
                break;
            case TAB_COMMENT:
                currentSortType = 5;
                break;
        }
        
        refreshMovieList();
    }

    private void initVideoRv() {
        videoAdapter = new VideoAdapter(videoList);
        BJUtils.setCommonGridRecycler(mViewBinding.movieRv, 2);
        mViewBinding.movieRv.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.view_common_empty);
        // The footer is inflated once here and attached only when the last page is reached.
        footView = LayoutInflater.from(this).inflate(R.layout.layout_footview, null);
        
        // The position indexes videoList directly, since it is the adapter's data.
        videoAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> BJUtils.commonItemRouter(MovieCategoryDetailActivity.this, videoList.get(i)));
    }
    
    private void refreshMovieList() {
        if (footView != null) {
            videoAdapter.removeFooterView(footView);
        }
        mViewBinding.refreshLayout.resetNoMoreData();
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        resetPageIndex();
        getMovieList();
    }

    private void getMovieList() {
        MoviePageBean pageBean = new MoviePageBean();
        // pageIndex is shared paging state, advanced by pageIndexPlus and reset by resetPageIndex.
        pageBean.pageNum = pageIndex;
        pageBean.pageSize = pageSize;
        pageBean.condition = typeId;
        pageBean.sortType = currentSortType;
        
        mCompositeDisposable.add(getApiService().movieList(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Both indicators are finished whichever gesture started the request.
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                    if (mErrorManager.serverSuccess(res)) {
                        ListBack listBack = res.getData();
                        
                        // On the first page the old items are dropped before diffing, so the diff
                        // starts from an empty list and only inserts. If the response has no
                        // records, the list stays empty and the empty view shows.
                        if (pageIndex == 1) {
                            videoList.clear();
                            videoAdapter.notifyDataSetChanged();
                        }
                        
                        if (listBack != null && listBack.records != null) {
                            // size of the page just loaded, before the existing items are prepended
                            int pageCount = listBack.records.size();
                            // The new list is the old items followed by this page. For example, 40
                            // shown plus a second page of 15 gives 55 items; 15 < 40, so paging
                            // stops there.
                            listBack.records.addAll(0, videoList);
                            setItems(listBack.records);
                            if (pageCount < pageSize) {
                                if (footView != null) {
                                    // A view can have only one parent, so the footer is detached
                                    // from any earlier parent before being added again.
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
                        // A failed page other than the first is rolled back so the next load-more
                        // repeats it.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mErrorManager.serverResponseErrorHandler(res);
                    }
                }, e -> {
                    // Network or parse failure: the same rollback and indicator finishing as a
                    // server error, plus a toast.
                    e.printStackTrace();
                    ToastUtil.showShort(MovieCategoryDetailActivity.this, "网络异常，请稍后再试");
                    if (isFirstCreate) {
                        loadService.showCallback(ErrorCallback.class);
                    }
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                }));
    }

    class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {
        public VideoAdapter(List<VideoBack> data) {
            super(R.layout.item_movie_library, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoBack item) {
            ImageView ivThumb = (ImageView) helper.getView(R.id.iv_thumb);
            // A small 200x280 load of the same cover, cropped and rounded the same way, is shown
            // until the full image arrives.
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(MovieCategoryDetailActivity.this)
                    .load(item.cover)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop()
                            .override(200, 280)
                            .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(MovieCategoryDetailActivity.this, 8.0F))));
            Glide.with(MovieCategoryDetailActivity.this).asDrawable()
                    .load(item.cover)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(ivThumb, 8))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(MovieCategoryDetailActivity.this, 8.0F)))
                    .thumbnail(thumbnailRequest)
                    .dontAnimate()
                    .into(ivThumb);
            
            helper.setText(R.id.tv_name, item.name);
            TextView tvEpisode = (TextView) helper.getView(R.id.tv_episode);
            // The text is cleared when there is no count, so recycled cells don't keep another
            // item's episode label.
            if (item.totalEpisode > 0) {
                tvEpisode.setText(item.totalEpisode + "集全");
            } else {
                tvEpisode.setText("");
            }
            BJUtils.bindCornerLabels(item.labelList,
                    (TextView) helper.getView(R.id.tag),
                    (TextView) helper.getView(R.id.tag2));
        }
    }

    /**
     * The diff is computed while videoList still holds the old items; clearing it first would make
     * the callback compare against an empty list. The new items are then copied into videoList
     * instead of replacing the reference, because the adapter keeps that instance.
     */
    public void setItems(List<VideoBack> newItems) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MyDiffCallback(videoList, newItems));
        videoList.clear();
        videoList.addAll(newItems);
        result.dispatchUpdatesTo(videoAdapter);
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
            // Two entries are the same item when their ids are equal, so an item that keeps its
            // position across pages is matched rather than removed and reinserted.
            return oldItems.get(oldItemPosition).id == newItems.get(newItemPosition).id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Changed content is detected through VideoBack.equals, which decides whether a
            // matched cell is rebound.
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }
}
