/*
 * Shows a paged, two-column grid of videos that the user filters by a server-loaded category grid
 * and a newest/hottest sort toggle. start() passes a type id and name in the intent. initView
 * reads them and wires all listeners, then bodyMethod loads the categories, preselects the one
 * whose typeId matches the passed id, and loads the first video page whether or not the category
 * request succeeded. A change of category, a sort change, a reset, a pull-to-refresh or a
 * load-more all end in loadVideoList, which merges each page into videoList through DiffUtil and
 * turns off load-more once a page comes back short. The pieces share state through
 * selectedClassifyIndex, currentSortType, pageIndex and videoDisposable.
 */
package com.cg.ztdh.app.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcFilterBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.ListBack;
import com.library.net.bean.MoviePageBean;
import com.library.net.bean.MovieTabBack;
import com.library.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state is held in plain fields that both the list adapters and the request callbacks read
 * on the main thread.
 */
public class MovieFilterActivity extends BaseActivity<AcFilterBinding> {

    /**
     * Intent keys that start() writes and initView reads back, so the two must stay in step.
     */
    private static final String EXTRA_TYPE_ID = "type_id";
    private static final String EXTRA_TYPE_NAME = "type_name";

    /**
     * These values are sent unchanged as sortType in each page request, so they must match what
     * the server expects.
     */
    private static final int SORT_NEW = 1;
    private static final int SORT_HOT = 2;

    private int currentSortType = SORT_NEW;
    private long currentTypeId;
    private String currentTypeName;

    /**
     * Position 0 always holds the locally built "全部" entry once categories have loaded, and
     * selectedClassifyIndex indexes into this list.
     */
    private List<MovieTabBack> classifyList = new ArrayList<>();
    private ClassifyAdapter classifyAdapter;
    private int selectedClassifyIndex = 0;

    private List<VideoBack> videoList = new ArrayList<>();
    private VideoAdapter videoAdapter;
    /**
     * Page size sent with each request, and also the threshold for detecting the last page: a page
     * with fewer records than this ends paging.
     */
    private int pageSize = 40;
    /**
     * Holds the latest video request so that a filter change or onDestroy can cancel it before a
     * stale response writes into videoList.
     */
    private Disposable videoDisposable;
    /**
     * Marks the end of the list. It is added when a short page arrives and removed again whenever
     * paging restarts.
     */
    private View footView;

