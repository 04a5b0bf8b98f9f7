/*
 * Shows one of four paged personal lists (watch history, collections, likes or purchase orders,
 * chosen by the contentType argument) with pull-to-refresh, load-more and a multi-select edit
 * mode. Type 3 uses a vertical list drawn by OrderListAdapter; the other types use a three-column
 * grid drawn by the inner ContentAdapter. Refresh, load-more, category switches, refreshData and
 * the first body load all go through loadData. loadData builds a page request from pageIndex,
 * pageSize and category, then passes the reply to handleResponseSuccess or, on failure, to
 * finishRefreshLoadMore. Both list modes keep selections in one selectedIds set, and every
 * selection change ends in notifySelectedCountChanged so a host can show counts.
 */
package com.cg.ztdh.app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.adapter.OrderListAdapter;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.FmCollectBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ImageLoader;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ChargeListBack;
import com.library.net.bean.ListBack;
import com.library.net.bean.VideoBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 内容列表 Fragment
 * 支持 History(0)、Collect(1)、Like(2)、Purchase(3)
 */
public class MyContentListFragment extends BaseFragment<FmCollectBinding> {

    private static final String ARG_CONTENT_TYPE = "contentType";
    private static final String ARG_CATEGORY = "category";

    private int contentType; // 0=History, 1=Collect, 2=Like, 3=Purchase
    /**
     * Zero-based; loadData sends it as condition.type plus one, so category 0 requests type 1.
     */
    private int category;

    private ContentAdapter adapter;
    /**
     * The same list instance is handed to ContentAdapter, so every in-place change here must be
     * followed by a notify call to reach the screen.
     */
    private List<VideoBack> list = new ArrayList<>();
    /**
     * End-padding footer: each page-1 load removes it, and it is added back only once a short page
     * shows the end of the data.
     */
    private View footView;

    // 购买记录专用
    private OrderListAdapter orderAdapter;
    /**
     * Shared with OrderListAdapter in the same way that list is shared with the grid adapter.
     */
    private List<ChargeListBack> orderList = new ArrayList<>();

    /**
     * Also the end-of-data threshold: a page with fewer than 40 records, say 25, turns load-more
     * off.
     */
    private int pageSize = 40;
    /**
     * Stays true until the first successful load, so the idle-time call in handleResponseSuccess
     * is scheduled once.
     */
    private boolean isFirstCreate = true;

    // 编辑态
    private boolean isEditMode = false;
    /**
     * Holds recordKey values in grid mode and orderId values in purchase mode; a fragment only
     * ever runs one mode, so a single set serves both.
     */
    private Set<String> selectedIds = new HashSet<>();
    private OnEditModeListener editModeListener;

    public interface OnEditModeListener {
        /**
         * Receives the selected count and the current list size after each selection or list
         * change.
         */
        void onSelectedCountChanged(int selectedCount, int totalCount);
    }

    public void setEditModeListener(OnEditModeListener listener) {
        this.editModeListener = listener;
    }

    public static MyContentListFragment newInstance(int contentType, int category) {
        MyContentListFragment fragment = new MyContentListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CONTENT_TYPE, contentType);
        args.putInt(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both fields stay 0, which gives the history list with category 0.
        if (getArguments() != null) {
            contentType = getArguments().getInt(ARG_CONTENT_TYPE, 0);
            category = getArguments().getInt(ARG_CATEGORY, 0);
        }
    }

