/*
 * Shows a centered popup that lets the user spend coins to unlock one episode or, when the content
 * has several episodes and a positive whole-series price, the whole series. The static show method
 * copies its arguments into a new dialog, sizes it from the screen and hands it to XPopup.
 * onCreate then fills the texts and fetches the coin balance when logged in, and applyState
 * switches the buttons between unlock and recharge modes. An unlock click posts the request in
 * doUnlock, which on success sets the unlocked flag, notifies the listener and closes; dismiss
 * reports a cancel whenever that flag is still false, including after jumps to the login, recharge
 * or welfare screens.
 */
package com.cg.ztdh.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.cash.ChargeVipActivity;
import com.cg.ztdh.app.activity.cash.WelfareActivity;
import com.cg.ztdh.app.activity.login.LoginCenterActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CoinUnlockBean;
import com.library.net.bean.UserInfoBean;
import com.library.net.view.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 金币解锁弹窗。
 * 多集且 costAll>0 时额外显示「整剧」选项，否则只按单一价格解锁。
 */
public class CoinUnlockDialog extends CenterPopupView {

    /**
     * targetType, targetId and episodeIndex identify what is unlocked and are copied unchanged
     * into the CoinUnlockBean request in doUnlock.
     */
    private int targetType;
    private long targetId;
    private int episodeIndex;
    private String contentName;
    private String episodeName;
    /**
     * When zero or less, the single price text is hidden and costAll becomes the primary price
     * used by the main button.
     */
    private int costOne;       // 本集价格
    /**
     * Also the amount the whole-series button compares the balance against.
     */
    private int costAll;       // 整剧价格（0=无此选项）
    private boolean multiEpisode; // 是否多集
    /**
     * Only decides the VIP entry's visibility when the balance covers the primary price; with too
     * few coins the VIP entry is shown regardless.
     */
    private boolean hasVipLabel;

    /**
     * Stays false until a successful unlock response; dismiss reads it to decide whether to report
     * a cancel.
     */
    private boolean unlocked = false;
    private OnUnlockedListener listener;
    private OnCancelListener cancelListener;

    /**
     * Coins held, parsed by truncating a double, so "12.9" becomes 12; a parse failure sets 0,
     * while a non-200 reply or a request error keeps the previous value, which starts at 0.
     */
    private int balance = 0;
    /**
     * Set true once the login check or the first balance request has finished.
     */
    private boolean balanceLoaded = false;

    public CoinUnlockDialog(Context context) {
        super(context);
    }

    /**
     * Shows the dialog with no VIP label and no cancel listener.
     */
    public static void show(Context context, int targetType, long targetId,
                            int episodeIndex, String contentName, String episodeName,
                            int costOne, int costAll, boolean multiEpisode,
                            OnUnlockedListener listener) {
        show(context, targetType, targetId, episodeIndex, contentName, episodeName,
                costOne, costAll, multiEpisode, false, listener, null);
    }

    /**
     * Same as the full overload but with no cancel listener.
     */
    public static void show(Context context, int targetType, long targetId,
                            int episodeIndex, String contentName, String episodeName,
                            int costOne, int costAll, boolean multiEpisode, boolean hasVipLabel,
                            OnUnlockedListener listener) {
        show(context, targetType, targetId, episodeIndex, contentName, episodeName,
                costOne, costAll, multiEpisode, hasVipLabel, listener, null);
    }

