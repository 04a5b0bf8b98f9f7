/*
 * Lists fund records 40 per page in a pull-to-refresh list, filtered by the "type" argument the
 * fragment was created with. A pull refresh or a reload from the error page requests page 1 again,
 * and load-more asks for the next page; all of them go through setData. setData builds the paged
 * request, runs it on an IO thread and handles the result on the main thread. A first page
 * replaces the list, and a later page is appended to it. LoadSir status pages cover the whole
 * screen only until the first successful response; after that, failures just end the refresh or
 * load-more gesture.
 */
package com.cg.ztdh.app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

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

public class IncomeListFragment extends BaseFragment<FragmentInviteBinding> {
    private DetailAdapter adapter;
    private List<InviteDetailBean> withdrawList = new ArrayList<>();
    /**
     * Page size both for the request and for the end-of-data test: a page with fewer than 40
     * records is taken to be the last one.
     */
    private int pageSize = 40;
    private LoadService loadService;
    /**
     * Becomes false after the first successful response and is never set back, so later errors no
     * longer replace the list with the full-screen error page.
     */
    private boolean isFirstCreate = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // The reload listener switches to the loading page and fetches page 1 again through the
        // same setData path as a pull refresh.
        loadService = LoadSir.getDefault().register(root, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {

                loadService.showCallback(LoadingCallback.class);
                resetPageIndex();
                setData();
            }
        });
        // The wrapper layout from LoadSir is returned instead of the inflated root, so the loading
        // and error pages can be drawn over the content.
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
        // The footer note tells the user that only the last 30 days of records are shown; it is
        // added once and stays below the list.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview_end_padding, null);
        TextView tvTips = footView.findViewById(R.id.tv_tips);
        tvTips.setText("-仅展示最近30天记录-");
        adapter.addFooterView(footView);
        adapter.setEmptyView(R.layout.view_common_empty);
        // This needs arguments to be set on the fragment; if the "type" key is missing, getInt
        // returns 0. setData and the row formatting both read this value, so it must be set before
        // the first request.
        type = getArguments().getInt("type");

    }
    private int type;

    @Override
    protected void bodyMethod() {

        setData();
    }

    private View footView;

    /**
     * The request carries type, the current pageIndex and pageSize, so it must be called only
     * after type has been read in initView.
     */
    private void setData() {
        BasePageBean bean = new BasePageBean();
        BasePageBean.ConditionBean conditionBean = new BasePageBean.ConditionBean();
        conditionBean.type = type;
        bean.condition = conditionBean;
        bean.pageNum = pageIndex;
        bean.pageSize = pageSize;
        getApiService().fundPage(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {


                    if (mErrorManager.serverSuccess(baseResponse)) {

                        List<InviteDetailBean> list = baseResponse.getData().records;
                        // A response for page 1 replaces the whole list, while any other page is
                        // appended after the rows already shown.
                        if (pageIndex == 1) {
                            withdrawList.clear();
                            withdrawList.addAll(list);
                            mViewBinding.refreshLayout.finishRefresh();
                            // An empty first page is not marked as "no more data", so the empty
                            // view shows and load-more stays open. A first page of 25 records ends
                            // paging at once, while a full page of 40 leaves load-more open.
                            if (withdrawList.size() != 0 && list.size() < pageSize) {
                                mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                            }
                        } else {
                            withdrawList.addAll(list);
                            mViewBinding.refreshLayout.finishLoadMore();
                            // A later page is checked only on its own size: 12 records ends
                            // paging, and a full 40 allows another load-more.
                            if (list.size() < pageSize) {
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        adapter.notifyDataSetChanged();
                        if (isFirstCreate) {
                            loadService.showSuccess();
                        }
                        isFirstCreate = false;
                    } else {
                        mErrorManager.serverResponseErrorHandler(baseResponse);
                        finishFailedRequest();
                        // Both the server-error branch and the throwable branch end the gesture
                        // the same way. They show the error page only if nothing has loaded yet.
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
        // Page 1 means the request came from a refresh, so the refresh gesture is ended; any other
        // page ends the load-more. Both pass false.
        if (pageIndex == 1) {
            mViewBinding.refreshLayout.finishRefresh(false);
        } else {
            mViewBinding.refreshLayout.finishLoadMore(false);
            // After a failed page beyond the first, pageIndex is lowered by one so that it points
            // back at the last page that loaded.
            pageIndex--;
        }
    }

    /**
     * Binds the shared record list, so adding to or clearing withdrawList followed by
     * notifyDataSetChanged is what updates the rows.
     */
    class DetailAdapter extends BaseQuickAdapter<InviteDetailBean, BaseViewHolder> {

        public DetailAdapter(@Nullable List<InviteDetailBean> data) {
            super(R.layout.item_my_income, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, InviteDetailBean item) {


            helper.setText(R.id.tv_time, item.time);
            helper.setText(R.id.tv_type, item.title);

            TextView textView = helper.getView(R.id.tv_money);
            // Any operationEnum other than "ADD" is shown as a deduction with a minus sign and a
            // different color. When type is 1, the amount is shown without its fractional part.
            if (item.operationEnum.equals("ADD")) {//增加
                if (type == 1) {
                    textView.setText("+" + removeDecimal(item.amount));
                } else {
                    textView.setText("+" + item.amount);
                }

                textView.setTextColor(Color.parseColor("#FE2C49"));
            } else {
                if (type == 1) {
                    textView.setText("-" + removeDecimal(item.amount));
                } else {
                    textView.setText("-" + item.amount);
                }

                textView.setTextColor(Color.parseColor("#09BB07"));
            }


        }

        /**
         * The parsed double is cast to int, which truncates toward zero: "12.9" gives "12" and
         * "-3.7" gives "-3". Text that can't be parsed returns the literal message string instead
         * of a number.
         */
        public static String removeDecimal(String number) {
            try {
                // 将字符串转换为 Double 类型
                double value = Double.parseDouble(number);

                // 强制转换为 int 类型，去掉小数点
                int intValue = (int) value;

                // 返回结果
                return String.valueOf(intValue);
            } catch (NumberFormatException e) {
                // 捕获格式异常，处理非法输入的情况
                return "Invalid number format";
            }
        }

    }
}
