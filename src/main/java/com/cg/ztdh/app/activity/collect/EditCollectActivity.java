/*
 * Lets the user select and delete entries from one of three server-side video lists, chosen by the
 * intent extra "type": 1 for collections, 2 for viewing history, and any other value for
 * thumbs-up. setData fetches one page at a time into list, which backs the three-column
 * CollectAdapter, and drives the pull-to-refresh layout and the LoadSir status overlay. Selection
 * is held in map, keyed by adapter position. The item checkboxes, the select-all title button and
 * setCount keep map and the isAll label in step. The delete bar turns the selected positions into
 * record ids, doDelete posts them to the matching endpoint and then reloads from page one, and
 * finish reports RESULT_OK once a deletion has been sent.
 */
package com.cg.ztdh.app.activity.collect;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.EmptyCallback;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.databinding.AcEditcollectBinding;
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
import com.library.net.bean.BasePageBean;
import com.library.net.bean.VideoBack;
import com.library.net.view.CustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditCollectActivity extends BaseActivity<AcEditcollectBinding> {
    //是否全选,默认未全选
    boolean isAll = false;
    /**
     * Records shown in the grid. The adapter is constructed with this list, and setData clears or
     * appends to it and then calls notifyDataSetChanged.
     */
    private List<VideoBack> list = new ArrayList<>();
    /**
     * Footer that marks the end of the list. setData attaches it once a short page arrives and
     * takes it off whenever page one is requested.
     */
    private View footView;
    private CollectAdapter adapter;
    /**
     * Selects the list and delete endpoints: 1 is collections, 2 is history, anything else is
     * thumbs-up. initHeadView overwrites it from the intent.
     */
    private int type = 1;
    /**
     * Sent to the server as the page size, and also the threshold for the last page: a page with
     * fewer than 40 records ends load-more.
     */
    private int pageSize = 40;
    /**
     * Scratch list of record ids. The delete handler rebuilds it from map on every tap, and
     * doDelete reads it.
     */
    private List<Integer> integers = new ArrayList<>();
    /**
     * Set as soon as doDelete sends a request. finish then returns RESULT_OK to the caller.
     */
    private boolean isChange;
    /**
     * Status overlay registered on the refresh layout. It starts on the loading view and is
     * switched to empty, error or content only while isFirstCreate holds.
     */
    private LoadService loadService;
    /**
     * True until the first successful page arrives. After that, empty results and failures no
     * longer replace the content with the empty or error view.
     */
    private boolean isFirstCreate = true;//first request

    /**
     * Registers the status overlay, reads the list type, and wires the select-all text, the done
     * text and the delete bar. These handlers use adapter, which bodyMethod creates.
     */
    @Override
    protected void initHeadView(Bundle savedInstanceState) {

        //加载状态view
        loadService = new LoadSir.Builder().addCallback(new EmptyCallback()).addCallback(new ErrorCallback()).addCallback(new LoadingCallback()).setDefaultCallback(LoadingCallback.class).build().register(mViewBinding.refreshLayout, (Callback.OnReloadListener) v -> {
            // Retry from the empty or error view: go back to the first page with no selection,
            // then fetch again.
            resetPageIndex();
            map.clear();
            setData();
        });


        // 从intent中获取数据
        type = getIntent().getIntExtra("type", 1);
        //状态栏字体颜色
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        //隐藏返回按钮,显示全选
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        // The left title text replaces the back icon and acts as the select-all toggle. Its label
        // also shows which state isAll is in.
        mViewBinding.titleLayout.leftTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.leftTv.setText("全选");
        mViewBinding.titleLayout.title.setText("编辑");
        //右边完成按钮
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        // Done only closes the screen; finish decides whether the caller sees RESULT_OK.
        mViewBinding.titleLayout.rightTv.setText("完成");
        mViewBinding.titleLayout.leftTv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                // Toggle. When everything is selected, map is emptied; otherwise every position
                // from 0 to list.size()-1 is marked. For example, with 5 loaded items map becomes
                // {0..4 → true}, which matches setCount's size check.
                if (isAll) {
                    //取消全选
                    mViewBinding.titleLayout.leftTv.setText("全选");
                    map.clear();
                    // A full rebind is needed because each checkbox takes its state from map in
                    // convert.
                    adapter.notifyDataSetChanged();
                    isAll = false;
                } else {
                    //全选
                    mViewBinding.titleLayout.leftTv.setText("取消全选");
                    map.clear();
                    for (int i = 0; i < list.size(); i++) {
                        map.put(i, true);
                    }
                    adapter.notifyDataSetChanged();
                    isAll = true;
                }
            }
        });
        mViewBinding.titleLayout.rightTv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                finish();
            }
        });
        //删除
        mViewBinding.llDelete.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View view) {
                //无数据时提示
                if (list.size() == 0) {
                    ToastUtil.showShort(mContext, "暂无数据");
                    return;
                }
                // Map keys are adapter positions, so each one is looked up in list to get the
                // record id the server expects. Selected positions {0, 2} yield the ids of list[0]
                // and list[2].
                integers.clear();
                for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
                    int index = entry.getKey();
                    integers.add(list.get(index).id);
                }
                // Nothing is ticked when map is empty, so the user is asked to select something
                // instead of an empty id array being sent.
                if (integers.size() == 0) {
                    ToastUtil.showShort(mContext, "请勾选需要删除的内容");
                    return;
                }
                doDelete();
            }
        });


    }

    @Override
    protected void initView() {

    }

    /**
     * Wires the paging gestures, builds the grid adapter and footer, and then requests page one.
     */
    @Override
    protected void bodyMethod() {

        //添加上拉加载更多
        mViewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the inherited page counter before fetching. A failed fetch steps it
                // back, so the next pull asks for the same page again.
                pageIndexPlus();
                setData();
            }
        });
        // 设置下拉刷新的监听
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新操作
                mViewBinding.refreshLayout.setEnableLoadMore(true);
                resetPageIndex();
                setData();
            }
        });
        //底部
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);

        adapter = new CollectAdapter(list);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);//九宫格布局
        mViewBinding.recyclerview.setLayoutManager(manager);
        //让RecyclerView保持固定的大小，这样会提高RecyclerView的性能
        mViewBinding.recyclerview.setHasFixedSize(true);
        mViewBinding.recyclerview.setAdapter(adapter);
        // Keeps up to 20 off-screen item views bound, so scrolling back over them needs neither a
        // rebind nor a new cover request.
        mViewBinding.recyclerview.setItemViewCacheSize(20);

        mViewBinding.recyclerview.setDrawingCacheEnabled(true);
        mViewBinding.recyclerview.setDrawingCacheQuality(1024 * 1024);
        // With no item animator, the frequent notifyDataSetChanged calls from checkbox taps rebind
        // cells without change animations.
        mViewBinding.recyclerview.setItemAnimator(null);
        mViewBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses while a fling settles and resumes once scrolling stops, so
                // fast scrolling does not queue cover requests for rows that are only passing by.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(EditCollectActivity.this).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(EditCollectActivity.this).resumeRequests();
                }
            }
        });
        // Initial load: first page, empty selection.
        resetPageIndex();
        map.clear();
        setData();
    }

    //设置数据
    private void setData() {
        //第一页时移除底部view
        if (pageIndex == 1) {
            // A page-one request starts a fresh paging run, so the end-of-list footer from an
            // earlier run is removed before the results arrive.
            adapter.removeFooterView(footView);
        }
        // The three branches differ only in the list endpoint chosen by type; the response
        // handling is the same in each.
        if (type == 1) {

            BasePageBean bean = new BasePageBean();
            // pageNum comes from the inherited pageIndex, which refresh and retry reset and
            // load-more increments.
            bean.pageNum = pageIndex;
            bean.pageSize = pageSize;
            getApiService().collectList(bean).subscribeOn(Schedulers.io()) // 切换io线程
                    .observeOn(AndroidSchedulers.mainThread()) // 切换UI线程
                    .subscribe(response -> {
                        if (mErrorManager.serverSuccess(response)) {
                            List<VideoBack> records = response.getData().records;
                            // On success, page one replaces the contents of list, while later
                            // pages are appended to it.
                            if (pageIndex == 1) {
                                list.clear();
                                // Only the first successful page chooses between the empty view
                                // and the content. Later reloads leave the overlay as it is.
                                if (isFirstCreate) {
                                    if (records.size() == 0) {
                                        loadService.showCallback(EmptyCallback.class);
                                    } else {
                                        loadService.showSuccess();
                                    }
                                }
                            }
                            list.addAll(records);
                            adapter.notifyDataSetChanged();
                            // Clears the checked flag on every loaded record. The on-screen
                            // checkbox state comes from map, not from this flag.
                            for (VideoBack model : list) {
                                model.setChecked(false);
                            }
                            //对数据的长度进行判断，来决定是否加载到了最后一页
                            if (records.size() < pageSize) {
                                // A short page marks the end. With pageSize 40, a page of 25
                                // records stops further load-more and shows the footer, while
                                // exactly 40 records leaves load-more open for another request.
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();//带有没有更多数据的操作
                                adapter.setFooterView(footView);
                            }
                            isFirstCreate = false;
                        } else {
                            // The server reported failure, so the message goes to the error
                            // manager. The error view replaces the content only if nothing has
                            // loaded yet.
                            mErrorManager.serverResponseErrorHandler(response);
                            if (isFirstCreate) {
                                loadService.showCallback(ErrorCallback.class);
                            }
                        }
                        // Both indicators are closed on every outcome, so neither the header
                        // spinner nor the footer spinner keeps running.
                        mViewBinding.refreshLayout.finishRefresh();//刷新无参数的表示可以再次刷新
                        mViewBinding.refreshLayout.finishLoadMore();//加载更多同理
                    }, e -> {
                        e.printStackTrace();
                        ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                        // Undoes the load-more increment. If page 3 fails, pageIndex returns to 2
                        // and the next load-more asks for 3 again; page one is never lowered.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                        mViewBinding.refreshLayout.finishRefresh();//刷新无参数的表示可以再次刷新
                        mViewBinding.refreshLayout.finishLoadMore();//加载更多同理
                    });
        } else if (type == 2) {

            BasePageBean bean = new BasePageBean();
            bean.pageNum = pageIndex;
            bean.pageSize = pageSize;
            // Viewing-history list for type 2, with the same paging and overlay rules as the
            // collection branch.
            getApiService().historyList(bean).subscribeOn(Schedulers.io()) // 切换io线程
                    .observeOn(AndroidSchedulers.mainThread()) // 切换UI线程
                    .subscribe(response -> {
                        if (mErrorManager.serverSuccess(response)) {
                            List<VideoBack> records = response.getData().records;
                            if (pageIndex == 1) {
                                list.clear();
                                if (isFirstCreate) {
                                    if (records.size() == 0) {
                                        loadService.showCallback(EmptyCallback.class);
                                    } else {
                                        loadService.showSuccess();
                                    }
                                }
                            }
                            list.addAll(records);
                            adapter.notifyDataSetChanged();
                            for (VideoBack model : list) {
                                model.setChecked(false);
                            }
                            //对数据的长度进行判断，来决定是否加载到了最后一页
                            if (records.size() < pageSize) {
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();//带有没有更多数据的操作
                                adapter.setFooterView(footView);
                            }
                            isFirstCreate = false;
                        } else {
                            mErrorManager.serverResponseErrorHandler(response);
                            if (isFirstCreate) {
                                loadService.showCallback(ErrorCallback.class);
                            }
                        }
                        mViewBinding.refreshLayout.finishRefresh();//刷新无参数的表示可以再次刷新
                        mViewBinding.refreshLayout.finishLoadMore();//加载更多同理

                    }, e -> {
                        e.printStackTrace();
                        ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                        // Same step-back on a failed history page as in the collection branch.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                        mViewBinding.refreshLayout.finishRefresh();//刷新无参数的表示可以再次刷新
                        mViewBinding.refreshLayout.finishLoadMore();//加载更多同理
                    });
        } else {

            BasePageBean bean = new BasePageBean();
            bean.pageNum = pageIndex;
            bean.pageSize = pageSize;
            // Thumbs-up list for any type other than 1 or 2, handled the same way as the branches
            // above.
            getApiService().thumbsUpList(bean).subscribeOn(Schedulers.io()) // 切换io线程
                    .observeOn(AndroidSchedulers.mainThread()) // 切换UI线程
                    .subscribe(response -> {
                        if (mErrorManager.serverSuccess(response)) {
                            List<VideoBack> records = response.getData().records;
                            if (pageIndex == 1) {
                                list.clear();
                                if (isFirstCreate) {
                                    if (records.size() == 0) {
                                        loadService.showCallback(EmptyCallback.class);
                                    } else {
                                        loadService.showSuccess();
                                    }
                                }
                            }
                            list.addAll(records);
                            adapter.notifyDataSetChanged();
                            for (VideoBack model : list) {
                                model.setChecked(false);
                            }
                            //对数据的长度进行判断，来决定是否加载到了最后一页
                            if (records.size() < pageSize) {
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();//带有没有更多数据的操作
                                adapter.setFooterView(footView);
                            }
                            isFirstCreate = false;
                        } else {
                            mErrorManager.serverResponseErrorHandler(response);
                            if (isFirstCreate) {
                                loadService.showCallback(ErrorCallback.class);
                            }
                        }
                        mViewBinding.refreshLayout.finishRefresh();//刷新无参数的表示可以再次刷新
                        mViewBinding.refreshLayout.finishLoadMore();//加载更多同理
                    }, e -> {
                        e.printStackTrace();
                        ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                        if (pageIndex > 1) {
                            // Same step-back on a failed thumbs-up page.
                            pageIndex--;
                        }
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                        mViewBinding.refreshLayout.finishRefresh();//刷新无参数的表示可以再次刷新
                        mViewBinding.refreshLayout.finishLoadMore();//加载更多同理
                    });
        }

    }

    /**
     * Sends the ids gathered in integers to the delete endpoint that matches type, with a progress
     * dialog shown until the request ends. On success it drops the selection, resets the
     * select-all label and reloads page one.
     */
    private void doDelete() {
        isChange = true;
        CustomDialog.showProgressDialog(mContext);
        if (type == 1) {

            // The API takes a primitive int array, so the boxed ids are copied across in the same
            // order.
            int[] ids = new int[integers.size()];
            for (int i = 0; i < integers.size(); i++) {
                ids[i] = integers.get(i);
            }
            getApiService().deleteCollect(ids).subscribeOn(Schedulers.io()) // 切换io线程
                    .observeOn(AndroidSchedulers.mainThread()) // 切换UI线程
                    .subscribe(response -> {
                        if (mErrorManager.serverSuccess(response)) {

                            Log.e(TAG, response.getData().toString());
                            ToastUtil.showShort(mContext, "删除成功");
                            // Deleted records shift the remaining positions, so the old
                            // position-keyed selection no longer fits list; it is cleared and the
                            // list is fetched again from page one.
                            resetPageIndex();
                            map.clear();
                            isAll = false;
                            mViewBinding.titleLayout.leftTv.setText("全选");
                            setData();
                        } else {
                            mErrorManager.serverResponseErrorHandler(response);
                        }

                        // The dialog is closed in both branches of the success callback and in the
                        // error callback, so it goes away however the request ends.
                        CustomDialog.closeProgressDialog();
                    }, e -> {
                        CustomDialog.closeProgressDialog();
                        e.printStackTrace();
                        ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    });
        } else if (type == 2) {
            int[] ids = new int[integers.size()];
            for (int i = 0; i < integers.size(); i++) {
                ids[i] = integers.get(i);
            }
            // History deletion for type 2; otherwise the same as the collection branch.
            getApiService().deleteHistory(ids).subscribeOn(Schedulers.io()) // 切换io线程
                    .observeOn(AndroidSchedulers.mainThread()) // 切换UI线程
                    .subscribe(response -> {
                        if (mErrorManager.serverSuccess(response)) {

                            Log.e(TAG, response.getData().toString());
                            ToastUtil.showShort(mContext, "删除成功");
                            resetPageIndex();
                            map.clear();
                            isAll = false;
                            mViewBinding.titleLayout.leftTv.setText("全选");
                            setData();
                        } else {
                            mErrorManager.serverResponseErrorHandler(response);
                        }

                        CustomDialog.closeProgressDialog();
                    }, e -> {
                        CustomDialog.closeProgressDialog();
                        e.printStackTrace();
                        ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    });
        } else {
            int[] ids = new int[integers.size()];
            for (int i = 0; i < integers.size(); i++) {
                ids[i] = integers.get(i);
            }
            // Thumbs-up deletion for any other type; otherwise the same as the collection branch.
            getApiService().deleteThumbsUp(ids).subscribeOn(Schedulers.io()) // 切换io线程
                    .observeOn(AndroidSchedulers.mainThread()) // 切换UI线程
                    .subscribe(response -> {
                        if (mErrorManager.serverSuccess(response)) {

                            Log.e(TAG, response.getData().toString());
                            ToastUtil.showShort(mContext, "删除成功");
                            resetPageIndex();
                            map.clear();
                            isAll = false;
                            mViewBinding.titleLayout.leftTv.setText("全选");
                            setData();
                        } else {
                            mErrorManager.serverResponseErrorHandler(response);
                        }

                        CustomDialog.closeProgressDialog();
                    }, e -> {
                        CustomDialog.closeProgressDialog();
                        e.printStackTrace();
                        ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    });
        }
    }

    /**
     * Selection set. Keys are the adapter positions of checked items and every value is true. An
     * unchecked item is removed rather than stored as false, so map.size() counts the selected
     * items.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    /**
     * Recomputes the select-all state after a single checkbox change. With 6 items loaded and 6 in
     * map, the label becomes cancel-select-all and isAll is true; with 5 of 6 it goes back to
     * select-all.
     */
    private void setCount() {
        if (map.size() == list.size()) {//全选
            mViewBinding.titleLayout.leftTv.setText("取消全选");
            isAll = true;
        } else {
            mViewBinding.titleLayout.leftTv.setText("全选");
            isAll = false;
        }
    }

    @Override
    public void finish() {
        // The caller gets RESULT_OK only once a deletion has been sent, so it knows its own copy
        // of the list may be out of date.
        if (isChange) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    /**
     * Binds each record to an item_collect cell: rounded cover, name, watched-episode label, and a
     * checkbox whose state mirrors map.
     */
    class CollectAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {
        public CollectAdapter(List<VideoBack> data) {
            super(R.layout.item_collect, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, VideoBack collectBean) {

            //加载图片 异步加载
            ImageView iv = holder.getView(R.id.iv_thumb);
            // Requests the cover at the view's current size, caches the original data on disk,
            // center-crops it with 6dp rounded corners and fades it in over 300 ms.
            Glide.with((Context) mContext).load(collectBean.cover).override(iv.getWidth(), iv.getHeight()).diskCacheStrategy(DiskCacheStrategy.DATA).apply(ImageLoader.coverPlaceholder(iv, 6)).transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(mContext, 6))).transition(DrawableTransitionOptions.withCrossFade(300)).into(iv);

            holder.setText(R.id.tv_name, collectBean.name);
            LinearLayout view = holder.getView(R.id.ll_content);
            CheckBox ck_box = holder.getView(R.id.ck_box);
            // The listener is set before the setChecked call below, so that call fires this
            // record's listener, whose put or remove matches what map already holds. A listener
            // left over from a recycled cell would edit another record's position instead.
            ck_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // getItemPosition gives this record's index in the adapter data, the same
                        // index that select-all writes and the delete handler reads.
                        map.put(getItemPosition(collectBean), true);
                    } else {
                        map.remove(getItemPosition(collectBean));
                    }
                    setCount();
                }
            });
            // Tapping anywhere on the cell toggles the checkbox through performClick, which runs
            // the listener above, and then rebinds every cell.
            view.setOnClickListener(new OnClickListenerImpl() {
                @Override
                public void click(View view) {
                    ck_box.performClick();
                    adapter.notifyDataSetChanged();

                }
            });

            if (map != null && map.containsKey(getItemPosition(collectBean))) {
                ck_box.setChecked(true);
            } else {
                ck_box.setChecked(false);
            }
            // Records with no history episode show episode 1.
            if (TextUtils.isEmpty(collectBean.historyEpisode)) {
                holder.setText(R.id.tv_count, "观看至1");
            } else {
                holder.setText(R.id.tv_count, "观看至" + collectBean.historyEpisode);
            }
        }
    }
}