    /**
     * onCreate reads the fields assigned here, so they are set on the instance before XPopup is
     * asked to show it.
     */
    public static void show(Context context, int targetType, long targetId,
                            int episodeIndex, String contentName, String episodeName,
                            int costOne, int costAll, boolean multiEpisode, boolean hasVipLabel,
                            OnUnlockedListener listener,
                            final OnCancelListener cancelListener) {
        CoinUnlockDialog dialog = new CoinUnlockDialog(context);
        dialog.targetType = targetType;
        dialog.targetId = targetId;
        dialog.episodeIndex = episodeIndex;
        dialog.contentName = contentName;
        dialog.episodeName = episodeName;
        dialog.costOne = costOne;
        dialog.costAll = costAll;
        dialog.multiEpisode = multiEpisode;
        dialog.hasVipLabel = hasVipLabel;
        dialog.listener = listener;
        dialog.cancelListener = cancelListener;

        int screenWidth = UIUtils.getScreenWidthInPx(context);
        int screenHeight = UIUtils.getScreenHeightInPx(context);
        int dialogWidth;
        // In landscape the width is 55% of the screen, clamped to 320–420 dp; a 2000 px wide
        // screen at density 3 gives 1100 px, which lies between 960 and 1260 px and is kept. In
        // portrait it is the screen width capped at 300 dp.
        if (screenWidth > screenHeight) {
            int desired = (int) (screenWidth * 0.55f);
            dialogWidth = Math.min(desired, UIUtils.dp2px(context, 420));
            dialogWidth = Math.max(dialogWidth, UIUtils.dp2px(context, 320));
        } else {
            dialogWidth = Math.min(screenWidth, UIUtils.dp2px(context, 300));
        }

        // A back press closes the dialog and so reports a cancel, while taps outside are ignored.
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .maxWidth(dialogWidth)
                .asCustom(dialog)
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_coin_unlock;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The whole-series row and its divider, shown or hidden together by showAll.
        LinearLayout llAll = findViewById(R.id.ll_all);
        View lineAll = findViewById(R.id.line_all);

        TextView tvCostOne = findViewById(R.id.tv_cost_one);
        TextView tvCostAll = findViewById(R.id.tv_cost_all);
        TextView tvUnlockOne = findViewById(R.id.tv_unlock_one);
        TextView tvUnlockAll = findViewById(R.id.tv_unlock_all);
        TextView tvWelfare = findViewById(R.id.tv_welfare);
        TextView tvVip = findViewById(R.id.tv_vip);
        TextView tvEpisode = findViewById(R.id.tv_episode);
        TextView tvBalance = findViewById(R.id.tv_balance);

        // Goes through the overridden dismiss, so closing reports a cancel.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                dismiss();
            }
        });

        // 设置标题（带书名号）
        StringBuilder episodeText = new StringBuilder();
        // For contentName "A" and episodeName "Ep 3" the title reads 《A》 Ep 3; when both are empty
        // the fallback sentence is shown instead.
        if (!TextUtils.isEmpty(contentName)) {
            episodeText.append("《").append(contentName).append("》");
        }
        if (!TextUtils.isEmpty(episodeName)) {
            episodeText.append(" ").append(episodeName);
        }
        tvEpisode.setText(episodeText.length() == 0 ? "解锁后即可观看本剧集" : episodeText.toString());

        // 判断是否显示"整剧"选项：多集 + costAll > 0
        final boolean showAll = multiEpisode && costAll > 0;

        // 设置价格显示
        if (costOne > 0) {
            tvCostOne.setText(costOne + " 金币");
        } else {
            tvCostOne.setVisibility(View.GONE);
        }
        // Set even when costAll is 0; the row holding it is hidden below whenever showAll is
        // false.
        tvCostAll.setText(costAll + " 金币");

        // 设置"整剧"区域可见性
        llAll.setVisibility(showAll ? View.VISIBLE : View.GONE);
        lineAll.setVisibility(showAll ? View.VISIBLE : View.GONE);

        // 首选按钮用哪个价格（有 costOne 用 costOne，否则用 costAll）
        final int primaryCost = costOne > 0 ? costOne : costAll;

        // 查询余额
        if (!BJUtils.isLoginSilent()) {
            // No request is made when logged out, so balance stays 0 and applyState shows the
            // recharge mode unless primaryCost is 0 or less, since 0 >= 0 counts as enough.
            balanceLoaded = true;
            tvBalance.setText("登录后查看");
            applyState(tvUnlockOne, tvUnlockAll, tvWelfare, primaryCost, showAll);
        } else {
            // The placeholder stays until the request returns; clicks made before then compare
            // against the initial balance of 0.
            tvBalance.setText("...");
            // Both handlers end by showing the balance and calling applyState, so the buttons are
            // set whether the request succeeds or fails.
            NetApi.get().getApiService().coinBalance()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> {
                        if (r.getCode() == 200 && r.getData() != null) {
                            try {
                                balance = (int) Double.parseDouble(r.getData());
                            } catch (NumberFormatException e) {
                                balance = 0;
                            }
                        }
                        balanceLoaded = true;
                        tvBalance.setText(balance + " 金币");
                        applyState(tvUnlockOne, tvUnlockAll, tvWelfare, primaryCost, showAll);
                    }, e -> {
                        balanceLoaded = true;
                        tvBalance.setText(balance + " 金币");
                        applyState(tvUnlockOne, tvUnlockAll, tvWelfare, primaryCost, showAll);
                    });
        }

        // 本集/解锁按钮
        tvUnlockOne.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // With enough coins this unlocks one episode; otherwise the same button,
                // relabelled by applyState as recharge, opens the VIP screen.
                if (balance >= primaryCost) {
                    doUnlock(false); // allUnlock=false
                } else {
                    openRecharge();
                }
            }
        });

        // 整剧按钮
        tvUnlockAll.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Compared with costAll rather than primaryCost, because this button buys the
                // whole series.
                if (balance >= costAll) {
                    doUnlock(true);  // allUnlock=true
                } else {
                    ToastUtil.showShort(getContext(), "金币不足，请先充值");
                    openRecharge();
                }
            }
        });

        // 领取福利跳转
        tvWelfare.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Dismissing first reports a cancel before the welfare screen opens.
                dismiss();
                getContext().startActivity(new Intent(getContext(), WelfareActivity.class));
            }
        });

        // 成为VIP跳转
        tvVip.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Logged-in users get a fresh user-info fetch, and the VIP screen receives the
                // nickname, or the user name when the nickname is empty, plus the avatar; on error
                // it opens without extras. This path leaves the dialog open.
                if (!BJUtils.isLoginSilent()) {
                    dismiss();
                    ToastUtil.showShort(getContext(), "请先登录");
                    getContext().startActivity(new Intent(getContext(), LoginCenterActivity.class));
                    return;
                }
                NetApi.get().getUserInfo(new NetApi.CacheBeanListener<UserInfoBean>() {
                    @Override
                    public void needUpdate(boolean needCache, UserInfoBean user) {
                        Intent intent = new Intent(getContext(), ChargeVipActivity.class);
                        if (user != null) {
                            intent.putExtra("name", TextUtils.isEmpty(user.nickName) ? user.userName : user.nickName);
                            intent.putExtra("head", user.avatar);
                        }
                        getContext().startActivity(intent);
                    }

                    @Override
                    public void error(Exception e) {
                        getContext().startActivity(new Intent(getContext(), ChargeVipActivity.class));
                    }
                }, false);
            }
        });
    }

    /**
     * 根据余额状态更新按钮
     */
    private void applyState(TextView tvUnlockOne, TextView tvUnlockAll, TextView tvWelfare,
                            int primaryCost, boolean showAll) {
        // enough selects one of two button sets. With enough coins: priced unlock label,
        // whole-series button per showAll, welfare hidden. Otherwise: recharge label, welfare
        // shown, whole-series button hidden. A balance of 30 against a primaryCost of 50 gives the
        // recharge set.
        boolean enough = balance >= primaryCost;
        // Looked up here rather than passed in by callers, hence the null checks below.
        TextView tvVip = findViewById(R.id.tv_vip);
        if (enough) {
            // A primaryCost of 0 gives the bare label without a price.
            tvUnlockOne.setText(primaryCost > 0 ? "立即解锁 · " + primaryCost + "金币" : "立即解锁");
            tvUnlockOne.setEnabled(true);
            tvUnlockAll.setVisibility(showAll ? View.VISIBLE : View.GONE);
            tvWelfare.setVisibility(View.GONE);
            if (tvVip != null) tvVip.setVisibility(hasVipLabel ? View.VISIBLE : View.GONE);
        } else {
            tvUnlockOne.setText("金币不足，去充值");
            tvUnlockOne.setEnabled(true);
            tvUnlockAll.setVisibility(View.GONE);
            tvWelfare.setVisibility(View.VISIBLE);
            if (tvVip != null) tvVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 执行解锁请求
     * @param allUnlock true=整剧解锁, false=本集解锁
     */
    private void doUnlock(boolean allUnlock) {
        // Login is checked again at click time; a logged-out user is sent to login, and this
        // dismiss reports a cancel.
        if (!BJUtils.isLoginSilent()) {
            dismiss();
            ToastUtil.showShort(getContext(), "请先登录");
            getContext().startActivity(new Intent(getContext(), LoginCenterActivity.class));
            return;
        }

        // Closed again in both the success and the error handler.
        CustomDialog.showProgressDialog(getContext());

        CoinUnlockBean req = new CoinUnlockBean();
        req.targetType = targetType;
        req.targetId = targetId;
        req.episodeIndex = episodeIndex;
        req.allUnlock = allUnlock;

        Log.e("CoinUnlockDialog", "doUnlock: allUnlock=" + allUnlock + ", targetType=" + targetType + ", targetId=" + targetId + ", episodeIndex=" + episodeIndex + ", costOne=" + costOne + ", costAll=" + costAll);
        NetApi.get().getApiService().coinUnlock(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    CustomDialog.closeProgressDialog();
                    // A 200 code with null data counts as failure and falls to the else branch,
                    // which shows the server message and refetches the balance so the buttons
                    // match the current coins.
                    if (r.getCode() == 200 && r.getData() != null) {
                        ToastUtil.showShort(getContext(), "解锁成功");
                        // This flag must be set before dismiss() below, or dismiss would also
                        // report a cancel. It is set whether or not a listener exists.
                        unlocked = true;
                        if (listener != null) {
                            // The listener is notified before dismiss, so it runs while the dialog
                            // is still showing.
                            listener.onUnlocked(allUnlock);
                        }
                        dismiss();
                    } else {
                        ToastUtil.showShort(getContext(), r.getMsg());
                        refreshBalanceAndState();
                    }
                }, e -> {
                    // On a network error the balance is not refreshed and the dialog stays open so
                    // the user can try again.
                    CustomDialog.closeProgressDialog();
                    e.printStackTrace();
                    ToastUtil.showShort(getContext(), "网络异常，请稍后再试");
                });
    }

    /**
     * 刷新余额并更新按钮状态
     */
    private void refreshBalanceAndState() {
        TextView tvUnlockOne = findViewById(R.id.tv_unlock_one);
        TextView tvUnlockAll = findViewById(R.id.tv_unlock_all);
        TextView tvWelfare = findViewById(R.id.tv_welfare);
        TextView tvBalance = findViewById(R.id.tv_balance);
        // If any of these views is missing, the refresh stops without a request.
        if (tvUnlockOne == null || tvWelfare == null || tvBalance == null) {
            return;
        }
        // Recomputed with the same rules as onCreate, whose local values are not reachable here.
        int primaryCost = costOne > 0 ? costOne : costAll;
        boolean showAll = multiEpisode && costAll > 0;

        tvBalance.setText("...");
        NetApi.get().getApiService().coinBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    if (r.getCode() == 200 && r.getData() != null) {
                        try {
                            balance = (int) Double.parseDouble(r.getData());
                        } catch (NumberFormatException e) {
                            balance = 0;
                        }
                    }
                    // Unlike onCreate, this path leaves balanceLoaded untouched.
                    tvBalance.setText(balance + " 金币");
                    applyState(tvUnlockOne, tvUnlockAll, tvWelfare, primaryCost, showAll);
                }, e -> {
                    tvBalance.setText(balance + " 金币");
                    applyState(tvUnlockOne, tvUnlockAll, tvWelfare, primaryCost, showAll);
                });
    }

    private void openRecharge() {
        // Same login redirect as doUnlock; the dismiss reports a cancel.
        if (!BJUtils.isLoginSilent()) {
            dismiss();
            ToastUtil.showShort(getContext(), "请先登录");
            getContext().startActivity(new Intent(getContext(), LoginCenterActivity.class));
            return;
        }
        // Uses only the cached user info, unlike the VIP button, which fetches it; a null cache
        // opens the screen without extras. The dismiss before it reports a cancel because unlocked
        // is still false.
        dismiss();
        UserInfoBean user = NetApi.get().getCacheUserInfo();
        Intent intent = new Intent(getContext(), ChargeVipActivity.class);
        if (user != null) {
            intent.putExtra("name", TextUtils.isEmpty(user.nickName) ? user.userName : user.nickName);
            intent.putExtra("head", user.avatar);
        }
        getContext().startActivity(intent);
    }

    @Override
    public void dismiss() {
        // The parent close runs first, then the cancel callback fires on every close path except
        // the one after a successful unlock.
        super.dismiss();
        if (!unlocked && cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    /**
     * Receives true when the whole series was unlocked, false for a single episode.
     */
    public interface OnUnlockedListener {
        void onUnlocked(boolean allUnlock);
    }

    /**
     * Called from dismiss for every close that follows no successful unlock.
     */
    public interface OnCancelListener {
        void onCancel();
    }
}
