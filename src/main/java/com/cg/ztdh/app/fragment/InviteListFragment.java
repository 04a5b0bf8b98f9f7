/*
 * Lists invitation fund records 40 per page in a pull-to-refresh list, filtered by the "type"
 * argument. Refresh and error-page reload request page 1 again, load-more asks for the next page,
 * and every request is built and sent by setData. Results arrive on the main thread. A first page
 * replaces the shared list and later pages append to it, and the adapter redraws from that list.
 * LoadSir status pages appear only until the first successful response.
 */
package com.cg.ztdh.app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.databinding.FragmentInviteBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.InviteDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InviteListFragment extends BaseFragment<FragmentInviteBinding> {
    private DetailAdapter adapter;
    private List<InviteDetailBean> withdrawList = new ArrayList<>();
    /**
     * The same number is sent as the page size and used to detect the last page: any page with
     * fewer than 40 records stops further load-more.
     */
    private int pageSize = 40;
    private LoadService loadService;
    /**
     * Cleared by the first successful load; from then on, failures only end the refresh or
     * load-more instead of showing the full-screen error page.
     */
    private boolean isFirstCreate = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // A reload from the error page shows the loading page, goes back to the first page and
        // requests it again.
        loadService = LoadSir.getDefault().register(root, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

                loadService.showCallback(LoadingCallback.class);
                resetPageIndex();
                setData();
            }
        });
        // The LoadSir wrapper is returned as the fragment's view, so the status pages sit on top
        // of the list layout.
        return loadService.getLoadLayout();
    }

    @Override
    protected void initView() {
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetPageIndex();
            setData();//刷新请求
        });
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndexPlus();
            setData();//加载更多请求
        });
        adapter = new DetailAdapter(withdrawList);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_empty);
        // getArguments must be non-null here, and a missing "type" key reads as 0. setData sends
        // this value as the request condition.
        type = getArguments().getInt("type");

    }
    private int type;

    @Override
    protected void bodyMethod() {

        setData();
    }


    /**
     * Reads type, pageIndex and pageSize at call time, so the page number must already have been
     * reset or advanced by the caller.
     */
    private void setData() {
        BasePageBean bean = new BasePageBean();
        BasePageBean.ConditionBean conditionBean = new BasePageBean.ConditionBean();
        conditionBean.type = type;
        bean.condition = conditionBean;
        bean.pageNum = pageIndex;
        bean.pageSize = pageSize;
        getApiService().fundInvitatePage(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {


                    if (mErrorManager.serverSuccess(baseResponse)) {

                        List<InviteDetailBean> list = baseResponse.getData().records;
                        // The first page replaces all rows, and later pages are appended to them.
                        if (pageIndex == 1) {
                            withdrawList.clear();
                            withdrawList.addAll(list);
                            mViewBinding.refreshLayout.finishRefresh();
                            // An empty first page keeps load-more open and lets the empty view
                            // show. A first page of, say, 10 records marks the end of the data
                            // straight away.
                            if (withdrawList.size() != 0 && list.size() < pageSize) {
                                mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                            }
                        } else {
                            withdrawList.addAll(list);
                            mViewBinding.refreshLayout.finishLoadMore();
                            if (list.size() < pageSize) {
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        adapter.notifyDataSetChanged();
                        // Only the first success switches LoadSir to the content view, since the
                        // status pages are not shown again after that.
                        if (isFirstCreate) {
                            loadService.showSuccess();
                        }
                        isFirstCreate = false;
                    } else {
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                        finishFailedRequest();
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }

                    }

                }, thr -> {
                    thr.printStackTrace();
                    finishFailedRequest();
                    if (isFirstCreate) {
                        loadService.showCallback(ErrorCallback.class);
                    }
                }).isDisposed();
    }

    private void finishFailedRequest() {
        // Unlike the income list, both the refresh and the load-more are ended here with no
        // argument.
        if (pageIndex == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            // After a failed load-more, pageIndex drops back by one to the last page that loaded.
            pageIndex--;
            mViewBinding.refreshLayout.finishLoadMore();
        }
    }

    class DetailAdapter extends BaseQuickAdapter<InviteDetailBean, BaseViewHolder> {

        public DetailAdapter(@Nullable List<InviteDetailBean> data) {
            super(R.layout.item_invite_detail, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, InviteDetailBean item) {


            helper.setText(R.id.tv_time, item.time);
            helper.setText(R.id.tv_name, item.nickName);

            TextView textView = helper.getView(R.id.tv_money);
            // "ADD" records get a plus sign, and every other value gets a minus sign and the other
            // color. The amount text is shown exactly as received.
            if (item.operationEnum.equals("ADD")) {//增加
                textView.setText("+" + item.amount);
                textView.setTextColor(Color.parseColor("#FE2C49"));
            } else {
                textView.setText("-" + item.amount);
                textView.setTextColor(Color.parseColor("#09BB07"));
            }
            ImageView imageView = helper.getView(R.id.img);
            // The avatar is cropped to a circle, and the default head drawable is shown both while
            // it loads and when loading fails.
            Glide.with(mContext).load(item.cover).
                    transform(new CircleCrop() ).placeholder(R.drawable.icon_new_head).
                    error(R.drawable.icon_new_head).into(imageView);
        }
    }
}
