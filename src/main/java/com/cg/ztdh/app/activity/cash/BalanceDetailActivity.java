/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more.
 * bodyMethod loads the first page, refresh resets pageIndex to 1, and load-more advances it;
 * pageIndex and its helpers come from BaseActivity. Each response replaces withdrawList on page 1
 * or appends to it otherwise, and the adapter holds that same list, so notifyDataSetChanged
 * redraws it. A page shorter than pageSize ends paging and adds an end footer. The LoadSir loading
 * and error screens are used only until the first successful load; after that, failures only
 * finish the refresh or load-more gesture.
 */
package com.cg.ztdh.app.activity.cash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.databinding.AcBalancedetailBinding;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.BalanceDetailBean;
import com.library.net.bean.BasePageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends BaseActivity<AcBalancedetailBinding> {
    private List<BalanceDetailBean> withdrawList = new ArrayList<>();
    private DetailAdapter adapter;
    /**
     * Rows requested per page; a page with fewer rows than this is taken as the last one.
     */
    private int pageSize = 40;
    private LoadService loadService;
    /**
     * True until the first successful response; while true, results switch the LoadSir screen
     * between success and error.
     */
    private boolean isFirstCreate = true;
    /**
     * End-of-data marker, added when paging stops and removed again before a fresh page-1 request.
     */
    private View footView;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(this.getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("提现明细");
        // After an initial load error, this shows the loading state, resets the page index
        // and requests again.
        loadService = LoadSir.getDefault().register(this, (Callback.OnReloadListener) view -> {
            loadService.showCallback(LoadingCallback.class);
            resetPageIndex();
            setData();
        });

        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetPageIndex();
            setData();
        });
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndexPlus();
            setData();
        });
    }

    @Override
    protected void initView() {
        adapter = new DetailAdapter(withdrawList);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);

        // Two separate inflations of the same layout: footView is the end marker, and
        // footviewLayout below carries the fixed note about which records are shown.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);

        // Shown by the adapter when withdrawList is empty.
        adapter.setEmptyView(R.layout.view_common_empty);
        View footviewLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        TextView tv_tips = footviewLayout.findViewById(R.id.tv_tips);
        tv_tips.setText("仅展示最近30天记录");
        adapter.setFooterView(footviewLayout);
    }

    @Override
    protected void bodyMethod() {
        setData();
    }

    private void setData() {
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.pageNum = pageIndex;
        basePageBean.pageSize = pageSize;
        // Clears the end marker before reloading from the start, so the response can decide again
        // whether to add it.
        if (pageIndex == 1) {
            adapter.removeFooterView(footView);
        }

        // The request runs on the io scheduler and its result is handled on the main thread; the
        // subscription goes into mCompositeDisposable.
        mCompositeDisposable.add(getApiService().getWithdrawOrderList(basePageBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balanceDetailBeanBaseResponse -> {
                    if (mErrorManager.serverSuccess(balanceDetailBeanBaseResponse)) {
                        List<BalanceDetailBean> dataList = balanceDetailBeanBaseResponse.getData().records;
                        if (pageIndex == 1) {
                            withdrawList.clear();
                            withdrawList.addAll(dataList);
                            mViewBinding.refreshLayout.finishRefresh();
                            // An empty first page gets no footer and shows the empty view instead;
                            // 12 rows (fewer than 40) on page 1 stop paging and add the footer.
                            if (withdrawList.size() != 0 && dataList.size() < pageSize) {
                                mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                                adapter.addFooterView(footView);
                            }
                        } else {
                            withdrawList.addAll(dataList);
                            mViewBinding.refreshLayout.finishLoadMore();

                            // On later pages even an empty result (0 < 40) ends paging.
                            if (dataList.size() < pageSize) {
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                adapter.addFooterView(footView);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        if (isFirstCreate) {
                            // showSuccess runs only once; later pages don't touch the LoadSir
                            // state.
                            loadService.showSuccess();
                        }
                        isFirstCreate = false;
                    } else {
                        // On a server-side error the list is left as it was.
                        mErrorManager.serverResponseErrorHandler(balanceDetailBeanBaseResponse);
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (pageIndex == 1) {
                        mViewBinding.refreshLayout.finishRefresh(false);
                    } else {
                        // Steps back the page that failed: load-more moved pageIndex from 2 to 3,
                        // the request failed, so it returns to 2 and the next load-more asks for
                        // page 3 again.
                        pageIndex--;
                        mViewBinding.refreshLayout.finishLoadMore(false);
                    }
                    if (isFirstCreate) {
                        loadService.showCallback(ErrorCallback.class);
                    }
                }));
    }

    class DetailAdapter extends BaseQuickAdapter<BalanceDetailBean, BaseViewHolder> {
        public DetailAdapter(List<BalanceDetailBean> data) {
            super(R.layout.item_coin_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BalanceDetailBean item) {
            helper.setText(R.id.tv_time, item.time);
            // The amount is shown with a leading minus sign because each row is a withdrawal.
            helper.setText(R.id.tv_money, "-" + item.amount);
            helper.setText(R.id.tv_type, "提现");
            // Status 0, 1 and 2 map to the three labels; the tip line is visible only for status 2
            // and shows the remark, or empty text when there is none.
            if (item.status == 0) {
                helper.setText(R.id.tv_state, "审核中");
                helper.getView(R.id.tv_tip).setVisibility(View.GONE);
            } else if (item.status == 1) {
                helper.setText(R.id.tv_state, "已通过");
                helper.getView(R.id.tv_tip).setVisibility(View.GONE);
            } else if (item.status == 2) {
                helper.setText(R.id.tv_state, "已拒绝");
                helper.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_tip, TextUtils.isEmpty(item.remark) ? "" : item.remark);
            }
        }
    }
}
