/*
 * Runs a filter screen for one recommendation: it reads the recommendation id and an initial sort
 * type from the launching Intent, builds rows of filter chips, and pages a two-column grid of
 * videos. bodyMethod loads the category tabs first. Success or failure of that call then starts
 * loadVideoList. Every chip click, sort toggle, reset and pull-to-refresh goes through the same
 * state fields (selectedClassify, selectedUpdateStatus, selectedPayType, resultSortType,
 * pageIndex), which loadVideoList reads to build each request. Page results are merged into
 * videoList through a DiffUtil pass in setItems, and a footer plus disabled load-more mark the
 * last page.
 */
package com.cg.ztdh.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.databinding.AcFilterBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.library.net.bean.FilterOptionsBack;
import com.library.net.bean.ListBack;
import com.library.net.bean.MovieTabBack;
import com.library.net.bean.RecommendFilterBean;
import com.library.net.bean.VideoBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页筛选界面
 */
public class FilterActivity extends BaseActivity<AcFilterBinding> {
    
    private static final String TAG = "FilterActivity";
    /**
     * These Intent keys pair start() with initView(); renaming one side alone makes initView
     * silently fall back to its defaults of 0.
     */
    private static final String EXTRA_RECOMMEND_ID = "recommend_id";
    private static final String EXTRA_SORT_TYPE = "sort_type";
    
    /**
     * Defaults to 0 when the extra is missing. It becomes the page id sent to
     * VodCatalogAdapter.page whenever no category above 0 is selected.
     */
    private long recommendId;
    /**
     * Read only once in initView, to pick the starting resultSortType; later sort changes never
     * touch it.
     */
    private int currentSortType;
    /**
     * Holds the latest page subscription so each new load can dispose the previous one before its
     * response lands on the list.
     */
    private Disposable videoDisposable;
    
    ClassifyAdapter classifyAdapter;
    List<FilterOptionsBack.ClassifyItem> classifyList = new ArrayList<>();
    /**
     * 0 stands for the first chip, whatever that chip's own id is. Any other value is a tab id
     * taken from classifyList.
     */
    private long selectedClassify = 0L; // 默认选择"全部"
    
    // 更新状态相关
    static class UpdateStatusItem {
        /**
         * Compared with selectedUpdateStatus to decide which chip is highlighted; the list holds
         * 0, 1 and 2.
         */
        public int id;
        public String name;
    }
    private UpdateStatusAdapter updateStatusAdapter;
    private List<UpdateStatusItem> updateStatusList = new ArrayList<>();
    private int selectedUpdateStatus = 0; // 0:全部 1:连载中 2:已完结
    
    // 付费方式相关
    PayTypeAdapter payTypeAdapter;
    List<FilterOptionsBack.PayTypeItem> payTypeList = new ArrayList<>();
    private int selectedPayType = 0; // 0:全部
    
    // 视频列表相关
    private VideoAdapter videoAdapter;
    private List<VideoBack> videoList = new ArrayList<>();
    /**
     * Goes only into the logged RecommendFilterBean; the page call itself is not given a size
     * here.
     */
    private int pageSize = 40;
    private int resultSortType = 1; // 结果排序：1 最新，2 最热
    /**
     * Inflated once in initView and reused. It is added when the last page arrives and removed on
     * every refresh, so it is never attached twice.
     */
    private View footView;
    
