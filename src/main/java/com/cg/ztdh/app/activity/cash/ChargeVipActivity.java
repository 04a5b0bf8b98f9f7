/*
 * Runs a purchase screen with two tabs, VIP plans and coin packages, which share one header, one
 * pay-method dialog and one guard against duplicate orders. Plans, packages, the user profile and
 * pay methods come from Rx calls observed on the main thread. Picking a pay method creates an
 * order, and the reply goes one of three ways: AliManager with a listener, WxManager whose outcome
 * returns through EventBus tags, or an external checkout URL. For the URL path the order number is
 * saved in SharedPreferences per login token, restored in onResume and polled every three seconds
 * until the server reports a final status, and onPause stops the polling. A successful payment
 * posts the vip_success event and opens ChargeResultActivity.
 */
package com.cg.ztdh.app.activity.cash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.setting.CustomerServiceActivity;
import com.cg.ztdh.app.activity.setting.WebViewActivity;
import com.cg.ztdh.app.base.BaseActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.databinding.AcChargevipBinding;
import com.cg.ztdh.app.dialog.ChargeVipDialog;
import com.cg.ztdh.app.util.AliManager;
import com.cg.ztdh.app.util.BarUtils;
import com.cg.ztdh.app.util.CircleTransform;
import com.cg.ztdh.app.util.MaterialDesignUtil;
import com.cg.ztdh.app.util.OnClickListenerImpl;
import com.cg.ztdh.app.util.PayUrlLauncher;
import com.cg.ztdh.app.util.ToastUtil;
import com.cg.ztdh.app.util.UIUtils;
import com.cg.ztdh.app.util.WxManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.CoinPackageBack;
import com.library.net.bean.CoinRechargeBean;
import com.library.net.bean.OpenVipBean;
import com.library.net.bean.PayTypeBean;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VipListBack;
import com.library.net.manager.SpManager;
import com.library.net.view.CustomDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Members used below but not declared here, such as mViewBinding, mContext, mErrorManager,
 * mSetting, pageIndex, TAG and getApiService, come from the base class chain.
 */
public class ChargeVipActivity extends BaseActivity<AcChargevipBinding> {

    /**
     * Adapter for the horizontal plan row. vipList is the list it shows and is replaced as a whole
     * on each plan load.
     */
    private ChargeVipAdapter vipAdapter;
    private List<VipListBack> vipList = new ArrayList<>();
    /**
     * Page size sent with the plan request in getVipPage.
     */
    private int pageSize = 10;
    /**
     * Position of the selected plan in vipList. The bottom bar, the pay dialog and openVip all
     * read it, so it must stay below vipList.size().
     */
    private int vipIndex = 0;
    /**
     * First fully visible card in the plan row. It drives only the dot indicator and is separate
     * from the selected plan in vipIndex.
     */
    private int currentVipPage = 0;
    private String head;
    private String name;
    /**
     * Pay-method codes from the latest payList call. Both flows share them and hand them to the
     * dialog.
     */
    private String[] payList;
    /**
     * One dialog serves both VIP and coin payments. Its callback is set again each time it is
     * shown, so the chosen method goes to whichever flow opened it last.
     */
    private ChargeVipDialog dialog;
    /**
     * Comes from the user profile. When true, the open button does nothing and shows the
     * permanent-member label.
     */
    private boolean permanentVip;
    private CoinPackageAdapter coinAdapter;
    private List<CoinPackageBack> coinList = new ArrayList<>();
    /**
     * Position of the selected coin package. It is reset to 0 whenever the packages reload.
     */
    private int coinIndex = 0;

    // Tab switching state
    private int currentTab = 0; // 0 = VIP, 1 = Coin
    /**
     * Translation of the indicator under each tab, measured once after layout. Until then
     * indicatorOffsetReady is false, so switchTab skips animating to unmeasured zero offsets.
     */
    private int vipIndicatorOffset = 0;
    private int coinIndicatorOffset = 0;
    private boolean indicatorOffsetReady = false;

    // Track whether current payment is for coin recharge (vs VIP)
    private boolean isCoinPay = false;

    // Prevent duplicate payment order creation
    private boolean creatingPayment = false;

    /**
     * A stored order older than one hour is dropped on restore instead of being polled.
     */
    private static final long BAIHE_PENDING_MAX_AGE = TimeUnit.HOURS.toMillis(1);
    /**
     * With 300 polls 3000 ms apart, one polling run waits about 15 minutes plus request time. A
     * later onResume starts a fresh run with the counter reset.
     */
    private static final long BAIHE_STATUS_POLL_INTERVAL_MS = 3000L;
    private static final int BAIHE_STATUS_MAX_POLL_COUNT = 300;

    /**
     * Poll ticks run on the main looper, the same thread the Rx results are observed on. Ticks and
     * replies therefore read and write the pending-order fields on one thread.
     */
    private final Handler baiheStatusHandler = new Handler(Looper.getMainLooper());
    /**
     * Each tick sends one status query. The next tick is posted only after that query answers.
     */
    private final Runnable baiheStatusPollRunnable = new Runnable() {
        @Override
        public void run() {
            queryPendingBaiheStatus();
        }
    };
    /**
     * Holds the in-flight status request so that stopPendingBaiheStatusPolling can dispose it and
     * drop a late reply.
     */
    private Disposable baiheStatusDisposable;
    /**
     * Order number still waiting for a final status; null or empty means there is nothing to poll.
     * pendingBaiheStorageKey is the preference key, derived from the token, that the order was
     * saved under.
     */
    private String pendingBaiheOrderNo;
    private String pendingBaiheStorageKey;
    /**
     * Whether the pending order is a coin recharge. The value is forwarded to the result screen.
     */
    private boolean pendingBaiheCoin;
    /**
     * True from the start of a run until it is stopped or reaches the cap. onResume checks it so a
     * second run is not started.
     */
    private boolean isBaiheStatusPolling;
    private int baiheStatusPollCount;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        MaterialDesignUtil.changeStatusTextColor(getWindow(), false);
        int statusHeight = BarUtils.getStatusBarHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.titleFl.getLayoutParams();
        params.height = UIUtils.dp2px(this, 56) + statusHeight;
        mViewBinding.titleFl.setLayoutParams(params);
        mViewBinding.titleFl.setPadding(0, statusHeight, 0, 0);
        name = getIntent().getStringExtra("name");
        head = getIntent().getStringExtra("head");

