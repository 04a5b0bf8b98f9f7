/*
 * Withdrawal screen: updateAli loads the balance and the Alipay binding flag, and setList loads
 * the withdrawal options into a three-column grid where tapping an item selects it. The withdraw
 * button checks, in order, binding, selection, a positive balance and an amount no higher than the
 * balance, and only then does gotoTx submit the chosen option's id and reload the user info.
 * Binding runs Alipay auth through AliManager, hands the auth code to bindAli on the main thread,
 * and after the server accepts it reloads the user info with force set to true. A progress dialog
 * is opened before each request and closed on each of its callback paths, in some cases by the
 * chained updateAli.
 */
package com.cg.ztdh.app.activity.cash;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcTxBinding;
import com.cg.ztdh.app.util.AliManager;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.BalanceBean;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.BindBean;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.TXBean;
import com.library.net.bean.UserInfoBean;
import com.library.net.view.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TXActivity extends BaseActivity<AcTxBinding> {

    private WithdrawAdapter adapter;
    private List<BalanceBean> list = new ArrayList<>();
    /**
     * Balance text from the user info, set to "0" when empty; it is parsed with BigDecimal when
     * the withdraw button is pressed.
     */
    private String balance;

    /**
     * Only ever set to true here, so once user info reports a binding it stays true for the life
     * of the screen.
     */
    private boolean isBind;

    /**
     * Only one page is requested, and setList replaces the list with it, so the grid shows at most
     * this many options.
     */
    private int pageSize = 10;
    /**
     * Index into list of the chosen option, or -1 when nothing is chosen; gotoTx reads it
     * directly.
     */
    private int currentSelect = -1;


    @Override protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });
        mViewBinding.titleLayout.title.setText("我的收益");

        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("提现记录");
        mViewBinding.titleLayout.rightTv.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {

                Intent intent = new Intent(mContext, BalanceDetailActivity.class);
                startActivity(intent);

            }
        });

        mViewBinding.llAli.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // The undismissable dialog covers the whole bind flow: onError closes it, and on
                // success bindAli or updateAli closes it.
                CustomDialog.showUnDismissProgressDialog(TXActivity.this);
                AliManager.get().aliAuth(TXActivity.this, new AliManager.AliAuthListener() {
                    @Override
                    public void onSuccess(String authCode) {
                        // Posting to the root view's queue runs bindAli on the main thread, which
                        // it needs because it starts by building a request and later touches views
                        // and toasts.
                        mViewBinding.getRoot().post(() -> bindAli(authCode));
                    }


                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.showShort(TXActivity.this, errorMsg);
                        CustomDialog.closeProgressDialog();
                    }
                });
            }
        });

        // Loads the rule text by key and renders it as compact HTML; on error the rule view is
        // left unchanged.
        NetApi.get().getProtocol("WITHDRAWAL_TIPS", new NetApi.CacheBeanListener<ProtocolBack>() {
            @Override
            public void needUpdate(boolean upData, ProtocolBack bean) {
                mViewBinding.tvRule.setText(Html.fromHtml(bean.content, Html.FROM_HTML_MODE_COMPACT));
            }

            @Override
            public void error(Exception e) {

            }
        }, false);
    }

    @Override protected void initView() {
        mViewBinding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));

        adapter = new WithdrawAdapter(list);
        // Keeps a single selection by clearing every isCheck flag before setting the tapped one.
        // Example: with item 0 chosen, tapping position 2 leaves only item 2 checked and
        // currentSelect at 2.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (BalanceBean balanceBean : list) {
                balanceBean.isCheck = false;
            }
            list.get(position).isCheck = true;
            currentSelect = position;
            adapter.notifyDataSetChanged();
        });
        mViewBinding.recyclerview.setAdapter(adapter);
        // Loads the balance and binding state with force false; the reloads after a bind or a
        // withdrawal pass true.
        updateAli(false);
        mViewBinding.tvWithdraw.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // With no binding, only an info popup appears and no request is sent.
                if (!isBind) {
                    new XPopup.Builder(TXActivity.this)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .navigationBarColor(getColor(R.color.main_color_night))
                            .enableDrag(false)
                            .hasShadowBg(true)
                            .asCustom(new CenterPopupView(TXActivity.this) {
                                @Override
                                protected int getImplLayoutId() {
                                    return R.layout.dialog_yj_common;
                                }

                                @Override
                                protected void onCreate() {
                                    ((TextView) findViewById(R.id.title)).setText("未绑定提现方式！需要绑定后才能申请提现！");
                                    findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListenerImpl() {
                                        @Override
                                        public void click(View v) {
                                            dismiss();
                                        }
                                    });
                                    ((TextView) findViewById(R.id.btn_ok)).setText("知道了");
                                    findViewById(R.id.btn_ok).setOnClickListener(new OnClickListenerImpl() {
                                        @Override
                                        public void click(View v) {
                                            dismiss();
                                        }
                                    });
                                }
                            }).show();
                } else {

                    if (currentSelect == -1) {
                        ToastUtil.showShort(TXActivity.this, "请选择提现金额");
                        return;
                    }


                    // Covers a press that comes before the user info has set balance.
                    if (TextUtils.isEmpty(balance)) {
                        balance = "0";
                    }


                    // A zero or negative balance, for example "0.00", shows the low-balance popup
                    // before the amount is compared.
                    if (new BigDecimal(balance).doubleValue()<=0) {
                        new XPopup.Builder(TXActivity.this)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .navigationBarColor(getColor(R.color.main_color_night))
                                .enableDrag(false)
                                .hasShadowBg(true)
                                .asCustom(new CenterPopupView(TXActivity.this) {
                                    @Override
                                    protected int getImplLayoutId() {
                                        return R.layout.dialog_yj_common;
                                    }

                                    @Override
                                    protected void onCreate() {
                                        ((TextView) findViewById(R.id.title)).setText("当前余额不足，快去福利页做任务赚钱吧！");
                                        findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListenerImpl() {
                                            @Override
                                            public void click(View v) {
                                                dismiss();
                                            }
                                        });
                                        ((TextView) findViewById(R.id.btn_ok)).setText("知道了");
                                        findViewById(R.id.btn_ok).setOnClickListener(new OnClickListenerImpl() {
                                            @Override
                                            public void click(View v) {
                                                dismiss();
                                            }
                                        });
                                    }
                                }).show();
                    } else if (currentSelect != -1 && (Double.parseDouble(list.get(currentSelect).withdrawalAmount) > (new BigDecimal(balance).doubleValue()))) {
                        new XPopup.Builder(TXActivity.this)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .navigationBarColor(getColor(R.color.main_color_night))
                                .enableDrag(false)
                                .hasShadowBg(true)
                                .asCustom(new CenterPopupView(TXActivity.this) {
                                    @Override
                                    protected int getImplLayoutId() {
                                        return R.layout.dialog_yj_common;
                                    }

                                    @Override
                                    protected void onCreate() {
                                        ((TextView) findViewById(R.id.title)).setText("当前余额不足，快去福利页做任务赚钱吧！");
                                        findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListenerImpl() {
                                            @Override
                                            public void click(View v) {
                                                dismiss();
                                            }
                                        });
                                        ((TextView) findViewById(R.id.btn_ok)).setText("知道了");
                                        findViewById(R.id.btn_ok).setOnClickListener(new OnClickListenerImpl() {
                                            @Override
                                            public void click(View v) {
                                                dismiss();
                                            }
                                        });
                                    }
                                }).show();
                    } else {
                        gotoTx();
                    }
                }
            }
        });
    }

    /**
     * Reads balance and binding from the user info and updates the balance and binding labels;
     * both callbacks close the progress dialog, which is how the bind and withdraw flows end it.
     */
    private void updateAli(boolean force) {
        NetApi.get().getUserInfo(new NetApi.CacheBeanListener<UserInfoBean>() {
            @Override
            public void needUpdate(boolean upData, UserInfoBean bean) {
                balance = bean.balance;
                if (TextUtils.isEmpty(balance)) {
                    balance = "0";
                }
                mViewBinding.tvBalance.setText(balance);
                // An unbound result only changes the label text and leaves isBind as it was.
                if (bean.isBindAli) {
                    isBind = true;
                    mViewBinding.bangding.setText("已绑定");
                } else {
                    mViewBinding.bangding.setText("绑定");
                }

                CustomDialog.closeProgressDialog();
            }

            @Override
            public void error(Exception e) {
                CustomDialog.closeProgressDialog();
            }
        }, force);
    }

    /**
     * Sends the Alipay auth code to the server; only code 200 with data true reloads the user
     * info, and any other reply toasts the server message and closes the dialog.
     */
    private void bindAli(String authCode) {
        BindBean bindBean = new BindBean();
        bindBean.authCode = authCode;
        getApiService().bindUser(bindBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 200) {
                        if (result.getData()) {
                            // The return skips the toast and close below, because the forced
                            // updateAli closes the dialog when it finishes.
                            updateAli(true);
                            return;
                        }
                    }
                    ToastUtil.showShort(mContext, result.getMsg());
                    CustomDialog.closeProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }


    @Override protected void bodyMethod() {

        // Only the options list is loaded here; the balance comes from the updateAli call in
        // initView.
        setList();
    }

    /**
     * Shows a progress dialog and replaces the whole list with the requested page, so older
     * options and their isCheck flags are dropped.
     */
    private void setList() {
        CustomDialog.showProgressDialog(mContext);
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.condition = new BasePageBean.ConditionBean();
        basePageBean.pageNum = pageIndex;
        basePageBean.pageSize = pageSize;

        getApiService().getWithdrawList(basePageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (mErrorManager.serverSuccess(result)) {
                        // Inside a response that serverSuccess accepts, a code other than 200 is
                        // still shown as a toast with the server message.
                        if (result.getCode() == 200) {
                            list.clear();
                            list.addAll(result.getData().records);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShort(mContext, result.getMsg());
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(result);
                    }
                    CustomDialog.closeProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }

    /**
     * Needs currentSelect to point into list, which the click handler checks first; it submits
     * only the option's id, and on success reloads the user info with force so the new balance
     * shows.
     */
    private void gotoTx() {
        CustomDialog.showProgressDialog(mContext);
        TXBean txBean = new TXBean();
        txBean.withdrawalConfigId = list.get(currentSelect).id;
        getApiService().addWithdrawal(txBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (mErrorManager.serverSuccess(result)) {
                        if (result.getCode() == 200) {
                            ToastUtil.showShort(mContext, "提现成功！");
                            updateAli(true);
                        } else {
                            ToastUtil.showShort(mContext, result.getMsg());
                        }
                    } else {
                        mErrorManager.serverResponseErrorHandler(result);
                    }
                    CustomDialog.closeProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "网络异常，请稍后再试");
                    CustomDialog.closeProgressDialog();
                });
    }

    /**
     * Grid item for one withdrawal option: the amount text, a "new" tag and a background that
     * follows isCheck.
     */
    class WithdrawAdapter extends BaseQuickAdapter<BalanceBean, BaseViewHolder> {

        public WithdrawAdapter(List<BalanceBean> list) {
            super(R.layout.item_mybalance, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, BalanceBean item) {
            TextView textView = helper.getView(R.id.tv_money);
            helper.setText(R.id.tv_money, item.withdrawalAmount);
            // Only isNew equal to 1 shows the tag; any other value hides it and frees its space.
            helper.getView(R.id.tagNew).setVisibility(item.isNew == 1 ? View.VISIBLE : View.GONE);
            // Background is set on each bind in both branches, so a recycled view never keeps the
            // selected look of an earlier item.
            if (item.isCheck)
            {
                textView.setBackgroundResource(R.drawable.shape_r8_black21_select);
            }else
                {
                    textView.setBackgroundResource(R.drawable.shape_r8_black21);
                }



        }
    }

}
