/*
 * Shows the paged message list with pull-to-refresh and load-more, plus an edit mode for
 * selecting, bulk-deleting and marking all messages read. bodyMethod starts the first load, and
 * loadData is the one path that fetches a page and either replaces (page 1) or appends to the
 * shared list the adapter renders. selectedMap holds selected list positions and is cleared when a
 * page-1 result arrives, a refresh starts or edit mode toggles, because positions stop matching
 * once the list changes. Unread messages are marked read on the server before
 * MessageDetailActivity opens, and each successful read or delete posts the message_unread_changed
 * event.
 */
package com.cg.ztdh.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.EmptyCallback;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.ActivityMessageCenterBinding;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.MessageBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity<ActivityMessageCenterBinding> {

    private MessageAdapter adapter;
    /**
     * loadData and the read-all loop change this list in place and then notify the adapter, and
     * click and selection positions index straight into it.
     */
    private List<MessageBack> list = new ArrayList<>();
    /**
     * LoadSir overlay registered over refreshLayout; it starts in the loading state and is
     * switched to empty, error or content only while isFirstCreate is true.
     */
    private LoadService loadService;

    /**
     * Sent as the page size and also used to detect the last page: a page with fewer records than
     * this ends load-more.
     */
    private int pageSize = 20;
    /**
     * Stays true until the first successful load, and is set again by a retry from the overlay. While it is true, results switch the LoadSir
     * overlay. After that, an empty list shows the adapter's empty view instead.
     */
    private boolean isFirstCreate = true;

    // 编辑模式：是 / 否
    private boolean isEditMode = false;
    // 是否全选
    private boolean isAllSelected = false;
    // 选中消息位置 列表
    private Map<Integer, Boolean> selectedMap = new HashMap<>();

    /**
     * Registers the overlay and wires the toolbar and edit-bar buttons; the handlers only change
     * in-memory state or call the request methods below.
     */
    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        loadService = new LoadSir.Builder()
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(mViewBinding.refreshLayout, v -> {
                    // Retry from the error or empty overlay shows loading again and sets
                    // isFirstCreate so the coming result switches the overlay, then restarts
                    // paging and reloads.
                    loadService.showCallback(LoadingCallback.class);
                    isFirstCreate = true;
                    resetPageIndex();
                    loadData();
                });

        // 返回
        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // In edit mode the back arrow only leaves edit mode; onBackPressed does the same
                // for the system back key.
                if (isEditMode) {
                    exitEditMode();
                } else {
                    finish();
                }
            }
        });

        // 编辑
        mViewBinding.tvEdit.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (isEditMode) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
            }
        });

        // 全选
        mViewBinding.tvSelectAll.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Select-all marks each current list position, e.g. 3 items give keys 0, 1 and 2;
                // both branches clear the map first so no stale keys from an earlier list remain.
                if (isAllSelected) {
                    // 取消全选
                    selectedMap.clear();
                    isAllSelected = false;
                    mViewBinding.tvSelectAll.setText("全选");
                } else {
                    // 全选
                    selectedMap.clear();
                    for (int i = 0; i < list.size(); i++) {
                        selectedMap.put(i, true);
                    }
                    isAllSelected = true;
                    mViewBinding.tvSelectAll.setText("取消全选");
                }
                adapter.notifyDataSetChanged();
            }
        });

        // 全部已读
        mViewBinding.tvReadAll.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                doReadAll();
            }
        });

        // 删除
        mViewBinding.tvDelete.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Quick check only; doDelete filters again by position range and non-zero id and
                // can still find nothing to send.
                if (selectedMap.size() == 0) {
                    ToastUtil.showShort(mContext, "请先选择消息");
                    return;
                }
                doDelete();
            }
        });
    }

    @Override
    protected void initView() {
        // The adapter renders the same list that loadData fills; its empty view only becomes
        // visible once LoadSir has switched to success.
        adapter = new MessageAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mViewBinding.recyclerview.setLayoutManager(layoutManager);
        mViewBinding.recyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);

        // 列表点击
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Guards against a click landing after a reload cleared or shrank the list.
            if (i < 0 || i >= list.size()) return;
            MessageBack item = list.get(i);
            if (isEditMode) {
                // 编辑模式下，点击切换选中状态
                toggleSelect(i);
            } else {
                // 正常模式下，标记已读并打开详情
                openMessageDetail(item, i);
            }
        });

        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances pageIndex before loading; loadData steps it back on failure
                // so the same page is requested again.
                pageIndexPlus();
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the no-more-data state left by a short last page, re-enables
                // load-more and drops any selection before reloading.
                mViewBinding.refreshLayout.resetNoMoreData();
                mViewBinding.refreshLayout.setEnableLoadMore(true);
                resetPageIndex();
                selectedMap.clear();
                isAllSelected = false;
                mViewBinding.tvSelectAll.setText("全选");
                loadData();
            }
        });
    }

    @Override
    protected void bodyMethod() {
        // Initial load from the start of paging, with the overlay still in its loading state.
        resetPageIndex();
        loadData();
    }

    /**
     * Fetches page pageIndex and reconciles list, selection, overlay and refresh footer. A page-1
     * result replaces the list and resets selection, since old positions no longer match; later
     * pages append. Null records or fewer than pageSize mean the last page: with pageSize 20, 13
     * records finish with no more data, while exactly 20 leave load-more on and the next page may
     * come back empty. isFirstCreate is cleared only after a success, so failures before then keep
     * showing the error overlay.
     */
    private void loadData() {
        BasePageBean bean = new BasePageBean();
        bean.pageNum = pageIndex;
        bean.pageSize = pageSize;
        mCompositeDisposable.add(getApiService().messageList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageListBasePageResponse -> {
                    if (mErrorManager.serverSuccess(messageListBasePageResponse)) {
                        ListBack dataPage = messageListBasePageResponse.getData();
                        // A null data page or records list is treated like an empty page.
                        List<MessageBack> records = dataPage != null ? dataPage.records : null;

                        if (pageIndex == 1) {
                            list.clear();
                            selectedMap.clear();
                            isAllSelected = false;
                            mViewBinding.tvSelectAll.setText("全选");
                            // The overlay only switches on the first load; later, an empty page-1
                            // result falls back to the adapter's empty view.
                            if (isFirstCreate) {
                                if (records == null || records.isEmpty()) {
                                    loadService.showCallback(EmptyCallback.class);
                                } else {
                                    loadService.showSuccess();
                                }
                            }
                        }

                        if (records != null) {
                            list.addAll(records);
                        }
                        adapter.notifyDataSetChanged();

                        if (records == null || records.size() < pageSize) {
                            if (pageIndex == 1) {
                                mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (pageIndex == 1) {
                                mViewBinding.refreshLayout.finishRefresh();
                            } else {
                                mViewBinding.refreshLayout.finishLoadMore();
                            }
                        }
                        isFirstCreate = false;
                    } else {
                        mErrorManager.serverResponseErrorHandler(messageListBasePageResponse);
                        // Undoes the pageIndexPlus from onLoadMore, e.g. a failed page 3 sets
                        // pageIndex back to 2 so the next load-more asks for page 3 again.
                        if (pageIndex > 1) pageIndex--;
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                        // Both finish calls run because the failed request may have come from a
                        // refresh or a load-more.
                        mViewBinding.refreshLayout.finishRefresh();
                        mViewBinding.refreshLayout.finishLoadMore();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    if (isFirstCreate) {
                        loadService.showCallback(ErrorCallback.class);
                    }
                    if (pageIndex > 1) pageIndex--;
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                }));
    }

    // ================================================================
    // 消息点击
    // ================================================================

    private void openMessageDetail(MessageBack item, int position) {
        // Already-read messages open at once; unread ones first go through messageDetail and are
        // marked read locally and opened only on success, so a failed request leaves the item
        // unread and the user stays on the list.
        int isRead = item.isRead; // 0-未读 1-已读
        if (isRead == 1) {
            handleMessageClick(item);
            return;
        }

        // 标记已读
        mCompositeDisposable.add(getApiService().messageDetail(item.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        // 标记已读
                        item.isRead = 1;
                        // position is the index captured at click time; redrawing it hides the
                        // unread dot.
                        adapter.notifyItemChanged(position);
                        // 通知未读消息数变化
                        EventBus.getDefault().post("", "message_unread_changed");

                        // 获取消息详情
                        MessageBack detail = response.getData();
                        // Prefers the server's copy of the message and falls back to the clicked
                        // item when data is null.
                        if (detail != null) {
                            // 处理跳转逻辑
                            handleMessageClick(detail);
                        } else {
                            handleMessageClick(item);
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }));
    }

    /**
     * 处理消息点击跳转
     */
    private void handleMessageClick(MessageBack item) {
        // Passes the whole message as a Serializable extra, so the detail screen can render it
        // without another request.
        Intent intent = new Intent(mContext, MessageDetailActivity.class);
        intent.putExtra(MessageDetailActivity.EXTRA_MSG_BEAN, item);
        startActivity(intent);
    }

    // ================================================================
    // 编辑模式
    // ================================================================

    private void enterEditMode() {
        // Entering edit mode always starts with nothing selected; the full refresh shows
        // checkboxes and hides arrows on every row.
        isEditMode = true;
        mViewBinding.tvEdit.setText("完成");
        mViewBinding.llEditBottom.setVisibility(View.VISIBLE);
        selectedMap.clear();
        isAllSelected = false;
        mViewBinding.tvSelectAll.setText("全选");
        adapter.notifyDataSetChanged();
    }

    private void exitEditMode() {
        // Clears the selection but leaves isAllSelected and the select-all label as they are;
        // enterEditMode resets those on the next entry.
        isEditMode = false;
        mViewBinding.tvEdit.setText("编辑");
        mViewBinding.llEditBottom.setVisibility(View.GONE);
        selectedMap.clear();
        adapter.notifyDataSetChanged();
    }

    private void toggleSelect(int position) {
        // A key's presence means selected; the Boolean value is never read.
        if (selectedMap.containsKey(position)) {
            selectedMap.remove(position);
        } else {
            selectedMap.put(position, true);
        }

        // 更新全选状态
        if (selectedMap.size() == list.size() && list.size() > 0) {
            // All-selected is derived by count: with 5 items the fifth selection flips the label
            // to cancel, and the size check keeps an empty list from counting as all selected.
            isAllSelected = true;
            mViewBinding.tvSelectAll.setText("取消全选");
        } else {
            isAllSelected = false;
            mViewBinding.tvSelectAll.setText("全选");
        }

        adapter.notifyItemChanged(position);
    }

    // ================================================================
    // 全部已读
    // ================================================================

    private void doReadAll() {
        // Marks everything read on the server, then mirrors it locally by setting isRead on each
        // loaded item instead of reloading; only items already in the list are updated.
        mCompositeDisposable.add(getApiService().messageReadAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        ToastUtil.showShort(mContext, "已全部标记为已读");
                        // 更新列表
                        for (MessageBack msg : list) {
                            msg.isRead = 1;
                        }
                        adapter.notifyDataSetChanged();
                        // 通知未读消息数变化
                        EventBus.getDefault().post("", "message_unread_changed");
                        // 退出编辑模式
                        if (isEditMode) {
                            exitEditMode();
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                }));
    }

    // ================================================================
    // 删除
    // ================================================================

    private void doDelete() {
        // 收集选中消息的 id
        List<Integer> selectedIdList = new ArrayList<>();
        // Maps selected positions to message ids, skipping positions outside the current list and
        // items with id 0; ids are sent as int.
        for (Map.Entry<Integer, Boolean> entry : selectedMap.entrySet()) {
            int pos = entry.getKey();
            if (pos >= 0 && pos < list.size()) {
                MessageBack item = list.get(pos);
                if (item != null && item.id != 0) {
                    selectedIdList.add((int) item.id);
                }
            }
        }

        // Reached when every selected position was filtered out above.
        if (selectedIdList.isEmpty()) {
            ToastUtil.showShort(mContext, "请先选择消息");
            return;
        }

        mCompositeDisposable.add(NetApi.get().getAppApiService().deleteMessages(selectedIdList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        ToastUtil.showShort(mContext, "删除成功");
                        // 通知未读消息数变化
                        EventBus.getDefault().post("", "message_unread_changed");
                        // 刷新列表
                        resetPageIndex();
                        // The reload is asynchronous, so exitEditMode runs before the new page
                        // arrives; loadData then rebuilds the list and selection from the reset
                        // page.
                        selectedMap.clear();
                        loadData();
                        exitEditMode();
                    } else {
                        mErrorManager.serverResponseErrorHandler(response);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.showShort(mContext, "删除失败，请稍后再试");
                }));
    }

    // ================================================================
    // 返回键处理
    // ================================================================

    @Override
    public void onBackPressed() {
        if (isEditMode) {
            exitEditMode();
        } else {
            super.onBackPressed();
        }
    }

    // ================================================================
    // 消息列表 Adapter
    // ================================================================

    class MessageAdapter extends BaseQuickAdapter<MessageBack, BaseViewHolder> {

        /**
         * Binds rows from the shared list and reads the activity's isEditMode and selectedMap
         * directly, so any change to those needs a notify call before it shows.
         */
        public MessageAdapter(List<MessageBack> data) {
            super(R.layout.item_message, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageBack item) {
            // Selection is keyed by list position, so the row looks up the item's index in the
            // data to find its checkbox state.
            int i = getItemPosition(item);
            ImageView ivCheck = helper.getView(R.id.iv_check);
            View ivArrow = helper.getView(R.id.iv_arrow);
            View vUnreadDot = helper.getView(R.id.v_unread_dot);

            // 编辑模式：显示选择框，隐藏箭头
            if (isEditMode) {
                ivCheck.setVisibility(View.VISIBLE);
                if (selectedMap.containsKey(i)) {
                    ivCheck.setImageResource(R.drawable.icon_round_selected);
                } else {
                    ivCheck.setImageResource(R.drawable.icon_round_unselect);
                }
            } else {
                ivCheck.setVisibility(View.GONE);
            }

            // 未读红点：未读时显示圆点
            int isRead = item.isRead; // 0-未读 1-已读
            // Only isRead 0 shows the dot; any other value counts as read.
            if (isRead == 0) {
                vUnreadDot.setVisibility(View.VISIBLE);
            } else {
                vUnreadDot.setVisibility(View.GONE);
            }

            // 消息标题
            helper.setText(R.id.tv_title, item.title != null ? item.title : "");

            // 消息内容
            helper.setText(R.id.tv_content, item.content != null ? item.content : "");

            // 时间
            helper.setText(R.id.tv_time, BJUtils.formatMsgTime(item.createTime));

            // 箭头：编辑模式隐藏
            ivArrow.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        }
    }
}