        mViewBinding.tvName.setText(name);
        if (!TextUtils.isEmpty(head)) {
            Picasso.with(mContext).load(head).transform(new CircleTransform()).error(R.drawable.icon_head_default).into(mViewBinding.ivHead);
        } else {
            mViewBinding.ivHead.setImageResource(R.drawable.icon_head_default);
        }

    }

    @Override
    protected void initView() {
        // The policy link opens WebViewActivity with a type extra and a page title.
        mViewBinding.tvPolicy.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "PRIVACY");
                intent.putExtra("name", "会员服务协议");
                startActivity(intent);
            }
        });

        mViewBinding.ivBack.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                finish();
            }
        });

        mViewBinding.tvDetail.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, ChargeRecordActivity.class);
                startActivity(intent);
            }
        });
        mViewBinding.tvService.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, CustomerServiceActivity.class);
                startActivity(intent);
            }
        });

        // Tab switching
        mViewBinding.tabVip.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                switchTab(0);
            }
        });
        mViewBinding.tabCoin.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                switchTab(1);
            }
        });

        // Calculate indicator offsets after layout
        mViewBinding.tabLayout.post(() -> {
            int tabLayoutWidth = mViewBinding.tabLayout.getWidth();
            int vipTabWidth = mViewBinding.tabVip.getWidth();
            int coinTabWidth = mViewBinding.tabCoin.getWidth();
            int halfTabLayout = tabLayoutWidth / 2;
            // VIP tab: from centered to left half
            vipIndicatorOffset = -(halfTabLayout - vipTabWidth / 2);
            // Coin tab: from centered to right half
            coinIndicatorOffset = halfTabLayout - coinTabWidth / 2;
            indicatorOffsetReady = true;
            // Initial position for VIP tab
            mViewBinding.tabIndicator.setTranslationX(vipIndicatorOffset);
            // If the intent already switched to the coin tab before layout, switchTab could not
            // animate, so the indicator is placed here instead.
            if (currentTab == 1) {
                mViewBinding.tabIndicator.setTranslationX(coinIndicatorOffset);
            }
        });

        // VIP bottom bar - open VIP
        mViewBinding.tvOpen.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                // Permanent members cannot buy a plan.
                if (permanentVip) return;
                // When plans failed to load, a tap shows a toast and asks for them again instead
                // of opening the dialog.
                if (vipList.isEmpty()) {
                    ToastUtil.showShort(mContext, "会员套餐暂时不可用");
                    getVipPage(); // retry loading
                    return;
                }
                getPayList();
            }
        });

        // Coin bottom bar - open coin pay
        mViewBinding.tvCoinPay.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                if (coinList.isEmpty()) {
                    ToastUtil.showShort(mContext, "金币套餐暂时不可用");
                    getCoinPackages(); // retry loading
                    return;
                }
                // The coin purchase loads the pay methods first and then shows the shared dialog
                // with the selected package.
                showCoinPayTip();
            }
        });

        // Coin detail
        mViewBinding.tvCoinDetail.setOnClickListener(new OnClickListenerImpl() {
            @Override
            public void click(View v) {
                Intent intent = new Intent(mContext, CoinDetailActivity.class);
                startActivity(intent);
            }
        });

        // Both adapters must exist before any list reply calls setList on them.
        initVipRecyclerview();
        initCoinRecyclerview();

        // Check if started with coin tab
        int tab = getIntent().getIntExtra("tab", 0);
        if (tab == 1) {
            switchTab(1);
        }
    }

    private void switchTab(int tab) {
        // Taps on the current tab return early. Because currentTab starts at 0, the VIP styling
        // shown at startup comes from the layout, not from this method.
        if (currentTab == tab) return;
        currentTab = tab;

        // Each branch sets colour and fake bold on both tabs, moves the indicator and swaps the
        // visibility of the content area and the bottom bar.
        if (tab == 0) {
            // VIP tab selected
            mViewBinding.tabVip.setTextColor(getResources().getColor(R.color.gold_text_gold));
            mViewBinding.tabVip.getPaint().setFakeBoldText(true);
            mViewBinding.tabCoin.setTextColor(getResources().getColor(R.color.gold_text_secondary));
            mViewBinding.tabCoin.getPaint().setFakeBoldText(false);

            // Before measurement the indicator is not moved here; the post in initView sets its
            // position once the offsets are known.
            if (indicatorOffsetReady) {
                mViewBinding.tabIndicator.animate()
                        .translationX(vipIndicatorOffset)
                        .setDuration(200)
                        .start();
            }

            mViewBinding.vipContent.setVisibility(View.VISIBLE);
            mViewBinding.coinContent.setVisibility(View.GONE);
            mViewBinding.vipBottomInfo.setVisibility(View.VISIBLE);
            mViewBinding.coinBottomInfo.setVisibility(View.GONE);
            mViewBinding.tvDetail.setText("充值记录");
        } else {
            // Coin tab selected
            mViewBinding.tabCoin.setTextColor(getResources().getColor(R.color.gold_text_gold));
            mViewBinding.tabCoin.getPaint().setFakeBoldText(true);
            mViewBinding.tabVip.setTextColor(getResources().getColor(R.color.gold_text_secondary));
            mViewBinding.tabVip.getPaint().setFakeBoldText(false);

            if (indicatorOffsetReady) {
                mViewBinding.tabIndicator.animate()
                        .translationX(coinIndicatorOffset)
                        .setDuration(200)
                        .start();
            }

            mViewBinding.vipContent.setVisibility(View.GONE);
            mViewBinding.coinContent.setVisibility(View.VISIBLE);
            mViewBinding.vipBottomInfo.setVisibility(View.GONE);
            mViewBinding.coinBottomInfo.setVisibility(View.VISIBLE);
            mViewBinding.tvDetail.setText("充值记录");
        }
    }

    private void initVipRecyclerview() {
        // Plans scroll horizontally. Paging state comes from the scroll listener rather than from
        // a snap helper.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mViewBinding.recyclerview.setLayoutManager(linearLayoutManager);
        vipAdapter = new ChargeVipAdapter();
        mViewBinding.recyclerview.setAdapter(vipAdapter);

        mViewBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null || vipList == null || vipList.size() <= 0) return;
                // findFirstCompletelyVisibleItemPosition returns -1 when no card is fully visible,
                // for example between two wide cards. That value and any out-of-range value are
                // ignored, and the dots are redrawn only when the page actually changes.
                int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisible >= 0 && firstVisible < vipList.size() && firstVisible != currentVipPage) {
                    currentVipPage = firstVisible;
                    updateIndicatorDots();
                }
            }
        });

        vipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected plan does nothing. Otherwise exactly one plan stays
                // checked, and notifyDataSetChanged rebinds every card so the old selection loses
                // its highlight.
                if (vipList.get(position).isChecked) return;
                for (VipListBack bean : vipList) {
                    bean.isChecked = false;
                }
                vipIndex = position;
                vipList.get(position).isChecked = true;
                adapter.notifyDataSetChanged();
                updateVipBottomBar();
            }
        });
    }

    private void initCoinRecyclerview() {
        // Packages are laid out in a two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mViewBinding.coinRecyclerView.setLayoutManager(gridLayoutManager);
        coinAdapter = new CoinPackageAdapter();
        mViewBinding.coinRecyclerView.setAdapter(coinAdapter);

        coinAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the same single-selection rule as the plan row: a tap on the checked
                // package returns, and any other tap moves the check and refreshes the bottom bar.
                if (coinList.get(position).isChecked) return;
                for (CoinPackageBack bean : coinList) {
                    bean.isChecked = false;
                }
                coinIndex = position;
                coinList.get(position).isChecked = true;
                adapter.notifyDataSetChanged();
                updateCoinBottomBar();
            }
        });
    }

    /**
     * Replaces the packages only on code 200 with non-null data. It checks the first package and
     * resets coinIndex so the bottom bar reads a valid item. Any other reply keeps the old list,
     * and errors are only printed.
     */
    private void getCoinPackages() {
        getApiService().coinPackageList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mErrorManager.serverSuccess(response)) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            coinList.clear();
                            coinList.addAll(response.getData());
                            for (int i = 0; i < coinList.size(); i++) {
                                coinList.get(i).isChecked = (i == 0);
                            }
                            coinIndex = 0;
                            coinAdapter.setList(coinList);
                            updateCoinBottomBar();
                        }
                    }
                }, e -> e.printStackTrace());
    }

    private void updateVipBottomBar() {
        // Returns until vipList has more than vipIndex entries, for example before the plans
        // arrive.
        if (vipList == null || vipList.size() <= vipIndex) return;
        VipListBack bean = vipList.get(vipIndex);
        mViewBinding.tvSelectedVipName.setText(bean.name);
        mViewBinding.tvSelectedVipPrice.setText(bean.price);

        // The saving is the difference truncated to whole yuan: an original price of "30" and a
        // price of "19.9" give 10.1 and a tag of 10. A saving under 1, or a null or non-numeric
        // price that makes parseFloat throw, hides the tag.
        try {
            float oldPrice = Float.parseFloat(bean.originalPrice);
            float price = Float.parseFloat(bean.price);
            int save = (int) (oldPrice - price);
            if (save > 0) {
                mViewBinding.tvSaveTag.setVisibility(View.VISIBLE);
                mViewBinding.tvSaveTag.setText("立省" + save);
            } else {
                mViewBinding.tvSaveTag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mViewBinding.tvSaveTag.setVisibility(View.GONE);
        }

        // The label also depends on permanentVip, which the profile reply may set before or after
        // the plans arrive. That reply calls this method again when the user is not a permanent
        // member.
        mViewBinding.tvOpen.setText(permanentVip ? "已开通永久会员" : "立即开通" + bean.name);
    }

    private void updateCoinBottomBar() {
        // Returns while no package exists at coinIndex.
        if (coinList == null || coinList.size() <= coinIndex) return;
        CoinPackageBack bean = coinList.get(coinIndex);
        mViewBinding.tvSelectedCoinName.setText(bean.coinNum + "金币");
        mViewBinding.tvSelectedCoinPrice.setText(fen2yuan(bean.price));
    }

    /**
     * Converts an integer amount in fen to a yuan string with at most two decimals and no trailing
     * zeros. 1990 gives "19.9", 1000 gives "10", and 5 gives "0.05". toPlainString is needed
     * because stripTrailingZeros turns 10.00 into 1E+1. Dividing an integer by 100 at scale 2 is
     * exact, so HALF_UP never changes a digit.
     */
    private String fen2yuan(int fen) {
        return BigDecimal.valueOf(fen)
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                .stripTrailingZeros()
                .toPlainString();
    }

    @Override
    protected void bodyMethod() {
        getVipPage();
        getCoinPackages();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        restorePendingBaihePayment();
        if (!TextUtils.isEmpty(pendingBaiheOrderNo) && !isBaiheStatusPolling) {
            startPendingBaiheStatusPolling();
        }
    }

    @Override
    protected void onPause() {
        // Polling stops while the screen is hidden, and the saved order stays on disk for the next
        // onResume.
        stopPendingBaiheStatusPolling();
        super.onPause();
    }

    private void startPendingBaiheStatusPolling() {
        // Removes any queued tick and resets the counter, then queries at once instead of waiting
        // a full interval.
        if (TextUtils.isEmpty(pendingBaiheOrderNo) || isFinishing()) return;
        baiheStatusHandler.removeCallbacks(baiheStatusPollRunnable);
        baiheStatusPollCount = 0;
        isBaiheStatusPolling = true;
        queryPendingBaiheStatus();
    }

    private void queryPendingBaiheStatus() {
        // Stops the run when the order was cleared or the activity is finishing, for example when
        // a tick fires after completion.
        if (TextUtils.isEmpty(pendingBaiheOrderNo) || isFinishing()) {
            stopPendingBaiheStatusPolling();
            return;
        }
        // When the cap is reached, the run only marks itself stopped. The saved order is kept, so
        // the next onResume polls again from zero.
        if (baiheStatusPollCount >= BAIHE_STATUS_MAX_POLL_COUNT) {
            isBaiheStatusPolling = false;
            return;
        }
        // The counter goes up before the request, so the 300th query is the last one of a run.
        baiheStatusPollCount++;
        baiheStatusDisposable = getApiService().queryPayStatus(pendingBaiheOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Status 1 ends the run as paid and status 2 ends it as failed. Any other
                    // status, null data, a failed server check or a network error schedules
                    // another tick.
                    if (mErrorManager.serverSuccess(response) && response.getData() != null) {
                        int status = response.getData();
                        if (status == 1) { completePendingBaihePayment(true); return; }
                        if (status == 2) { completePendingBaihePayment(false); return; }
                    }
                    scheduleNextBaiheVipStatusCheck();
                }, e -> {
                    Log.w(TAG, "百合 VIP 支付状态查询失败");
                    scheduleNextBaiheVipStatusCheck();
                });
    }

    private void scheduleNextBaiheVipStatusCheck() {
        // Checks the guards again because the order may have been cleared, or the activity started
        // finishing, while the request was in flight.
        if (TextUtils.isEmpty(pendingBaiheOrderNo) || isFinishing()) {
            stopPendingBaiheStatusPolling();
            return;
        }
        if (baiheStatusPollCount >= BAIHE_STATUS_MAX_POLL_COUNT) {
            isBaiheStatusPolling = false;
            return;
        }
        // Removing first keeps at most one tick queued.
        baiheStatusHandler.removeCallbacks(baiheStatusPollRunnable);
        baiheStatusHandler.postDelayed(baiheStatusPollRunnable, BAIHE_STATUS_POLL_INTERVAL_MS);
    }

    private void completePendingBaihePayment(boolean success) {
        // The flag is read into a local before the fields are cleared. Clearing the saved order
        // first means onResume will not poll it again. Success posts vip_success and finishes this
        // screen; failure opens the result screen and leaves this screen open.
        boolean coin = pendingBaiheCoin;
        clearPendingBaihePayment();
        if (success) {
            EventBus.getDefault().post("success", "vip_success");
        }
        Intent intent = new Intent(mContext, ChargeResultActivity.class);
        intent.putExtra("type", success ? 1 : 2);
        intent.putExtra("coin", coin);
        startActivity(intent);
        if (success) finish();
    }

    private String activeBaiheStorageKey() {
        // Prefers the login token and falls back to the visitor token. A name-based UUID of the
        // token becomes the key, so pending orders are kept per token without the token itself
        // appearing as a preference key. With neither token it returns null, and nothing is saved
        // or restored.
        String token = SpManager.getLoginHeaderToken(mSetting);
        if (TextUtils.isEmpty(token)) token = SpManager.getVisitorToken(mSetting);
        if (TextUtils.isEmpty(token)) return null;
        return UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private SharedPreferences baihePayments() {
        // Private preference file. Under each key it holds the order number, plus companion
        // entries with the .coin and .created suffixes.
        return getSharedPreferences("baihe_pending_payment", MODE_PRIVATE);
    }

    private void restorePendingBaihePayment() {
        // pendingBaiheOrderNo is reset before reading, so an order saved under a different token
        // is never picked up.
        pendingBaiheStorageKey = activeBaiheStorageKey();
        pendingBaiheOrderNo = null;
        if (pendingBaiheStorageKey == null) return;
        SharedPreferences preferences = baihePayments();
        long createdAt = preferences.getLong(pendingBaiheStorageKey + ".created", 0L);
        pendingBaiheOrderNo = preferences.getString(pendingBaiheStorageKey, null);
        pendingBaiheCoin = preferences.getBoolean(pendingBaiheStorageKey + ".coin", false);
        // A missing creation time reads as 0, so a stored order without one counts as older than
        // an hour and is cleared.
        if (pendingBaiheOrderNo != null && System.currentTimeMillis() - createdAt > BAIHE_PENDING_MAX_AGE) {
            clearPendingBaihePayment();
        }
    }

    private void openBaiheCheckout(String data, boolean coin) {
        // The order reply can arrive after the user has left, in which case nothing is saved or
        // opened.
        if (isFinishing() || isDestroyed()) return;
        try {
            // Expects a JSON object with outTradeNo and payUrl; a missing field throws
            // JSONException. The order number must be VO or CO followed by 1 to 62 digits: "CO123"
            // passes, while "CO" or "XO12" fails. In either failure case the parse toast shows and
            // nothing is saved.
            JSONObject json = new JSONObject(data);
            String orderNo = json.getString("outTradeNo");
            String payUrl = json.getString("payUrl");
            if (!orderNo.matches("(?:VO|CO)[0-9]{1,62}")) {
                throw new IllegalArgumentException("订单号错误");
            }
            // Polling of any earlier order stops before the fields are replaced. The order is
            // saved before the URL opens, so the result can still be polled after returning to the
            // app, even in a new process.
            stopPendingBaiheStatusPolling();
            pendingBaiheOrderNo = orderNo;
            pendingBaiheCoin = coin;
            pendingBaiheStorageKey = activeBaiheStorageKey();
            if (pendingBaiheStorageKey != null) {
                baihePayments().edit()
                        .putString(pendingBaiheStorageKey, orderNo)
                        .putBoolean(pendingBaiheStorageKey + ".coin", coin)
                        .putLong(pendingBaiheStorageKey + ".created", System.currentTimeMillis())
                        .apply();
            }
            // If no page can be opened, the toast appears but the saved order stays pending.
            if (!PayUrlLauncher.open(this, payUrl)) {
                ToastUtil.showShort(mContext, "无法打开支付页面，请检查浏览器");
                return;
            }
            ToastUtil.showShort(mContext, "付款完成后返回 App 查询结果");
        } catch (JSONException | IllegalArgumentException ignored) {
            ToastUtil.showShort(mContext, "支付参数解析失败");
        }
    }

    private void stopPendingBaiheStatusPolling() {
        // Cancels the queued tick and the in-flight request but keeps the order fields and the
        // saved entry; clearPendingBaihePayment removes those.
        baiheStatusHandler.removeCallbacks(baiheStatusPollRunnable);
        isBaiheStatusPolling = false;
        if (baiheStatusDisposable != null && !baiheStatusDisposable.isDisposed()) baiheStatusDisposable.dispose();
        baiheStatusDisposable = null;
    }

    private void clearPendingBaihePayment() {
        stopPendingBaiheStatusPolling();
        // The saved entry is removed only if it still holds this order number, so a newer order
        // saved under the same key is not erased.
        if (pendingBaiheStorageKey != null && TextUtils.equals(baihePayments().getString(pendingBaiheStorageKey, null), pendingBaiheOrderNo)) {
            baihePayments().edit().remove(pendingBaiheStorageKey).remove(pendingBaiheStorageKey + ".coin")
                    .remove(pendingBaiheStorageKey + ".created").apply();
        }
        pendingBaiheOrderNo = null;
        baiheStatusPollCount = 0;
    }


    @Subscriber(tag = "wx_pay_success")
    public void onWxPaySuccess(String result) {
        Log.e(TAG, "微信支付成功");
        EventBus.getDefault().post("success", "vip_success");
        Intent intent = new Intent(mContext, ChargeResultActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("coin", isCoinPay);
        startActivity(intent);
        finish();
    }

    @Subscriber(tag = "wx_pay_error")
    public void onWxPayError(String errorMsg) {
        Log.e(TAG, "微信支付失败: " + errorMsg);
        Intent intent = new Intent(mContext, ChargeResultActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("coin", isCoinPay);
        startActivity(intent);
    }

    @Subscriber(tag = "wx_pay_cancel")
    public void onWxPayCancel(String msg) {
        Log.e(TAG, "微信支付取消");
        ToastUtil.showShort(mContext, "支付已取消");
    }

    @Override
    protected void onDestroy() {
        // Polling is stopped before teardown so that no queued tick or reply runs against a
        // destroyed activity.
        stopPendingBaiheStatusPolling();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getVipPage() {
        // The progress dialog is closed on every reply and error path. On code 200, vipList
        // becomes the returned records or an empty list, only the first plan is checked, and the
        // bottom bar and dots are redrawn. The user profile is requested at the same time, and the
        // two replies may arrive in either order.
        CustomDialog.showProgressDialog(mContext);
        BasePageBean bean = new BasePageBean();
        bean.condition = new BasePageBean.ConditionBean();
        bean.pageNum = pageIndex;
        bean.pageSize = pageSize;
        getApiService().vipPage(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (mErrorManager.serverSuccess(response)) {
                if (response.getCode() == 200) {
                    vipList = (response.getData() != null && response.getData().records != null) ? response.getData().records : new ArrayList<>();
                    for (int i = 0; i < vipList.size(); i++) {
                        vipList.get(i).isChecked = false;
                    }
                    if (vipList.size() > 0) {
                        vipList.get(0).isChecked = true;
                        vipIndex = 0;
                    }
                    vipAdapter.setList(vipList);
                    updateVipBottomBar();
                    updateIndicatorDots();
                } else {
                    ToastUtil.showShort(mContext, response.getMsg());
                }
            } else {
                mErrorManager.serverResponseErrorHandler(response);
            }
            CustomDialog.closeProgressDialog();
        }, e -> {
            e.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
            CustomDialog.closeProgressDialog();
        });


        // Fills the header status and coin balances from the profile.
        NetApi.get().getUserInfo(new NetApi.CacheBeanListener<UserInfoBean>() {
            @Override
            public void needUpdate(boolean update, UserInfoBean bean) {
                // Ignores the callback once mViewBinding is null.
                if (mViewBinding == null) return;
                if (bean != null) {
                    permanentVip = bean.vipPermanent;
                    if (permanentVip) {
                        mViewBinding.tvOpen.setText("已开通永久会员");
                    } else {
                        updateVipBottomBar();
                    }
                    if (bean.isVip == 1) {
                        mViewBinding.t1.setText("黄金VIP");
                        // The expiry text is chosen in this order: permanent, then remaining days,
                        // then remaining hours, then due today. Example: not permanent, 0 days and
                        // 5 hours shows the hours text with 5.
                        String expire = permanentVip ? "永久有效"
                                : bean.vipExpire > 0 ? "到期时间：剩余" + bean.vipExpire + "天"
                                : bean.vipExpireHours > 0 ? "到期时间：剩余" + bean.vipExpireHours + "小时" : "到期时间：今日到期";
                        mViewBinding.tvViptime.setText(expire);
                        mViewBinding.tvVipStatus.setText("已开通");
                    } else {
                        mViewBinding.t1.setText("黄金VIP");
                        mViewBinding.tvViptime.setText("解锁更多精彩内容");
                        mViewBinding.tvVipStatus.setText("未开通");
                    }

                    // Populate coin balance data from user info
                    long totalCoin = (long) bean.goldBalance + bean.giveGoldBalance;
                    mViewBinding.tvCoinBalance.setText("" + totalCoin);
                    mViewBinding.tvNormalCoin.setText("普通金币 " + bean.goldBalance);
                    mViewBinding.tvGiveCoin.setText("赠送金币 " + bean.giveGoldBalance);
                }
            }

            @Override
            public void error(Exception e) {
            }
        }, true);
    }

    /**
     * Rebuilds all dots, one 6 dp dot per plan with a 4 dp right margin, and highlights the one at
     * currentVipPage. It runs after each plan load and each page change.
     */
    private void updateIndicatorDots() {
        mViewBinding.llIndicator.removeAllViews();
        int total = vipList.size();
        for (int i = 0; i < total; i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    UIUtils.dp2px(mContext, 6), UIUtils.dp2px(mContext, 6));
            params.setMargins(0, 0, UIUtils.dp2px(mContext, 4), 0);
            dot.setLayoutParams(params);
            if (i == currentVipPage) {
                dot.setBackgroundResource(R.drawable.gold_dot_selected);
            } else {
                dot.setBackgroundResource(R.drawable.gold_dot_unselected);
            }
            mViewBinding.llIndicator.addView(dot);
        }
    }

    /**
     * Loads the pay methods for the VIP flow and opens the dialog only on code 200. The progress
     * dialog closes on every path.
     */
    private void getPayList() {
        CustomDialog.showProgressDialog(mContext);
        getApiService().payList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (mErrorManager.serverSuccess(response)) {
                if (response.getCode() == 200) {
                    payList = response.getData();
                    showDialog();
                } else {
                    ToastUtil.showShort(mContext, response.getMsg());
                }
            } else {
                mErrorManager.serverResponseErrorHandler(response);
            }
            CustomDialog.closeProgressDialog();
        }, e -> {
            e.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
            CustomDialog.closeProgressDialog();
        });
    }


    private void showDialog() {
        // Guards against a plan list that was emptied or shortened by a reload.
        if (vipIndex < 0 || vipIndex >= vipList.size()) {
            ToastUtil.showShort(mContext, "会员套餐暂时不可用");
            return;
        }
        if (dialog == null) {
            dialog = new ChargeVipDialog(mContext);
        }
        // init returns false when the dialog has no usable method for this plan, and no dialog is
        // shown then.
        if (!dialog.init(vipList.get(vipIndex), payList)) {
            ToastUtil.showShort(mContext, "暂无可用支付方式");
            return;
        }
        // The callback is set again so the shared dialog sends its choice to the VIP flow.
        dialog.setCallBack(type -> openVip(type));
        dialog.show(mViewBinding.tvOpen);
    }

    private void openVip(PayTypeBean type) {
        // Dialog choices made while an order request is pending are ignored.
        if (creatingPayment) return;
        creatingPayment = true;
        CustomDialog.showProgressDialog(mContext);
        OpenVipBean bean = new OpenVipBean();
        bean.payTypeEnum = type.getType();
        bean.vipId = vipList.get(vipIndex).id;
        Log.e(TAG, bean.toString());
        getApiService().vipOpen(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            creatingPayment = false;
            if (mErrorManager.serverSuccess(response)) {
                CustomDialog.closeProgressDialog();
                // The reply is handled by pay-method code. A type matching none of the branches
                // only closes the progress dialog.
                if (type.getType().equals("ALI")) {
                    String alipayParams = response.getData();
                    AliManager.get().payV2(this, alipayParams, new AliManager.AliPayListener() {
                        @Override
                        public void onSuccess() {
                            EventBus.getDefault().post("success", "vip_success");
                            Intent intent = new Intent(mContext, ChargeResultActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onError(String message) {
                            Intent intent = new Intent(mContext, ChargeResultActivity.class);
                            intent.putExtra("type", 2);
                            startActivity(intent);
                        }
                    });
                } else if (type.getType().equals("WECHAT")) {
                    String orderInfo = response.getData();
                    Log.e(TAG, "微信支付参数: " + orderInfo);
                    // Set before the call because its outcome returns later through the EventBus
                    // handlers above.
                    isCoinPay = false;
                    WxManager.get().wxPay(orderInfo);
                } else if (type.getType().equals("BAIHEZF_ALI") || type.getType().equals("BAIHEZF_WX")) {
                    // false marks the saved order as a VIP purchase for the result screen.
                    openBaiheCheckout(response.getData(), false);
                }
            } else {
                CustomDialog.closeProgressDialog();
                mErrorManager.serverResponseErrorHandler(response);
            }
        }, e -> {
            creatingPayment = false;
            CustomDialog.closeProgressDialog();
            e.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
        });
    }

    // =====================================================
    // Coin recharge pay flow
    // =====================================================

    private void showCoinPayTip() {
        // Goes straight to loading the payment methods
        getCoinPayList();
    }

    /**
     * Same request as getPayList, but the result continues to the coin dialog.
     */
    private void getCoinPayList() {
        CustomDialog.showProgressDialog(mContext);
        getApiService().payList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (mErrorManager.serverSuccess(response)) {
                if (response.getCode() == 200) {
                    payList = response.getData();
                    showCoinPayDialog();
                } else {
                    ToastUtil.showShort(mContext, response.getMsg());
                }
            } else {
                mErrorManager.serverResponseErrorHandler(response);
            }
            CustomDialog.closeProgressDialog();
        }, e -> {
            e.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
            CustomDialog.closeProgressDialog();
        });
    }

    private void showCoinPayDialog() {
        // Uses the shared dialog by wrapping the package as a plan. Price and original price are
        // both the package price in yuan from fen2yuan.
        if (coinList.isEmpty()) return;
        if (dialog == null) {
            dialog = new ChargeVipDialog(mContext);
        }
        CoinPackageBack coinPkg = coinList.get(coinIndex);
        // Wrap the coin package as a VipListBack for the dialog
        VipListBack payload = new VipListBack();
        // Only the dialog copy holds this int-cast id. openCoinPay reads the package id directly
        // from coinList.
        payload.id = (int) coinPkg.id;
        payload.name = coinPkg.coinNum + "金币";
        payload.price = fen2yuan(coinPkg.price);
        payload.originalPrice = fen2yuan(coinPkg.price);
        if (!dialog.init(payload, payList)) {
            ToastUtil.showShort(mContext, "暂无可用支付方式");
            return;
        }
        dialog.setCallBack(type -> openCoinPay(type));
        dialog.show(mViewBinding.tvCoinPay);
    }

    private void openCoinPay(PayTypeBean type) {
        // Shares the creatingPayment guard with openVip, so a VIP order and a coin order cannot be
        // created at the same time.
        if (creatingPayment) return;
        creatingPayment = true;
        CustomDialog.showProgressDialog(mContext);
        CoinRechargeBean bean = new CoinRechargeBean();
        bean.packageId = coinList.get(coinIndex).id;
        bean.payTypeEnum = type.getType();
        Log.e(TAG, "Coin pay: packageId=" + bean.packageId + ", payType=" + bean.payTypeEnum);
        // The reply handling matches openVip, except that every path marks the result as a coin
        // payment.
        getApiService().coinCreateOrder(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            creatingPayment = false;
            if (mErrorManager.serverSuccess(response)) {
                CustomDialog.closeProgressDialog();
                if (type.getType().equals("ALI")) {
                    String alipayParams = response.getData();
                    AliManager.get().payV2(this, alipayParams, new AliManager.AliPayListener() {
                        @Override
                        public void onSuccess() {
                            EventBus.getDefault().post("success", "vip_success");
                            Intent intent = new Intent(mContext, ChargeResultActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("coin", true);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onError(String message) {
                            Intent intent = new Intent(mContext, ChargeResultActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("coin", true);
                            startActivity(intent);
                        }
                    });
                } else if (type.getType().equals("WECHAT")) {
                    String orderInfo = response.getData();
                    Log.e(TAG, "金币微信支付参数: " + orderInfo);
                    // Set before the call so the EventBus handlers report a coin payment.
                    isCoinPay = true;
                    WxManager.get().wxPay(orderInfo);
                } else if (type.getType().equals("BAIHEZF_ALI") || type.getType().equals("BAIHEZF_WX")) {
                    // true makes the stored order report a coin recharge when polling finishes.
                    openBaiheCheckout(response.getData(), true);
                }
            } else {
                CustomDialog.closeProgressDialog();
                mErrorManager.serverResponseErrorHandler(response);
            }
        }, e -> {
            creatingPayment = false;
            CustomDialog.closeProgressDialog();
            e.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
        });
    }

    private void showUserTip() {
        // Shows a centred popup that can be closed with Back or the close button but not by
        // tapping outside. Confirming closes it and loads the VIP pay methods.
        new XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(false).navigationBarColor(getColor(R.color.main_color_night)).enableDrag(false).maxWidth(UIUtils.getScreenWidthInPx(this)).hasShadowBg(true).asCustom(new CenterPopupView(this) {
            @Override
            protected int getImplLayoutId() {
                return R.layout.dialog_vip_sign_tip;
            }

            @Override
            protected void onCreate() {
                findViewById(R.id.close).setOnClickListener(new OnClickListenerImpl() {
                    @Override
                    public void click(View v) {
                        dismiss();
                    }
                });
                findViewById(R.id.tv_sure).setOnClickListener(new OnClickListenerImpl() {
                    @Override
                    public void click(View v) {
                        dismiss();
                        getPayList();
                    }
                });
                WebView tip = (WebView) findViewById(R.id.tip);

                // Loads the content of the VIPKONW protocol into the popup's WebView as HTML.
                NetApi.get().getProtocol("VIPKONW", new NetApi.CacheBeanListener<ProtocolBack>() {
                    @Override
                    public void needUpdate(boolean update, ProtocolBack bean) {
                        if (tip != null) {
                            tip.loadData(bean.content, "text/html", "UTF-8");
                        }
                    }

                    @Override
                    public void error(Exception e) {
                    }
                }, false);
            }
        }).show();

    }

    private void getMemmberInfo() {
        // Sends the id of the checked plan; if several are checked the last one wins, and 0 is
        // sent when none is. Only a non-200 code or a failed server check has a visible effect.
        CustomDialog.showProgressDialog(mContext);
        int id = 0;
        for (int i = 0; i < vipList.size(); i++) {
            if (vipList.get(i).isChecked) {
                id = vipList.get(i).id;
            }
        }
        getApiService().memberInfo(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (mErrorManager.serverSuccess(response)) {
                if (response.getCode() != 200) {
                    ToastUtil.showShort(mContext, response.getMsg());
                }
            } else {
                mErrorManager.serverResponseErrorHandler(response);
            }
            CustomDialog.closeProgressDialog();
        }, e -> {
            e.printStackTrace();
            ToastUtil.showShort(mContext, "网络异常，请稍后再试");
            CustomDialog.closeProgressDialog();
        });
    }

    /**
     * Inner class so that it can use getResources from the activity.
     */
    class ChargeVipAdapter extends BaseQuickAdapter<VipListBack, BaseViewHolder> {

        public ChargeVipAdapter() {
            super(R.layout.gold_item_vip_package);
        }

        @Override
        protected void convert(BaseViewHolder helper, VipListBack item) {
            // All views are rebound on every bind, so visibility and colours must be set in both
            // branches to avoid stale state on recycled cards.
            ConstraintLayout card = helper.getView(R.id.ll_container);
            TextView tvLabel = helper.getView(R.id.tv_label);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_oldprice = helper.getView(R.id.tv_oldprice);
            TextView tv_name = helper.getView(R.id.tv_name);
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            TextView tv_desc = helper.getView(R.id.tv_desc);

            tv_name.setText(item.name);
            // Prices are shown as received, with a currency prefix.
            tv_price.setText("¥" + item.price);
            tv_oldprice.setText("¥" + item.originalPrice);

            if (!TextUtils.isEmpty(item.label)) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText(item.label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }

            // Uses the same truncated whole-yuan saving as the bottom bar. The old price and the
            // saving text show only when the saving is at least 1.
            try {
                float oldPrice = Float.parseFloat(item.originalPrice);
                float price = Float.parseFloat(item.price);
                int save = (int) (oldPrice - price);
                tv_oldprice.setVisibility(save > 0 ? View.VISIBLE : View.GONE);
                if (save > 0) {
                    tv_desc.setVisibility(View.VISIBLE);
                    tv_desc.setText("立省" + save + "元");
                } else {
                    tv_desc.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                tv_oldprice.setVisibility(View.GONE);
                tv_desc.setVisibility(View.GONE);
            }

            if (item.isChecked) {
                card.setBackgroundResource(R.drawable.gold_bg_vip_package_selected);
                tv_name.setTextColor(getResources().getColor(R.color.gold_text_gold));
                tv_price.setTextColor(getResources().getColor(R.color.gold_text_gold));
                tv_oldprice.setTextColor(getResources().getColor(R.color.gold_text_hint));
            } else {
                card.setBackgroundResource(R.drawable.gold_bg_vip_package_normal);
                tv_name.setTextColor(getResources().getColor(R.color.gold_text_main));
                tv_price.setTextColor(getResources().getColor(R.color.gold_text_gold));
                tv_oldprice.setTextColor(getResources().getColor(R.color.gold_text_hint));
            }
        }
    }

    // Coin Package Adapter
    class CoinPackageAdapter extends BaseQuickAdapter<CoinPackageBack, BaseViewHolder> {

        /**
         * Binds one two-column coin card; the price arrives in fen and is formatted through
         * fen2yuan.
         */
        public CoinPackageAdapter() {
            super(R.layout.gold_item_coin_package);
        }

        @Override
        protected void convert(BaseViewHolder helper, CoinPackageBack item) {
            ConstraintLayout card = helper.getView(R.id.ll_container);
            TextView tvCoinAmount = helper.getView(R.id.tv_coin_amount);
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvGiftTag = helper.getView(R.id.tv_gift_tag);
            TextView tvGiftText = helper.getView(R.id.tv_gift_text);

            tvCoinAmount.setText(item.coinNum + "金币");
            tvPrice.setText("¥" + fen2yuan(item.price));

            // Bonus coins fill both the tag and the gift line. Zero or fewer hides both.
            if (item.giveCoin > 0) {
                tvGiftTag.setVisibility(View.VISIBLE);
                tvGiftTag.setText("赠送" + item.giveCoin + "金币");
                tvGiftText.setVisibility(View.VISIBLE);
                tvGiftText.setText("赠送" + item.giveCoin + "金币");
            } else {
                tvGiftTag.setVisibility(View.GONE);
                tvGiftText.setVisibility(View.GONE);
            }

            if (item.isChecked) {
                card.setBackgroundResource(R.drawable.gold_bg_coin_package_selected);
                tvCoinAmount.setTextColor(getResources().getColor(R.color.gold_text_gold));
            } else {
                card.setBackgroundResource(R.drawable.gold_bg_coin_package_normal);
                tvCoinAmount.setTextColor(getResources().getColor(R.color.gold_text_main));
            }
        }
    }

}