    /**
     * Entry point for other screens. A typeId with no matching category leaves the first category
     * ("全部") selected.
     */
    public static void start(Context context, long typeId, String typeName) {
        Intent intent = new Intent(context, MovieFilterActivity.class);
        intent.putExtra(EXTRA_TYPE_ID, typeId);
        intent.putExtra(EXTRA_TYPE_NAME, typeName);
        context.startActivity(intent);
    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why initView pushes
        // the title bar down by the status bar height.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which matches the "全部" entry's typeId, so the screen then opens
        // on all categories.
        currentTypeId = getIntent().getLongExtra(EXTRA_TYPE_ID, 0L);
        currentTypeName = getIntent().getStringExtra(EXTRA_TYPE_NAME);

        // 适配状态栏高度
        int statusBarHeight = (int) UIUtils.getStatusBarHeight(mContext);
        // Adds the status bar height on top of the existing padding so the title content sits
        // below the status bar instead of under it.
        mViewBinding.titleBar.setPadding(
                mViewBinding.titleBar.getPaddingStart(),
                mViewBinding.titleBar.getPaddingTop() + statusBarHeight,
                mViewBinding.titleBar.getPaddingEnd(),
                mViewBinding.titleBar.getPaddingBottom()
        );
        ViewGroup.LayoutParams params = mViewBinding.titleBar.getLayoutParams();
        // Height is 48dp plus the status bar. For example, at density 3 with a 72 px status bar it
        // is 144 + 72 = 216 px.
        params.height = (int) (48 * getResources().getDisplayMetrics().density) + statusBarHeight;
        mViewBinding.titleBar.setLayoutParams(params);

        mViewBinding.tvTitle.setText("筛选");

        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        mViewBinding.tvReset.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                resetFilter();
            }
        });

        // Hides the containers of the pay-type and update-status lists, leaving only the category
        // grid and the sort options visible.
        if (mViewBinding.rvPayType != null && mViewBinding.rvPayType.getParent() instanceof View) {
            ((View) mViewBinding.rvPayType.getParent()).setVisibility(View.GONE);
        }
        if (mViewBinding.rvUpdateStatus != null && mViewBinding.rvUpdateStatus.getParent() instanceof View) {
            ((View) mViewBinding.rvUpdateStatus.getParent()).setVisibility(View.GONE);
        }

        mViewBinding.rvClassify.setLayoutManager(new GridLayoutManager(mContext, 4));
        classifyAdapter = new ClassifyAdapter(classifyList);
        // Tapping the already selected tag returns early, so it does not start a redundant reload.
        // Otherwise a full rebind is needed because every cell's style depends on
        // selectedClassifyIndex.
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectedClassifyIndex == position) {
                return;
            }
            selectedClassifyIndex = position;
            classifyAdapter.notifyDataSetChanged();
            refreshVideoList();
        });
        mViewBinding.rvClassify.setAdapter(classifyAdapter);

        mViewBinding.tvSortNew.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The early return keeps a repeated tap from resetting paging and refetching the
                // same data.
                if (currentSortType == SORT_NEW) {
                    return;
                }
                currentSortType = SORT_NEW;
                updateSortUI();
                refreshVideoList();
            }
        });

        mViewBinding.tvSortHot.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (currentSortType == SORT_HOT) {
                    return;
                }
                currentSortType = SORT_HOT;
                updateSortUI();
                refreshVideoList();
            }
        });

        videoAdapter = new VideoAdapter(videoList);
        BJUtils.setCommonGridRecycler(mViewBinding.rvVideo, 2);
        mViewBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.view_common_empty);
        // Inflated with a null parent because it is attached later through setFooterView, not
        // placed directly in a layout.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);

        // The footer comes after all items, so a click position maps directly into videoList.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            BJUtils.commonItemRouter(mContext, videoList.get(position));
        });

        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Repeats the paging reset of refreshVideoList but does not cancel an in-flight request.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            videoAdapter.removeFooterView(footView);
            mViewBinding.refreshLayout.resetNoMoreData();
            mViewBinding.refreshLayout.setEnableLoadMore(true);
            resetPageIndex();
            loadVideoList();
        });
        // Advances the page before the request, and loadVideoList steps it back if the request
        // fails.
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndexPlus();
            loadVideoList();
        });

        // Paints the initial sort state, SORT_NEW, before any user input.
        updateSortUI();
    }

    @Override
    protected void bodyMethod() {
        // The category list is fetched first, and its callbacks issue the first video request, so
        // the initial query already uses the preselected category.
        loadClassifyList();
    }

    private void loadClassifyList() {
        getApiService().movieTabList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        List<MovieTabBack> tabList = baseResponse.getData();
                        
                        // Rebuilt from scratch on every call, so repeated loads do not duplicate
                        // tags.
                        classifyList.clear();
                        
                        // 添加"全部"选项，并设为第一个元素
                        MovieTabBack allTab = new MovieTabBack();
                        allTab.id = 0;
                        allTab.name = "全部";
                        allTab.typeId = 0;
                        classifyList.add(allTab);
                        
                        // 添加标签列表
                        if (tabList != null && !tabList.isEmpty()) {
                            for (int i = 0; i < tabList.size(); i++) {
                                MovieTabBack tab = tabList.get(i);
                                // 过滤掉typeId为0的标签
                                if (tab.typeId != 0) {
                                    classifyList.add(tab);
                                }
                            }
                        }
                        
                        // 设置当前选中的分类
                        for (int i = 0; i < classifyList.size(); i++) {
                            // Takes the first match. If nothing matches, selectedClassifyIndex
                            // keeps its current value, which is 0 on first load.
                            if (classifyList.get(i).typeId == currentTypeId) {
                                selectedClassifyIndex = i;
                                break;
                            }
                        }
                        
                        classifyAdapter.notifyDataSetChanged();
                    }
                    // Runs even when serverSuccess fails, and the error branch does the same, so
                    // the video list always loads. With no categories, getSelectedTypeId falls
                    // back to 0.
                    loadVideoList();
                }, throwable -> {
                    throwable.printStackTrace();
                    loadVideoList();
                });
    }

    /**
     * 重置筛选条件
     * 功能说明：重置所有筛选条件到默认状态，并重新加载视频列表
     */
    private void resetFilter() {
        // 重置分类和排序到默认状态
        selectedClassifyIndex = 0;
        currentSortType = SORT_NEW;
        // The sort UI and the tag highlight are repainted before the reload so the controls
        // reflect the new defaults right away.
        classifyAdapter.notifyDataSetChanged();
        updateSortUI();
        refreshVideoList();
    }

    /**
     * Restarts paging for a new filter. The footer and the no-more-data state left by a previous
     * filter must be cleared first, or load-more would stay disabled.
     */
    private void refreshVideoList() {
        videoAdapter.removeFooterView(footView);
        mViewBinding.refreshLayout.resetNoMoreData();
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        resetPageIndex();
        // Cancels any page still in flight for the old filter so its late response cannot be
        // merged into the new list.
        if (videoDisposable != null && !videoDisposable.isDisposed()) {
            videoDisposable.dispose();
        }
        loadVideoList();
    }

    private void updateSortUI() {
        // The selected option is shown in gold and bold, the other in secondary color and normal
        // weight. Both branches set both views so no stale style remains.
        if (currentSortType == SORT_NEW) {
            // 最新排序选中
            mViewBinding.tvSortNew.setTextColor(getColor(R.color.gold_text_gold));
            mViewBinding.tvSortNew.getPaint().setFakeBoldText(true);
            
            // 最热排序未选中
            mViewBinding.tvSortHot.setTextColor(getColor(R.color.gold_text_secondary));
            mViewBinding.tvSortHot.getPaint().setFakeBoldText(false);
        } else {
            // 最新排序未选中
            mViewBinding.tvSortNew.setTextColor(getColor(R.color.gold_text_secondary));
            mViewBinding.tvSortNew.getPaint().setFakeBoldText(false);
            
            // 最热排序选中
            mViewBinding.tvSortHot.setTextColor(getColor(R.color.gold_text_gold));
            mViewBinding.tvSortHot.getPaint().setFakeBoldText(true);
        }
    }

    private long getSelectedTypeId() {
        // 统一返回classifyList中的typeId，包括"全部"选项
        if (selectedClassifyIndex >= 0 && selectedClassifyIndex < classifyList.size()) {
            return classifyList.get(selectedClassifyIndex).typeId;
        }
        return 0;
    }

    private void loadVideoList() {
        MoviePageBean pageBean = new MoviePageBean();
        pageBean.pageNum = pageIndex;
        pageBean.pageSize = pageSize;
        pageBean.condition = getSelectedTypeId();
        pageBean.sortType = currentSortType; // 使用排序类型：1=最新，2=最热
        pageBean.subType = 0;

        // The Disposable is stored so refreshVideoList and onDestroy can cancel this request.
        videoDisposable = getApiService().movieList(pageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // Both spinners are stopped on every response, because this method serves
                    // refresh and load-more alike.
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                    if (mErrorManager.serverSuccess(baseResponse)) {
                        ListBack listBack = baseResponse.getData();
                        // The first page replaces the old list. Clearing before the merge below
                        // makes addAll(0, videoList) add nothing, so only the new records remain.
                        if (pageIndex == 1) {
                            videoList.clear();
                            videoAdapter.notifyDataSetChanged();
                        }

                        // 本页服务端返回的条数，需在合并已有列表前记录
                        int receivedCount = (listBack == null || listBack.records == null) ? 0 : listBack.records.size();

                        if (listBack != null && listBack.records != null && !listBack.records.isEmpty()) {
                            // Puts the existing items in front of the new page and hands the
                            // merged list to setItems. For example, 40 items shown plus 25
                            // received gives 65 items.
                            listBack.records.addAll(0, videoList);
                            setItems(listBack.records);
                        }

                        // A short page means the server has no more data. With pageSize 40 and 25
                        // records received, the footer shows and load-more is turned off.
                        if (receivedCount < pageSize) {
                            videoAdapter.setFooterView(footView);
                            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        if (pageIndex == 1) {
                            mViewBinding.rvVideo.scrollToPosition(0);
                        }
                    } else {
                        // Steps back the page that load-more advanced so the next load-more
                        // retries the same page instead of skipping it.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending page request before teardown so its callback does not touch views of
        // a destroyed activity.
        if (videoDisposable != null && !videoDisposable.isDisposed()) {
            videoDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The diff is calculated while videoList still holds the old items, and only then is videoList
     * replaced. Reversing these steps would compare the new list with itself and dispatch no
     * changes.
     */
    public void setItems(List<VideoBack> newItems) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffCallback(videoList, newItems));
        videoList.clear();
        videoList.addAll(newItems);
        diffResult.dispatchUpdatesTo(videoAdapter);
    }

    /**
     * The tag grid adapter. It reads selectedClassifyIndex from the activity, so callers must call
     * notifyDataSetChanged after changing that index.
     */
    class ClassifyAdapter extends BaseQuickAdapter<MovieTabBack, BaseViewHolder> {

        public ClassifyAdapter(List<MovieTabBack> data) {
            super(R.layout.item_filter_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MovieTabBack item) {
            TextView tvName = helper.getView(R.id.tvName);
            tvName.setText(item.name);
            // Assumes the adapter position equals the index in classifyList, which holds while
            // this adapter has no header.
            boolean isSelected = helper.getAdapterPosition() == selectedClassifyIndex;
            tvName.setSelected(isSelected);
            
            // 设置选中/未选中状态的样式
            if (isSelected) {
                tvName.setTextColor(getColor(R.color.gold_text_gold));
                tvName.setBackgroundResource(R.drawable.gold_filter_tab_selected);
                tvName.getPaint().setFakeBoldText(true);
            } else {
                tvName.setTextColor(getColor(R.color.gold_text_secondary));
                tvName.setBackgroundResource(android.R.color.transparent);
                tvName.getPaint().setFakeBoldText(false);
            }
        }
    }

    class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public VideoAdapter(List<VideoBack> data) {
            super(R.layout.item_discover_grid, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoBack item) {
            ImageView view = helper.getView(R.id.iv_video);

            // A smaller 200x280 version of the same cover shows first through thumbnail() until
            // the full-size load below completes.
            RequestBuilder<Drawable> thumnaiRequest = Glide.with(mContext)
                    .load(item.cover)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .override(200, 280)
                            .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6.0F))));

            Glide.with(mContext)
                    .asDrawable()
                    .load(item.cover)
                    .override(view.getWidth(), view.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(view, 6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6.0F)))
                    .thumbnail(thumnaiRequest)
                    .dontAnimate()
                    .into(view);

            helper.setText(R.id.tv_name, item.name);
            // Appends "集全" to the total episode count, so 24 becomes "24集全".
            helper.setText(R.id.count, item.totalEpisode + "集全");
            // 类型标签：动态绑定classify字段
            LinearLayout ll_type_tags = helper.getView(R.id.ll_type_tags);
            BJUtils.bindTypeTags(mContext, ll_type_tags, item.classify, "影视", 2);
            // 播放数
            helper.setText(R.id.playNum, BJUtils.formatNumber(item.playTotalNum));
            TextView tag = helper.getView(R.id.tag);
            TextView tag2 = helper.getView(R.id.tag2);
            // 角标：动态绑定labelList字段
            BJUtils.bindCornerLabels(item.labelList, tag, tag2);
        }
    }

    /**
     * Supplies DiffUtil with item identity by id and content equality by equals(), so items with
     * the same id update in place instead of being removed and inserted again.
     */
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
            // Ids are compared with ==, which is a value comparison only if id is a primitive.
            return oldItems.get(oldItemPosition).id == newItems.get(newItemPosition).id;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }
}
