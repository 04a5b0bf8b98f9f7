/*
 * Shows a paged list of records whose source depends on the integer "type" argument: 1 requests
 * rechargeList, 2 lockOrderPage and 3 coinOrderList. DetailAdapter renders each ChargeListBack
 * using the fields that type fills in. Pull-to-refresh and the LoadSir retry reset the page and
 * call setData, while load-more advances the page first. Each successful response replaces the
 * list on page 1 or appends to it on later pages. All three requests share withdrawList, pageIndex
 * and isFirstCreate. The LoadSir loading and error pages cover only the time before the first
 * successful response; after that, failures just end the refresh or load-more through
 * finishFailedLoad.
 */
package com.cg.ztdh.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseFragment;
import com.cg.ztdh.app.base.ErrorCallback;
import com.cg.ztdh.app.base.LoadingCallback;
import com.cg.ztdh.app.databinding.FragmentInviteBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.ChargeListBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChargeListFragment  extends BaseFragment<FragmentInviteBinding> {

    /**
     * Backs the adapter directly, so setData changes it in place and then calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<ChargeListBack> withdrawList = new ArrayList<>();
    /**
     * Page length sent to the server and also the no-more-data threshold: a page returning fewer
     * than 40 records is treated as the last.
     */
    private int pageSize = 40;
    private DetailAdapter adapter;
    private View footView;

    private LoadService loadService;

    private int type;

    /**
     * Stays true until the first successful response; while it is true, success switches LoadSir
     * to the content and any failure shows the error page.
     */
    private boolean isFirstCreate = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Wraps the binding's root in a LoadSir layout, which is what this method returns; tapping
        // retry on the error page shows loading and reloads from the first page.
        loadService = LoadSir.getDefault().register(view, v -> {
            loadService.showCallback(LoadingCallback.class);
            resetPageIndex();
            setData();
        });
        return loadService.getLoadLayout();
    }

    @Override
    protected void initView() {
        mViewBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            resetPageIndex();
            setData();
        });
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndexPlus();
            setData();
        });

        adapter = new DetailAdapter(withdrawList);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);
        // The end-of-list footer is attached once here, not on each response.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview_end_padding, null);
        ((TextView) footView.findViewById(R.id.tv_tips)).setText("-到底啦-");
        adapter.addFooterView(footView);

        adapter.setEmptyView(R.layout.view_common_empty);

        // Read here and checked by setData and DetailAdapter on every call, so the arguments must
        // hold "type"; a value other than 1 to 3 sends no request and binds nothing.
        type = getArguments().getInt("type");
    }

    @Override
    protected void bodyMethod() {
        setData();
    }

    private void setData()
    {
        // Builds the page request from the current pageIndex and pageSize; the three branches
        // below differ only in the API call.
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.pageNum = pageIndex;
        basePageBean.pageSize = pageSize;
        if (type == 1) {
            getApiService().rechargeList(basePageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (mErrorManager.serverSuccess(response)) {
                            List<ChargeListBack> records = response.getData().records;
                            // Page 1 replaces the list; for example, 25 records end the refresh
                            // and then mark no more data, since 25 < 40. An empty first page only
                            // ends the refresh, so the list shows the adapter's empty view.
                            if (pageIndex == 1) {
                                withdrawList.clear();
                                withdrawList.addAll(records);
                                mViewBinding.refreshLayout.finishRefresh();
                                if (withdrawList.size() != 0) {
                                    if (records.size() < pageSize) {
                                        mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                                    }
                                }
                            } else {
                                // Later pages append; a short page, such as 12 records on page 3,
                                // ends load-more with no more data, so no further page is
                                // requested.
                                withdrawList.addAll(records);
                                mViewBinding.refreshLayout.finishLoadMore();
                                if (records.size() < pageSize) {
                                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // The first success replaces LoadSir's loading or error page with the
                            // content; later successes leave it alone.
                            if (isFirstCreate) {
                                loadService.showSuccess();
                            }
                            isFirstCreate = false;
                        } else {
                            // A failed first load shows the error page with retry; later server
                            // errors go to mErrorManager and end the refresh or load-more.
                            mErrorManager.serverResponseErrorHandler(response);
                            finishFailedLoad();
                            if (isFirstCreate) {
                                loadService.showCallback(ErrorCallback.class);
                            }
                        }

                    }, throwable -> {
                        // Request failures take the same path as server errors, minus the
                        // error-manager call.
                        throwable.printStackTrace();
                        finishFailedLoad();
                        // 只有首次加载失败才显示错误页
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                    })
                    .isDisposed();
        }
        else if (type == 2)
        {
            // Same paging and error flow as the type 1 branch, for lockOrderPage.
            getApiService().lockOrderPage(basePageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (mErrorManager.serverSuccess(response)) {
                            List<ChargeListBack> records = response.getData().records;
                            if (pageIndex == 1) {
                                withdrawList.clear();
                                withdrawList.addAll(records);
                                mViewBinding.refreshLayout.finishRefresh();
                                if (withdrawList.size() != 0) {
                                    if (records.size() < pageSize) {
                                        mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                                    }
                                }
                            } else {
                                withdrawList.addAll(records);
                                mViewBinding.refreshLayout.finishLoadMore();
                                if (records.size() < pageSize) {
                                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            adapter.notifyDataSetChanged();
                            if (isFirstCreate) {
                                loadService.showSuccess();
                            }
                            isFirstCreate = false;
                        } else {
                            mErrorManager.serverResponseErrorHandler(response);
                            finishFailedLoad();
                            if (isFirstCreate) {
                                loadService.showCallback(ErrorCallback.class);
                            }
                        }

                    }, throwable -> {
                        throwable.printStackTrace();
                        finishFailedLoad();
                        // 只有首次加载失败才显示错误页
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                    })
                    .isDisposed();
        }
        else if (type == 3)
        {
            // Same flow again for coinOrderList; the type 3 branch of DetailAdapter renders its
            // records.
            getApiService().coinOrderList(basePageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (mErrorManager.serverSuccess(response)) {
                            List<ChargeListBack> records = response.getData().records;
                            if (pageIndex == 1) {
                                withdrawList.clear();
                                withdrawList.addAll(records);
                                mViewBinding.refreshLayout.finishRefresh();
                                if (withdrawList.size() != 0) {
                                    if (records.size() < pageSize) {
                                        mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                                    }
                                }
                            } else {
                                withdrawList.addAll(records);
                                mViewBinding.refreshLayout.finishLoadMore();
                                if (records.size() < pageSize) {
                                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            adapter.notifyDataSetChanged();
                            if (isFirstCreate) {
                                loadService.showSuccess();
                            }
                            isFirstCreate = false;
                        } else {
                            mErrorManager.serverResponseErrorHandler(response);
                            finishFailedLoad();
                            if (isFirstCreate) {
                                loadService.showCallback(ErrorCallback.class);
                            }
                        }

                    }, throwable -> {
                        throwable.printStackTrace();
                        finishFailedLoad();
                        // 只有首次加载失败才显示错误页
                        if (isFirstCreate) {
                            loadService.showCallback(ErrorCallback.class);
                        }
                    })
                    .isDisposed();
        }
    }

    /**
     * Ends whichever gesture started the failed load: page 1 counts as a refresh and any later
     * page as a load-more.
     */
    private void finishFailedLoad() {
        if (pageIndex == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            // Steps the page back by one, offsetting the pageIndexPlus call made before the
            // load-more request.
            pageIndex--;
            mViewBinding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 将支付渠道英文名称转为中文
     */
    private String getPayTypeName(String payType) {
        // Null gives an empty string so the joined time line still builds. Matching is
        // case-insensitive through toUpperCase, so "alipay" maps like "ALIPAY", and an unknown
        // code such as "XYZ" is shown unchanged.
        if (payType == null) return "";

        switch (payType.toUpperCase()) {
            case "WX":
            case "WECHAT":
                return "微信支付";
            case "ALI":
            case "ALIPAY":
                return "支付宝支付";
            case "APPLE":
                return "苹果支付";
            case "BAIHEZF_ALI":
                return "支付宝扫码";
            case "BAIHEZF_WX":
                return "微信扫码";
            default:
                return payType;
        }
    }

    /**
     * 将支付状态转为中文描述
     * 0-待支付，1-已支付，2-已取消
     */
    private String getPayStatusText(int payStatus) {
        // Any status outside 0 to 2 gives an empty string, leaving only the separators in the time
        // line.
        switch (payStatus) {
            case 0:
                return "待支付";
            case 1:
                return "已支付";
            case 2:
                return "已取消";
            default:
                return "";
        }
    }

    /**
     * 将金额（分）转为元字符串
     * 整元不带小数位，其他保留2位
     * 例如：6000分 → "60"，6050分 → "60.50"
     */
    private String fenToYuan(int fen) {
        // Dividing by 100.0 keeps the fraction, and the cast comparison tests for a whole number.
        // So 5 fen gives 0.05 and formats as "0.05", while 100 fen gives 1.0 and prints "1".
        double result = fen / 100.0;
        // 检查是否为整数
        if (result == (long) result) {
            return String.valueOf((long) result);
        } else {
            return String.format("%.2f", result);
        }
    }

    /**
     * Reads the fragment's type field on each bind, so one item layout serves all three list
     * kinds, with the tv_vip_days badge shown or hidden per row.
     */
    class DetailAdapter extends BaseQuickAdapter<ChargeListBack, BaseViewHolder> {

        public DetailAdapter(List<ChargeListBack> list) {
            super(R.layout.item_chargerecord, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, ChargeListBack data) {
            if (type == 1)
            {
                // Recharge rows show the amount text exactly as the server sends it, with no unit
                // conversion, and show the VIP badge only when vipDays is positive.
                holder.setText(R.id.tv_type, data.payName + "  " + data.vipName);
                holder.setText(R.id.tv_time, data.time);

                holder.setText(R.id.tv_money, data.amount+"元");

                if (data.vipDays > 0){
                    holder.setText(R.id.tv_vip_days, "+" + data.vipDays + "天VIP");
                    // setGone is set on both branches because holders are recycled; without that,
                    // a row that hid the badge would pass that state to the next row.
                    holder.setGone(R.id.tv_vip_days, false);
                } else {
                    holder.setGone(R.id.tv_vip_days, true);
                }
            }
            else if (type == 2)
            {
                holder.setText(R.id.tv_type, data.shortName);
                // shortSubIndex is zero-based, so index 0 displays as episode 1; isAllUnlock
                // overrides it with the whole-series text.
                holder.setText(R.id.tv_time, data.createTime+"  "+(data.isAllUnlock?"解锁全集":("解锁"+(data.shortSubIndex+1)+"集")));

                holder.setText(R.id.tv_money, data.payAmount+"金币");

                holder.setGone(R.id.tv_vip_days, true);
            }
            else if (type == 3)
            {
                // 商品名称：金币数量
                holder.setText(R.id.tv_type, data.coinNum + "金币");

                // 时间 + 支付方式 + 支付状态
                String timeStr = (data.payTime != null && !data.payTime.isEmpty()) ? data.payTime : data.createTime;
                // timeStr falls back to createTime when payTime is null or empty; the channel and
                // status labels then join it, two spaces apart.
                String payTypeName = getPayTypeName(data.payType);
                String payStatusText = getPayStatusText(data.payStatus);
                holder.setText(R.id.tv_time, timeStr + "  " + payTypeName + "  " + payStatusText);

                // 支付金额（分 → 元）
                holder.setText(R.id.tv_money, fenToYuan(Integer.parseInt(data.amount)) + "元");

                // 赠送金币
                if (data.giveCoin > 0) {
                    // Bonus coins reuse the badge slot that type 1 uses for VIP days.
                    holder.setText(R.id.tv_vip_days, "+" + data.giveCoin + "金币");
                    holder.setGone(R.id.tv_vip_days, false);
                } else {
                    holder.setGone(R.id.tv_vip_days, true);
                }
            }
        }
    }
}
