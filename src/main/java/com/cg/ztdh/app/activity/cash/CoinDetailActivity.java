/*
 * Shows the user's coin balance and a paged list of coin records that can be filtered to all,
 * income or expense. The header and tab listeners set currentAction and the inherited page index,
 * then call getDetails. getDetails builds a page request, sends it on an IO thread, and on the
 * main thread either replaces the list for page 1 or appends to it, then updates the refresh
 * layout and an end-of-list footer. getBalance fills the balance on its own; pull-to-refresh calls
 * both, while load-more calls only getDetails. Rows are drawn by an inner adapter that takes
 * titles, signed amounts and colours from each record's action and mode.
 */
package com.cg.ztdh.app.activity.cash;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.databinding.AcCoinDetailBinding;
import com.cg.ztdh.app.util.BarUtils;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CoinDetailBack;
import com.library.net.bean.ListBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CoinDetailActivity extends BaseActivity<AcCoinDetailBinding> {

    private CoinDetailAdapter adapter;
    private final List<CoinDetailBack> recordList = new ArrayList<>();
    /**
     * Footer notice built once in initView. It is added when the last page has been reached and
     * removed again whenever page 1 is requested.
     */
    private View footView;
    /**
     * Page size sent to the server and also the last-page threshold: any page with fewer records
     * than this ends paging.
     */
    private int pageSize = 20;
    private boolean isFirstCreate = true;
    // null: 全部, 0: 收入, 1: 支出
    private Integer currentAction = null;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {

        //获取手机状态栏高度
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The title bar is stretched to status bar height plus 56dp and padded down by the status
        // bar height, so its content sits below the status bar. For example, a 72px status bar
        // plus 56dp (168px at density 3) gives 240px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.titleFl.getLayoutParams();
        layoutParams.height = statusBarHeight + UIUtils.dp2px(mContext, 56.0F);
        mViewBinding.titleFl.setLayoutParams(layoutParams);
        mViewBinding.titleFl.setPadding(0, statusBarHeight, 0, 0);

        // 返回按钮
        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        // 下拉刷新
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page and also reloads the balance, which
                // load-more does not touch.
                CoinDetailActivity.this.resetPageIndex();
                getDetails();
                getBalance();
            }
        });

        // 上拉加载
        mViewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the inherited page index before fetching; getDetails appends the
                // result, or steps the index back if the request fails.
                CoinDetailActivity.this.pageIndexPlus();
                getDetails();
            }
        });

        // Tab 切换 - 全部
        mViewBinding.tvTabAll.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Only acts when the filter really changes, so tapping the active tab does not
                // reload the list.
                if (currentAction != null) {
                    currentAction = null;
                    updateTabStyle();
                    resetPageIndex();
                    getDetails();
                }
            }
        });

        // Tab 切换 - 收入
        mViewBinding.tvTabIncome.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The null check comes first because comparing a null Integer with 0 would unbox
                // it and throw a NullPointerException.
                if (currentAction == null || currentAction != 0) {
                    currentAction = 0;
                    updateTabStyle();
                    resetPageIndex();
                    getDetails();
                }
            }
        });

        // Tab 切换 - 支出
        mViewBinding.tvTabExpense.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Same null-first check as the income tab, to avoid unboxing a null Integer.
                if (currentAction == null || currentAction != 1) {
                    currentAction = 1;
                    updateTabStyle();
                    resetPageIndex();
                    getDetails();
                }
            }
        });
    }

    /**
     * Restyles all three tabs from currentAction so that exactly one shows the selected background
     * and black text; the other two get a transparent background and the secondary text colour.
     */
    private void updateTabStyle() {
        // 全部
        if (currentAction == null) {
            mViewBinding.tvTabAll.setBackgroundResource(R.drawable.gold_bg_filter_tab_selected);
            mViewBinding.tvTabAll.setTextColor(Color.parseColor("#000000"));
        } else {
            mViewBinding.tvTabAll.setBackgroundResource(android.R.color.transparent);
            mViewBinding.tvTabAll.setTextColor(getResources().getColor(R.color.gold_text_secondary));
        }

        // 收入
        if (currentAction != null && currentAction == 0) {
            mViewBinding.tvTabIncome.setBackgroundResource(R.drawable.gold_bg_filter_tab_selected);
            mViewBinding.tvTabIncome.setTextColor(Color.parseColor("#000000"));
        } else {
            mViewBinding.tvTabIncome.setBackgroundResource(android.R.color.transparent);
            mViewBinding.tvTabIncome.setTextColor(getResources().getColor(R.color.gold_text_secondary));
        }

        // 支出
        if (currentAction != null && currentAction == 1) {
            mViewBinding.tvTabExpense.setBackgroundResource(R.drawable.gold_bg_filter_tab_selected);
            mViewBinding.tvTabExpense.setTextColor(Color.parseColor("#000000"));
        } else {
            mViewBinding.tvTabExpense.setBackgroundResource(android.R.color.transparent);
            mViewBinding.tvTabExpense.setTextColor(getResources().getColor(R.color.gold_text_secondary));
        }
    }

    @Override
    protected void initView() {
        adapter = new CoinDetailAdapter();
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);
        // Shown by the adapter when the list is empty, for example when page 1 returns no records.
        adapter.setEmptyView(R.layout.view_common_empty);

        // 底部提示
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        TextView tvTips = footView.findViewById(R.id.tv_tips);
        tvTips.setText("仅展示最近30天记录");
    }

    @Override
    protected void bodyMethod() {
        // Loads the balance and the first page. getDetails uses adapter and footView, so it relies
        // on initView having run before this.
        getBalance();
        getDetails();
    }

    private void getBalance() {
        mCompositeDisposable.add(getApiService().coinBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) {
                        // On a failed response, null data or a thrown error, the balance text is
                        // left as it was.
                        if (mErrorManager.serverSuccess(response)) {
                            if (response.getData() != null) {
                                mViewBinding.tvBalanceValue.setText(trimZero(response.getData()));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void getDetails() {
        BasePageBean bean = new BasePageBean();
        bean.pageNum = pageIndex;
        bean.pageSize = pageSize;
        // Remembers the page this call asked for, because pageIndex may change through a tab
        // switch or refresh before the response arrives; the error paths use it to decide whether
        // to roll back.
        final int requestPage = pageIndex;

        // 根据选中的 Tab 添加筛选条件
        if (currentAction != null) {
            BasePageBean.ConditionBean condition = new BasePageBean.ConditionBean();
            condition.action = currentAction;
            bean.condition = condition;
        }

        // Starting a new list, on refresh or tab change, drops any end-of-list footer left from
        // the previous list.
        if (pageIndex == 1) {
            adapter.removeFooterView(footView);
        }

        mCompositeDisposable.add(getApiService().coinDetails(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ListBack<CoinDetailBack>>>() {
                    @Override
                    public void accept(BaseResponse<ListBack<CoinDetailBack>> response) {
                        if (mErrorManager.serverSuccess(response)) {
                            ListBack<CoinDetailBack> data = response.getData();
                            // A missing body or record list is treated as an empty page, so page 1
                            // shows the empty view instead of failing.
                            final List<CoinDetailBack> records = data != null && data.records != null
                                    ? data.records : new ArrayList<>();

                            // 设置统计数据 (仅第一页)
                            if (pageIndex == 1 && data != null) {
                                mViewBinding.tvTotalIncome.setText(trimZero(data.totalIncome));
                                mViewBinding.tvTotalExpense.setText(trimZero(data.totalExpense));
                            }

                            if (pageIndex == 1) {
                                adapter.setList(records);
                                mViewBinding.refreshLayout.finishRefresh();

                                // A non-empty first page shorter than pageSize is the whole list:
                                // 7 records with pageSize 20 disables load-more and shows the
                                // footer. An empty first page leaves only the empty view, with no
                                // footer.
                                if (!records.isEmpty() && records.size() < pageSize) {
                                    mViewBinding.refreshLayout.finishRefreshWithNoMoreData();
                                    adapter.addFooterView(footView);
                                }
                            } else {
                                adapter.addData(records);
                                mViewBinding.refreshLayout.finishLoadMore();

                                // On later pages any short page ends paging, including an empty
                                // one; for example, pages of 20 then 3 records give 23 in all and
                                // the footer appears.
                                if (records.size() < pageSize) {
                                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    adapter.addFooterView(footView);
                                }
                            }
                        } else {
                            mErrorManager.serverResponseErrorHandler(response);
                            // Rolls back a failed load-more only if no other request has changed
                            // the index since then. For example, failing to load page 3 leaves
                            // pageIndex at 2, matching the last page actually loaded. A failed
                            // page 1 keeps the index.
                            if (requestPage > 1 && pageIndex == requestPage) {
                                pageIndex--;
                            }
                            // Both finishers are called because either a refresh or a load-more
                            // could have started this request.
                            mViewBinding.refreshLayout.finishRefresh();
                            mViewBinding.refreshLayout.finishLoadMore();
                        }

                        if (isFirstCreate) {
                            isFirstCreate = false;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        // Same rollback rule as the server-error branch above.
                        if (requestPage > 1 && pageIndex == requestPage) {
                            pageIndex--;
                        }
                        mViewBinding.refreshLayout.finishRefresh();
                        mViewBinding.refreshLayout.finishLoadMore();
                    }
                }));
    }

    /**
     * Strips trailing zeros only from strings with a decimal point: "12.500" becomes "12.5", and
     * "30.00" becomes "30" once the dangling dot is removed. "100" stays "100" because it has no
     * dot, and null becomes "0".
     */
    private String trimZero(String value) {
        if (value == null) return "0";
        if (value.contains(".")) {
            value = value.replaceAll("0+$", "");
            value = value.replaceAll("\\.$", "");
        }
        return value;
    }

    /**
     * The sign comes from action, not from the amount text. A leading "-" is stripped first, then
     * action 0 gets "+" and any other value gets "-"; for example, "-5.00" with action 1 gives
     * "-5".
     */
    private String formatAmount(CoinDetailBack bean) {
        String amount = trimZero(bean.amount);
        // 如果后端返回的是负数格式，需要去掉负号
        if (amount.startsWith("-")) {
            amount = amount.substring(1);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(bean.action == 0 ? "+" : "-");
        sb.append(amount);
        return sb.toString();
    }

    /**
     * A non-blank server title wins and is returned untrimmed. Otherwise the title comes from
     * mode, using the income table when action is 0 and the expense table for any other action.
     * Modes missing from a table fall back to a generic label, so mode 16 with action 0 reads as
     * generic income.
     */
    private String getTitle(CoinDetailBack bean) {
        if (bean.title != null && !bean.title.trim().isEmpty()) {
            return bean.title;
        }
        // 根据 action 和 mode 判断标题
        // action: 0=收入(加币), 1=支出(扣币)
        if (bean.action == 0) {
            // 收入类型
            switch (bean.mode) {
                case 0: return "签到奖励";
                case 1: return "每周福利";
                case 2: return "看广告视频领金币";
                case 3: return "看短剧领金币";
                case 4: return "吃饭看剧补贴";
                case 5: return "点赞剧集奖励";
                case 6: return "收藏剧集奖励";
                case 7: return "分享剧集奖励";
                case 8: return "完善资料奖励";
                case 9: return "新人7天福利";
                case 10: return "观看小说奖励";
                case 11: return "观看漫画奖励";
                case 12: return "热播短剧奖励";
                case 13: return "开宝箱奖励";
                case 14: return "新人见面礼";
                case 15: return "金币充值";
                case 17: return "邀请补贴";
                case 21: return "每日登录奖励";
                case 22: return "每日点赞奖励";
                case 23: return "每日收藏奖励";
                case 25: return "每日分享奖励";
                case 26: return "看影视领金币";
                default: return "金币收入";
            }
        } else {
            // 支出类型
            switch (bean.mode) {
                case 16: return "余额提现";
                case 18: return "金币兑换余额";
                case 19: return "金币解锁短剧";
                case 20: return "金币解锁影视";
                default: return "金币支出";
            }
        }
    }

    /**
     * 金币记录列表适配器
     */
    class CoinDetailAdapter extends BaseQuickAdapter<CoinDetailBack, BaseViewHolder> {

        /**
         * Each row is inflated from item_coin_record and filled in convert.
         */
        public CoinDetailAdapter() {
            super(R.layout.item_coin_record);
        }

        @Override
        protected void convert(BaseViewHolder helper, CoinDetailBack item) {
            // 标题
            helper.setText(R.id.tv_title, getTitle(item));
            // 时间
            helper.setText(R.id.tv_time, item.createTime);
            // 金额 - 去掉原有的正负号，根据 action 添加
            helper.setText(R.id.tv_amount, formatAmount(item));
            // 余额
            helper.setText(R.id.tv_balance, "余额 " + trimZero(item.afterBalance));

            // 金额颜色
            TextView tvAmount = helper.getView(R.id.tv_amount);
            // Income amounts (action 0) use the gold text colour and all others the main text
            // colour, matching the sign chosen in formatAmount.
            if (item.action == 0) {
                // 收入
                tvAmount.setTextColor(getResources().getColor(R.color.gold_text_gold));
            } else {
                // 支出
                tvAmount.setTextColor(getResources().getColor(R.color.gold_text_main));
            }
        }
    }
}