    @Override
    protected void initView() {
        // The layout is fixed for the fragment's lifetime: type 3 gets a linear order list, and
        // every other type gets the grid.
        if (contentType == 3) {
            initOrderListView();
        } else {
            initGridView();
        }
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Removed first so that it returns only if the new first page turns out to be the
                // last.
                if (footView != null && adapter != null) {
                    adapter.removeFooterView(footView);
                }
                mViewBinding.refreshLayout.resetNoMoreData();
                mViewBinding.refreshLayout.setEnableLoadMore(true);
                resetPageIndex();
                // Page 1 replaces the whole list, so selections of the old rows are dropped.
                selectedIds.clear();
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The index is advanced before the request; if the request fails,
                // finishRefreshLoadMore steps it back.
                pageIndexPlus();
                loadData();
            }
        });
    }

    private void initGridView() {
        adapter = new ContentAdapter(list);
        BJUtils.setCommonGridRecycler(mViewBinding.recyclerview, 3);
        mViewBinding.recyclerview.setAdapter(adapter);
        // In edit mode a tap toggles the cell's selection instead of opening the item.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (isEditMode) {
                toggleSelect(position);
            } else {
                BJUtils.commonItemRouter(mContext, list.get(position));
            }
        });
        adapter.setEmptyView(R.layout.view_common_empty);
        // Inflated without a parent; it is attached now and later removed and re-added by the
        // paging logic.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview_end_padding, null);
        adapter.addFooterView(footView);
    }

    private void initOrderListView() {
        orderAdapter = new OrderListAdapter(orderList);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(orderAdapter);
        // 空状态自定义文案
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_common_empty, null);
        // The custom text is set only if the inflated layout contains a view with that id.
        TextView emptyText = emptyView.findViewById(R.id.text);
        if (emptyText != null) {
            emptyText.setText("暂无购买记录");
        }
        orderAdapter.setEmptyView(emptyView);
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isEditMode) {
                toggleOrderSelect(position);
            } else {
                ChargeListBack item = orderList.get(position);
                // Orders without a positive target id are not opened.
                if (item.targetId <= 0) {
                    return;
                }
                // Builds a minimal VideoBack so the shared router can open the purchase.
                // targetType 1 sets "S1" plus movieId, targetType 2 sets "M1", and any other value
                // leaves typeId unset.
                VideoBack videoBack = new VideoBack();
                videoBack.id = (int) item.targetId;
                videoBack.cover = item.cover;
                videoBack.name = item.shortName;
                if (item.targetType == 1) {
                    videoBack.typeId = "S1";
                    videoBack.movieId = String.valueOf(item.targetId);
                } else if (item.targetType == 2) {
                    videoBack.typeId = "M1";
                }
                BJUtils.commonItemRouter(getContext(),videoBack);
            }
        });
    }

    @Override
    protected void bodyMethod() {
        loadData();
    }

    public int getCategory() {
        return category;
    }

    public void switchCategory(int newCategory) {
        // Selecting the current category again does nothing, which avoids a needless reload.
        if (category == newCategory) {
            return;
        }
        category = newCategory;
        resetPageIndex();
        // The old category's rows are cleared at once, so they do not show while the new request
        // is in flight.
        clearData();
        selectedIds.clear();
        mViewBinding.refreshLayout.resetNoMoreData();
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        if (footView != null && adapter != null) {
            adapter.removeFooterView(footView);
        }
        loadData();
    }

    public void refreshData() {
        // Returns silently if the view has not been created yet. switchCategory has no such guard
        // and uses the binding directly.
        if (mViewBinding == null || mViewBinding.refreshLayout == null) {
            return;
        }
        if (footView != null && adapter != null) {
            adapter.removeFooterView(footView);
        }
        mViewBinding.refreshLayout.resetNoMoreData();
        mViewBinding.refreshLayout.setEnableLoadMore(true);
        resetPageIndex();
        selectedIds.clear();
        loadData();
    }

    private void clearData() {
        if (contentType == 3) {
            orderList.clear();
            orderAdapter.notifyDataSetChanged();
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void loadData() {
        BasePageBean pageBean = new BasePageBean();
        pageBean.pageNum = pageIndex;
        pageBean.pageSize = pageSize;
        pageBean.condition = new BasePageBean.ConditionBean();
        // For example, category 2 is sent as type 3.
        pageBean.condition.type = category + 1;

        // On a first-page load the footer comes off here; handleResponseSuccess re-adds it only if
        // this page is also the last.
        if (pageIndex == 1 && adapter != null && footView != null) {
            adapter.removeFooterView(footView);
        }

        Observable<?> observable;
        // Types 1 and 2 call one endpoint that differs only by the "collect" or "like" argument.
        // Type 3 uses the base class's service, and any other value sends no request.
        switch (contentType) {
            case 0:
                observable = NetApi.get().getAppApiService().vodWatchHistory(pageBean);
                break;
            case 1:
                observable = NetApi.get().getAppApiService().vodEngagementPage("collect", pageBean);
                break;
            case 2:
                observable = NetApi.get().getAppApiService().vodEngagementPage("like", pageBean);
                break;
            case 3:
                observable = getApiService().lockOrderPage(pageBean);
                break;
            default:
                return;
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Every branch's reply is read as BaseResponse<ListBack>, whose records are
                    // order rows for type 3 and video rows for the others.
                    @SuppressWarnings("unchecked")
                    BaseResponse<ListBack> response = (BaseResponse<ListBack>) result;
                    if (mErrorManager.serverSuccess(response)) {
                        handleResponseSuccess(result);
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                        // On a server error or an exception, the spinner stops and the loaded list
                        // stays; a failed load-more steps pageIndex back, so the next one asks for
                        // that page again.
                        finishRefreshLoadMore();
                    }
                }, throwable -> {
                    // Network or parsing exceptions land here and take the same path as server
                    // errors.
                    throwable.printStackTrace();
                    finishRefreshLoadMore();
                }).isDisposed();
    }

    @SuppressWarnings("unchecked")
    private void handleResponseSuccess(Object result) {
        if (contentType == 3) {
            // 购买记录类型
            ListBack data = ((BaseResponse<ListBack>) result).getData();
            // A missing data object or a missing records list is treated as an empty final page.
            List<ChargeListBack> records = data != null ? data.records : null;
            if (pageIndex == 1) {
                orderList.clear();
                if (records != null) orderList.addAll(records);
                mViewBinding.refreshLayout.finishRefresh();
                // The end test is size below pageSize, so a page of exactly 40 leaves load-more
                // on. The next, empty page is then what marks the end.
                if (records == null || records.size() < pageSize) {
                    mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                }
            } else {
                if (records != null) orderList.addAll(records);
                mViewBinding.refreshLayout.finishLoadMore();
                if (records == null || records.size() < pageSize) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            orderAdapter.notifyDataSetChanged();
            updateOrderCheckState();
        } else {
            // The grid path reads records directly and has no null fallback, unlike the order path
            // above.
            List<VideoBack> records = ((BaseResponse<ListBack>) result).getData().records;
            if (pageIndex == 1) {
                list.clear();
                list.addAll(records);
                mViewBinding.refreshLayout.finishRefresh();
                if (records.size() < pageSize) {
                    mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                    // The footer is shown only once no more pages remain, so the padding sits
                    // below the real end of the list.
                    if (footView != null) {
                        adapter.addFooterView(footView);
                    }
                }
            } else {
                list.addAll(records);
                mViewBinding.refreshLayout.finishLoadMore();
                if (records.size() < pageSize) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    if (footView != null) {
                        adapter.addFooterView(footView);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // Redraws the check icons so the new rows reflect the current edit state.
            updateCheckState();
            if (isFirstCreate) {
                // Android runs the idle handler once, when the main queue has no pending work;
                // returning false unregisters it.
                Looper.myQueue().addIdleHandler(() -> {
                    // If the view has been torn down by then, the call is skipped.
                    if (mViewBinding.recyclerview == null) {
                        return false;
                    }
                    BJUtils.putViewHolder(mViewBinding.recyclerview, adapter, 24);
                    return false;
                });
            }
        }
        // This is cleared after the first success of either type, and the count callback follows
        // because the total has changed.
        isFirstCreate = false;
        notifySelectedCountChanged();
    }

    // Called only when a request fails.
    private void finishRefreshLoadMore() {
        // For example, a failed load-more for page 3 sets pageIndex back to 2, and the next
        // load-more asks for page 3 again.
        if (pageIndex == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            pageIndex--;
            mViewBinding.refreshLayout.finishLoadMore();
        }
    }

    // ========== 编辑态相关 ==========

    public void setEditMode(boolean editMode) {
        // Setting the same mode again is a no-op, so listeners are not re-notified.
        if (isEditMode == editMode) return;
        this.isEditMode = editMode;
        // Leaving edit mode drops every selection; entering it keeps whatever was selected before.
        if (!editMode) {
            selectedIds.clear();
        }
        if (contentType == 3) {
            updateOrderCheckState();
        } else {
            updateCheckState();
        }
        notifySelectedCountChanged();
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public int getTotalCount() {
        // The total always comes from the list of the active mode, so the listener compares like
        // with like.
        if (contentType == 3) {
            return orderList.size();
        }
        return list.size();
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public void selectAll() {
        // The set is rebuilt from the rows currently loaded, so rows on pages not yet fetched are
        // not included.
        selectedIds.clear();
        if (contentType == 3) {
            for (ChargeListBack item : orderList) {
                selectedIds.add(item.orderId);
            }
            updateOrderCheckState();
        } else {
            for (VideoBack item : list) {
                selectedIds.add(recordKey(item));
            }
            updateCheckState();
        }
        notifySelectedCountChanged();
    }

    public void unselectAll() {
        selectedIds.clear();
        if (contentType == 3) {
            updateOrderCheckState();
        } else {
            updateCheckState();
        }
        notifySelectedCountChanged();
    }

    public boolean isAllSelected() {
        int total = getTotalCount();
        // An empty list never counts as all selected, so the result is false when total is 0.
        return total > 0 && selectedIds.size() == total;
    }

    /**
     * The key is recordId when it is present; otherwise history rows use catalogKey; failing both,
     * the numeric id is used. For example, a history row with an empty recordId and catalogKey "k"
     * uses "k".
     */
    private String recordKey(VideoBack item) {
        if (!TextUtils.isEmpty(item.recordId)) {
            return item.recordId;
        }
        if (contentType == 0 && !TextUtils.isEmpty(item.catalogKey)) {
            return item.catalogKey;
        }
        return String.valueOf(item.id);
    }

    private void toggleSelect(int position) {
        // Out-of-range positions are ignored, which covers taps arriving while the list is being
        // changed.
        if (position < 0 || position >= list.size()) return;
        String key = recordKey(list.get(position));
        if (selectedIds.contains(key)) {
            selectedIds.remove(key);
        } else {
            selectedIds.add(key);
        }
        // Only the tapped cell is rebound, and its convert call reads selectedIds to choose the
        // icon.
        adapter.notifyItemChanged(position);
        notifySelectedCountChanged();
    }

    private void toggleOrderSelect(int position) {
        if (position < 0 || position >= orderList.size()) return;
        String orderId = orderList.get(position).orderId;
        if (selectedIds.contains(orderId)) {
            selectedIds.remove(orderId);
        } else {
            selectedIds.add(orderId);
        }
        orderAdapter.notifyItemChanged(position);
        notifySelectedCountChanged();
    }

    /**
     * The grid cells read isEditMode and selectedIds while binding, so a full rebind is what shows
     * or hides every check box.
     */
    private void updateCheckState() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void updateOrderCheckState() {
        if (orderAdapter != null) {
            // Unlike the grid, the order adapter is handed the mode and the set itself.
            orderAdapter.setEditMode(isEditMode, selectedIds);
        }
    }

    private void notifySelectedCountChanged() {
        if (editModeListener != null) {
            editModeListener.onSelectedCountChanged(selectedIds.size(), getTotalCount());
        }
    }

    /**
     * Rows are removed only from the in-memory list; no request is made here.
     */
    public void removeSelectedItems() {
        if (contentType == 3) {
            // Matches are collected first and then removed with removeAll, so the list is not
            // changed while it is being iterated.
            List<ChargeListBack> toRemove = new ArrayList<>();
            for (ChargeListBack item : orderList) {
                if (selectedIds.contains(item.orderId)) {
                    toRemove.add(item);
                }
            }
            orderList.removeAll(toRemove);
            orderAdapter.notifyDataSetChanged();
        } else {
            List<VideoBack> toRemove = new ArrayList<>();
            for (VideoBack item : list) {
                if (selectedIds.contains(recordKey(item))) {
                    toRemove.add(item);
                }
            }
            list.removeAll(toRemove);
            adapter.notifyDataSetChanged();
        }
        selectedIds.clear();
        notifySelectedCountChanged();
    }

    public Set<String> getSelectedIds() {
        // Returns the field itself, so the caller sees later changes to the selection.
        return selectedIds;
    }

    public int getContentType() {
        return contentType;
    }

    // ========== Adapter ==========

    class ContentAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        public ContentAdapter(List<VideoBack> datas) {
            // Each cell is inflated from item_video.
            super(R.layout.item_video, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoBack item) {
            ImageView ivThumb = helper.getView(R.id.iv_thumb);

            // A small 150x200 request serves as the thumbnail, shown until the full-size load
            // finishes.
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                    .load(item.cover)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .override(150, 200)
                            .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6))));

            // The full request is sized to the image view's current width and height and uses the
            // same crop and corner radius as the thumbnail.
            Glide.with(mContext)
                    .load(item.cover)
                    .override(ivThumb.getWidth(), ivThumb.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(ImageLoader.coverPlaceholder(ivThumb, 6))
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6)))
                    .thumbnail(thumbnailRequest)
                    .dontAnimate()
                    .into(ivThumb);

            helper.setText(R.id.tv_name, item.name);

            // "观看至x"：根据contentType显示不同文案
            if (contentType == 0) {
                // History 使用后端返回的实际观看集数字符串
                if (TextUtils.isEmpty(item.historyEpisode)) {
                    helper.setText(R.id.tv_count, "观看至1");
                } else {
                    helper.setText(R.id.tv_count, "观看至" + item.historyEpisode);
                }
            } else {
                // Collect / Like 使用 episodeIndex
                helper.setText(R.id.tv_count, "观看至" + (item.episodeIndex + 1));
            }

            // 编辑态：显示/隐藏选择框
            ImageView ivCheck = helper.getView(R.id.iv_check);
            // The selection icon depends on edit mode and on whether the row's recordKey is in
            // selectedIds.
            if (isEditMode) {
                ivCheck.setVisibility(View.VISIBLE);
                if (selectedIds.contains(recordKey(item))) {
                    ivCheck.setImageResource(R.drawable.icon_check_selected);
                } else {
                    ivCheck.setImageResource(R.drawable.icon_check_unselected);
                }
            } else {
                ivCheck.setVisibility(View.GONE);
            }

            // 角标
            View llTags = helper.getView(R.id.ll_tags);
            // Corner labels are hidden in edit mode, presumably so they do not clash with the
            // check box; they are bound from labelList only in normal mode.
            if (isEditMode) {
                llTags.setVisibility(View.GONE);
            } else {
                llTags.setVisibility(View.VISIBLE);
                BJUtils.bindCornerLabels(item.labelList,
                        helper.getView(R.id.tag),
                        helper.getView(R.id.tag2));
            }
        }
    }
}