    /**
     * Static entry point; sortType 1 makes the screen open with the hot ordering selected (see
     * initView).
     */
    public static void start(Context context, long recommendId, int sortType) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra(EXTRA_RECOMMEND_ID, recommendId);
        intent.putExtra(EXTRA_SORT_TYPE, sortType);
        context.startActivity(intent);
    }
    
    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        // 设置状态栏样式
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
    }
    
    @Override
    protected void initView() {
        // 获取传入参数
        recommendId = getIntent().getLongExtra(EXTRA_RECOMMEND_ID, 0L);
        // Both extras fall back to 0, so a bare Intent opens with recommendId 0 and the newest
        // ordering.
        currentSortType = getIntent().getIntExtra(EXTRA_SORT_TYPE, 0);
        
        // 隐藏更新状态和付费方式筛选栏
        mViewBinding.updateStatusFilter.setVisibility(View.GONE);
        // The hidden rows still get adapters and keep their default selection of 0, and both
        // values are still written into the logged request bean.
        mViewBinding.payTypeFilter.setVisibility(View.GONE);
        
        // 传入排序为 1 时，结果排序默认用最热
        if (currentSortType == 1) {
            // Example: start(ctx, 7, 1) gives resultSortType 2 (hot), while any other sortType
            // keeps the default 1 (newest).
            resultSortType = 2;
        }
        // Runs after resultSortType is settled so the two sort labels are styled to match before
        // the first load.
        updateResultSortUI();
        
        Log.d(TAG, "initView: recommendId=" + recommendId + ", currentSortType=" + currentSortType);
        
        // 处理状态栏
        int statusBarHeight = (int) UIUtils.getStatusBarHeight(mContext);
        
        // 为标题栏设置padding，避免与status bar重叠
        mViewBinding.titleBar.setPadding(
            mViewBinding.titleBar.getPaddingStart(),
            mViewBinding.titleBar.getPaddingTop() + statusBarHeight,
            mViewBinding.titleBar.getPaddingEnd(),
            mViewBinding.titleBar.getPaddingBottom()
        );
        
        // 调整标题栏的高度
        ViewGroup.LayoutParams params = mViewBinding.titleBar.getLayoutParams();
        // Height is 48dp plus the status bar. Example: density 3.0 and a 72px status bar give 144
        // + 72 = 216px, matching the extra top padding added above.
        params.height = (int) (48 * getResources().getDisplayMetrics().density) + statusBarHeight;
        mViewBinding.titleBar.setLayoutParams(params);
        
        // 设置关闭按钮点击事件
        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        
        // 设置重置按钮点击事件
        mViewBinding.tvReset.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                resetFilter();
            }
        });
        
        // 设置分类列表
        mViewBinding.rvClassify.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter = new ClassifyAdapter(classifyList);
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterOptionsBack.ClassifyItem item = classifyList.get(position);
            // 处理"全部"的情况（position为0时，id为0）
            long newClassifyId = (position == 0) ? 0L : item.id;
            // 如果选择的分类相同，不重复请求
            if (selectedClassify == newClassifyId) {
                return;
            }
            selectedClassify = newClassifyId;
            // Rebinding every chip is needed because ClassifyAdapter.convert derives the highlight
            // from selectedClassify, so the old chip must be redrawn too.
            classifyAdapter.notifyDataSetChanged();
            Log.d(TAG, "点击分类: position=" + position + ", id=" + newClassifyId + ", name=" + item.name);
            // 切换分类后重置页码并刷新列表
            refreshVideoList();
        });
        mViewBinding.rvClassify.setAdapter(classifyAdapter);
        
        // 设置更新状态列表
        mViewBinding.rvUpdateStatus.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Fills the fixed three entries before the adapter wraps the same list instance.
        initUpdateStatusList();
        updateStatusAdapter = new UpdateStatusAdapter(updateStatusList);
        updateStatusAdapter.setOnItemClickListener((adapter, view, position) -> {
            UpdateStatusItem item = updateStatusList.get(position);
            // 如果选择的更新状态相同，不重复请求
            if (selectedUpdateStatus == item.id) {
                return;
            }
            selectedUpdateStatus = item.id;
            updateStatusAdapter.notifyDataSetChanged();
            Log.d(TAG, "点击更新状态: " + item.name);
            // 刷新视频列表
            refreshVideoList();
        });
        mViewBinding.rvUpdateStatus.setAdapter(updateStatusAdapter);
        
        // 设置付费方式列表
        mViewBinding.rvPayType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        payTypeAdapter = new PayTypeAdapter(payTypeList);
        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterOptionsBack.PayTypeItem item = payTypeList.get(position);
            // 如果选择的是"专属"，但未登录，不执行筛选
            if ("专属".equals(item.name) && !BJUtils.isLoginSilent()) {
                BJUtils.isLogin();
                return;
            }
            // 如果选择的付费方式相同，不重复请求
            if (selectedPayType == item.id) {
                return;
            }
            selectedPayType = item.id;
            payTypeAdapter.notifyDataSetChanged();
            Log.d(TAG, "点击付费方式: " + item.name + ", id=" + item.id);
            // 刷新视频列表
            refreshVideoList();
        });
        mViewBinding.rvPayType.setAdapter(payTypeAdapter);
        
        // 设置结果排序点击事件
        mViewBinding.tvSortNew.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Same-value taps return early. Otherwise the label styles are updated and the
                // list is reloaded from the first page.
                if (resultSortType == 1) return;
                resultSortType = 1;
                updateResultSortUI();
                refreshVideoList();
            }
        });
        mViewBinding.tvSortHot.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (resultSortType == 2) return;
                resultSortType = 2;
                updateResultSortUI();
                refreshVideoList();
            }
        });
        
        // 配置视频列表
        videoAdapter = new VideoAdapter(videoList);
        // Two columns per row.
        BJUtils.setCommonGridRecycler(mViewBinding.rvVideo,2);
        mViewBinding.rvVideo.setAdapter(videoAdapter);
        // Shows a loading layout until the first page response. loadVideoList then swaps it for
        // the empty layout on page 1, whether the call succeeds or fails.
        videoAdapter.setEmptyView(R.layout.view_common_loading);
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        // Routes on the item from videoList, which setItems keeps in step with what the adapter
        // shows.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> BJUtils.commonItemRouter(mContext,videoList.get(position)));
        
        // 设置下拉刷新和上拉加载
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Same reset steps as refreshVideoList, except that the in-flight request is not
            // disposed here; loadVideoList disposes it itself.
            videoAdapter.removeFooterView(footView);
            mViewBinding.refreshLayout.resetNoMoreData();
            mViewBinding.refreshLayout.setEnableLoadMore(true);
            resetPageIndex();
            loadVideoList();
        });
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances pageIndex before loading. A failed load rolls it back (see loadVideoList),
            // so the next load-more asks for the same page again.
            pageIndexPlus();
            loadVideoList();
        });
    }
    
    @Override
    protected void bodyMethod() {
        // Starts the only initial chain: tabs first, then the video list from either callback.
        loadFilterOptions();
    }
    
    private void loadFilterOptions() {
        // Tab results are switched to the main thread before they touch classifyList and the
        // adapter.
        VodCatalogAdapter.tabs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
              rest->{
                  FilterOptionsBack.ClassifyItem classifyItem = new FilterOptionsBack.ClassifyItem();
                  // The leading chip keeps the default id of a new ClassifyItem; clicks and
                  // convert treat position 0 as id 0 regardless.
                  classifyItem.name = "当前分类";
                  // 更新分类列表
                  classifyList.clear();
                  classifyList.add(classifyItem);
                  // A null data list leaves only the leading chip.
                  if(rest.getData()!=null) {
                      for (MovieTabBack movieTabBack : rest.getData()) {
                          classifyItem = new FilterOptionsBack.ClassifyItem();
                          classifyItem.id = movieTabBack.id;
                          classifyItem.name = movieTabBack.name;
                          classifyList.add(classifyItem);
                      }
                  }
                  classifyAdapter.notifyDataSetChanged();
                  // The first video page is requested only after the chips exist, so
                  // selectedClassify 0 lines up with a visible chip.
                  loadVideoList();
              },
             e->{
                 // A failed tab call leaves classifyList empty but still loads videos with the
                 // current filters.
                 loadVideoList();
             }
        );
    }
    private void resetFilter() {
        // 重置所有筛选条件为默认值
        selectedClassify = 0L;
        selectedUpdateStatus = 0;
        selectedPayType = 0;
        resultSortType = 1;
        
        // 更新UI
        classifyAdapter.notifyDataSetChanged();
        updateStatusAdapter.notifyDataSetChanged();
        payTypeAdapter.notifyDataSetChanged();
        updateResultSortUI();
        
        // 刷新视频列表
        refreshVideoList();
    }
    
    /**
     * 刷新视频列表
     * 用于切换筛选条件时重新请求数据
     */
    private void refreshVideoList() {
        Log.d(TAG, "refreshVideoList called, pageIndex will be reset to 1");
        // Removing the footer and re-enabling load-more undoes the last-page state left by a
        // previous filter.
        videoAdapter.removeFooterView(footView);
        mViewBinding.refreshLayout.resetNoMoreData();
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        resetPageIndex();
        // 取消正在进行的请求
        if (videoDisposable != null && !videoDisposable.isDisposed()) {
            videoDisposable.dispose();
        }
        // 重新加载
        loadVideoList();
    }
    
    /**
     * 更新结果排序 UI
     */
    private void updateResultSortUI() {
        // 1 highlights "newest"; every other value highlights "hot".
        if (resultSortType == 1) {
            mViewBinding.tvSortNew.setTextColor(getColor(R.color.gold_text_gold));
            mViewBinding.tvSortNew.getPaint().setFakeBoldText(true);
            mViewBinding.tvSortHot.setTextColor(getColor(R.color.gold_text_secondary));
            mViewBinding.tvSortHot.getPaint().setFakeBoldText(false);
        } else {
            mViewBinding.tvSortNew.setTextColor(getColor(R.color.gold_text_secondary));
            mViewBinding.tvSortNew.getPaint().setFakeBoldText(false);
            mViewBinding.tvSortHot.setTextColor(getColor(R.color.gold_text_gold));
            mViewBinding.tvSortHot.getPaint().setFakeBoldText(true);
        }
    }
    
    /**
     * 加载视频列表
     * 根据当前筛选条件（分类、更新状态、付费方式、排序方式）请求数据
     */
    final void loadVideoList() {
        // 取消之前的请求，避免重复请求
        if (videoDisposable != null) {
            // Disposing an already-disposed subscription is harmless in RxJava, so no isDisposed
            // check is needed here.
            videoDisposable.dispose();
        }
        // Captures the page being requested. The callbacks use this copy to roll this.pageIndex
        // back if the request fails.
        int pageIndex=this.pageIndex;
        RecommendFilterBean rb=new RecommendFilterBean();
        rb.pageNum=this.pageIndex;
        rb.pageSize=pageSize;
        RecommendFilterBean.ConditionBean conditionBean=new RecommendFilterBean.ConditionBean();
        conditionBean.recommendId=this.recommendId;
        // Sort values other than 1 collapse to 2 in the bean.
        if(resultSortType==1){
            conditionBean.sortType=1;
        }else{
            conditionBean.sortType=2;
        }
        conditionBean.classify=selectedClassify;
        conditionBean.updateStatus=selectedUpdateStatus;
        conditionBean.payType=selectedPayType;
        rb.condition=conditionBean;
        // The bean is serialized here only for the log.
        Log.d(TAG, "loadVideoList 请求参数: " + new Gson().toJson(rb));
        Log.d(TAG, "  pageIndex=" + this.pageIndex + ", classify=" + this.selectedClassify 
                + ", updateStatus=" + this.selectedUpdateStatus + ", payType=" + this.selectedPayType);
        // The id sent is the selected category when above 0, otherwise the recommendation id. The
        // sort flag is inverted: resultSortType 1 sends 2, and any other value sends 1.
        videoDisposable= VodCatalogAdapter.page(String.valueOf(this.selectedClassify>0L?this.selectedClassify:this.recommendId),
                this.pageIndex, null,resultSortType!=1?1:2)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                baseResponse -> {
                    // 停止刷新动画
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                    
                    if (mErrorManager.serverSuccess(baseResponse) && baseResponse.getData() != null) {
                        // After the first page returns, an empty result shows the empty layout
                        // instead of the loading one.
                        if (this.pageIndex == 1) {
                            videoAdapter.setEmptyView(R.layout.view_common_empty);
                        }
                        ListBack data = baseResponse.getData();
                        Log.d(TAG, "loadVideoList 成功: records=" + (data != null && data.records != null ? data.records.size() : 0) 
                                + ", pageIndex=" + this.pageIndex);
                        
                        // 如果是第一页，清空列表
                        if (this.pageIndex == 1) {
                            // Page 1 replaces the list, so the previous filter's items are dropped
                            // before the merge below.
                            videoList.clear();
                            videoAdapter.notifyDataSetChanged();
                        }
                        
                        // 添加数据
                        if (data.records != null && !data.records.isEmpty()) {
                            // Prepends the items already shown, so records becomes the full list
                            // in display order. Example: 40 shown plus 40 new gives 80, and
                            // setItems diffs that against the current 40.
                            data.records.addAll(0,videoList);
                            setItems(data.records);
                        }
                        // Last page when records is null or pageIndex has reached pages. Example:
                        // pages 3 and pageIndex 3 add the footer and turn off load-more.
                        if(data.records==null||(this.pageIndex >= data.pages)){
                            // 没有更多数据
                            videoAdapter.setFooterView(footView);
                            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        
                        if (this.pageIndex == 1) {
                            // Keeps a new filter's results starting at the top instead of at the
                            // old scroll offset.
                            mViewBinding.rvVideo.scrollToPosition(0);
                        }
                    } else {
                        // Example: a failed load of page 3 sets this.pageIndex back to 2; page 1
                        // is never rolled back below 1.
                        if(pageIndex>1){
                            this.pageIndex=pageIndex-1;
                        }
                        // 请求失败，显示空状态
                        if (this.pageIndex == 1) {
                            videoAdapter.setEmptyView(R.layout.view_common_empty);
                        }
                        // Server-side failures go to mErrorManager; network failures in the next
                        // callback show a toast instead.
                        Log.e(TAG, "loadVideoList 服务器错误: code=" + baseResponse.getCode() + ", msg=" + baseResponse.getMsg());
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                    }
                },
                e -> {
                    // Same rollback as the server-error branch, using the captured page number.
                    if(pageIndex>1){
                        this.pageIndex=pageIndex-1;
                    }
                    // 请求失败，显示空状态
                    if (this.pageIndex == 1) {
                        videoAdapter.setEmptyView(R.layout.view_common_empty);
                    }
                    Log.e(TAG, "loadVideoList 网络异常", e);
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                }
        );
    }
    /**
     * Rebuilds the fixed update-status chips with ids 0, 1 and 2; clearing first keeps a repeat
     * call from duplicating them.
     */
    private void initUpdateStatusList() {
        updateStatusList.clear();
        
        UpdateStatusItem all = new UpdateStatusItem();
        all.id = 0;
        all.name = "全部";
        updateStatusList.add(all);
        
        UpdateStatusItem ongoing = new UpdateStatusItem();
        ongoing.id = 1;
        ongoing.name = "连载中";
        updateStatusList.add(ongoing);
        
        UpdateStatusItem completed = new UpdateStatusItem();
        completed.id = 2;
        completed.name = "已完结";
        updateStatusList.add(completed);
    }
    /**
     * Renders the category chips from classifyList, which both loadFilterOptions and
     * FilterOptionsListener fill.
     */
    class ClassifyAdapter extends BaseQuickAdapter<FilterOptionsBack.ClassifyItem,BaseViewHolder>{
        public ClassifyAdapter(List<FilterOptionsBack.ClassifyItem> classifyList) {
            super(R.layout.item_filter_tag,classifyList);
        }
        
        @Override
        protected void convert(BaseViewHolder baseViewHolder, FilterOptionsBack.ClassifyItem classifyItem) {
            TextView tvName = baseViewHolder.getView(R.id.tvName);
            tvName.setText(classifyItem.name);
            
            // 判断是否选中：第一项（position为0）在未选分类时选中；否则检查id是否匹配
            boolean isSelected;
            // The first row is matched by position, not id, mirroring the click handler's mapping
            // of position 0 to 0.
            if (baseViewHolder.getAdapterPosition() == 0) {
                isSelected = (selectedClassify == 0);
            } else {
                isSelected = (selectedClassify == classifyItem.id);
            }
            tvName.setSelected(isSelected);
            
            // 更新 UI 样式
            if (isSelected) {
                tvName.setTextColor(getColor(R.color.gold_text_gold));
                tvName.setBackgroundResource(android.R.color.transparent);
                tvName.getPaint().setFakeBoldText(true);
            } else {
                tvName.setTextColor(getColor(R.color.gold_text_secondary));
                tvName.setBackgroundResource(android.R.color.transparent);
                tvName.getPaint().setFakeBoldText(false);
            }
        }
    }
    /**
     * Highlights the chip whose id equals selectedUpdateStatus.
     */
    class UpdateStatusAdapter extends BaseQuickAdapter<UpdateStatusItem,BaseViewHolder>{
        public UpdateStatusAdapter(List<UpdateStatusItem> statusList) {
            super(R.layout.item_filter_tag,statusList);
        }
        
        @Override
        protected void convert(BaseViewHolder baseViewHolder, UpdateStatusItem statusItem) {
            TextView tvName = baseViewHolder.getView(R.id.tvName);
            tvName.setText(statusItem.name);
            
            // 判断是否选中
            boolean isSelected = (selectedUpdateStatus == statusItem.id);
            tvName.setSelected(isSelected);
            
            // 更新 UI 样式
            if (isSelected) {
                tvName.setTextColor(getColor(R.color.gold_text_gold));
                tvName.setBackgroundResource(android.R.color.transparent);
                tvName.getPaint().setFakeBoldText(true);
            } else {
                tvName.setTextColor(getColor(R.color.gold_text_secondary));
                tvName.setBackgroundResource(android.R.color.transparent);
                tvName.getPaint().setFakeBoldText(false);
            }
        }
    }
    
    /**
     * Highlights the chip whose id equals selectedPayType; id 0 is the leading "all" chip built by
     * FilterOptionsListener.
     */
    class PayTypeAdapter extends BaseQuickAdapter<FilterOptionsBack.PayTypeItem,BaseViewHolder>{
        public PayTypeAdapter(List<FilterOptionsBack.PayTypeItem> payTypeList) {
            super(R.layout.item_filter_tag,payTypeList);
        }
        
        @Override
        protected void convert(BaseViewHolder baseViewHolder, FilterOptionsBack.PayTypeItem payTypeItem) {
            TextView tvName = baseViewHolder.getView(R.id.tvName);
            tvName.setText(payTypeItem.name);
            
            // 判断是否选中
            boolean isSelected = (selectedPayType == payTypeItem.id);
            tvName.setSelected(isSelected);
            
            // 更新 UI 样式
            if (isSelected) {
                tvName.setTextColor(getColor(R.color.gold_text_gold));
                tvName.setBackgroundResource(android.R.color.transparent);
                tvName.getPaint().setFakeBoldText(true);
            } else {
                tvName.setTextColor(getColor(R.color.gold_text_secondary));
                tvName.setBackgroundResource(android.R.color.transparent);
                tvName.getPaint().setFakeBoldText(false);
            }
        }
    }
    /**
     * The diff must be calculated before videoList is cleared, because MyDiffCallback holds
     * videoList itself as the old list. Clearing first would compare against an empty list.
     */
    public void setItems(List<VideoBack> newItems) {
        // 计算DiffResult
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffCallback(videoList, newItems));
        
        // 更新数据
        videoList.clear();
        videoList.addAll(newItems);
        
        // 应用更新到Adapter
        diffResult.dispatchUpdatesTo(videoAdapter);
        Log.d(TAG, "setItems: newSize=" + newItems.size());
    }
    /**
     * Compares two VideoBack lists for DiffUtil; identity is by id and redraw need is by equals.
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
            // 使用id比较，这样如果数据顺序改变，也能正确识别相同的item
            return oldItems.get(oldItemPosition).id==(newItems.get(newItemPosition).id);
        }
        
        // 使用equals比较整个对象
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows whose items are equal by equals() are not rebound.
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }
    /**
     * Binds each grid cell: cover, name, episode count, type tags, play count and corner labels.
     */
    class VideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {
        public VideoAdapter(List<VideoBack> videos) {
            super(R.layout.item_discover_grid, videos);
        }
        
        @Override
        protected void convert(BaseViewHolder baseViewHolder, VideoBack video) {
            ImageView iv = baseViewHolder.getView(R.id.iv_video);
            // A small 200x280 request serves as the thumbnail while the full-size load below runs.
            RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(video.cover)
                    .apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .override(200,280))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)));
            // The main request is sized to the ImageView's current width and height, with the same
            // centre crop and 6dp corners as the thumbnail.
            Glide.with(mContext)
                    .asDrawable()
                    .load(video.cover)
                    .override(iv.getWidth(),iv.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply( ImageLoader.coverPlaceholder(iv, 6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .thumbnail(requestBuilder)
                    .dontAnimate()
                    .into(iv);
            baseViewHolder.setText(R.id.tv_name, video.name);
            // Appends "集全" to the episode count.
            baseViewHolder.setText(R.id.count, video.totalEpisode+"集全");
            LinearLayout llTag=baseViewHolder.getView(R.id.ll_type_tags);
            // Passes the video's classify value together with fixed arguments to
            // BJUtils.bindTypeTags, which fills the tag row.
            BJUtils.bindTypeTags(mContext, llTag, video.classify, "都市", 2);
            // Uses playTotalNum when it is above 0, otherwise falls back to playNum.
            baseViewHolder.setText(R.id.playNum, BJUtils.formatNumber(video.playTotalNum > 0 ? video.playTotalNum : video.playNum));

            // 底部角标：复用封面角标 + 底部角标渲染逻辑
            TextView ivCornerTl = baseViewHolder.getView(R.id.tag);
            TextView ivCornerBl = baseViewHolder.getView(R.id.tag2);
            // Both corner TextViews are filled from the video's labelList by
            // BJUtils.bindCornerLabels.
            BJUtils.bindCornerLabels(video.labelList, ivCornerTl, ivCornerBl);
        }
    }
}
