/*
 * Exercises checkout from the VIP and coin purchase screen: choosing a plan or package, confirming
 * in the pay sheet, following the checkout intent, then pausing and resuming the activity so it
 * queries the pending order and opens the result page. The pending order number is kept in a
 * private SharedPreferences file under a key derived from the login token, which the tests read
 * back to see when it is stored and when it is cleared. Orders are marked paid under the server
 * lock, and the polling limit is checked by counting the failure lines the activity logs. The last
 * test follows an episode unlock into the Alipay SDK path.
 */
package com.cg.ztdh.app.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.cash.ChargeRecordActivity;
import com.cg.ztdh.app.activity.cash.ChargeResultActivity;
import com.cg.ztdh.app.activity.cash.ChargeVipActivity;
import com.cg.ztdh.app.activity.setting.CustomerServiceActivity;
import com.cg.ztdh.app.activity.setting.WebViewActivity;
import com.cg.ztdh.app.activity.video.LocalVipShortVideoActivity;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.view.VerticalViewPager;
import com.library.net.bean.VideoBack;
import com.library.net.manager.SpManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import standin.Backend;
import standin.State;

/**
 * VIP and coin checkout (V1–V4): hosted pay page, pending order polled on return, result page;
 * V5 episode purchase through the Alipay SDK.
 */
public class PayTest extends CashBase {

    /**
     * Builds ChargeVipActivity through a controller rather than launch so tests can later pause
     * and resume it; setup takes it to resumed, with tab 0 opening the VIP side and tab 1 the coin
     * side.
     */
    private ActivityController<ChargeVipActivity> open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeVipActivity.class);
        intent.putExtra("name", "测试用户");
        intent.putExtra("tab", tab);
        return Robolectric.buildActivity(ChargeVipActivity.class, intent).setup();
    }

    /** Picks the first pay method in the app's pay sheet and confirms; returns the order made. */
    private State.Order pay(Activity a, String price) {
        // The sheet is the application's latest popup, accepted only once it is showing and offers
        // both pay methods.
        PopupWindow[] shown = new PopupWindow[1];
        waitFor("pay sheet", () -> (shown[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && shown[0].isShowing() && visibleTexts(shown[0].getContentView()).containsAll(Arrays.asList("支付宝扫码", "微信扫码")));
        PopupWindow sheet = shown[0];
        // The pay button label carries the price, e.g. ¥ 25.00 立即支付 for the monthly plan.
        assertEquals("¥ " + price + " 立即支付", text(sheet.getContentView(), R.id.tv_pay));
        sheet.getContentView().findViewById(R.id.tv_pay).performClick();
        Intent[] browser = new Intent[1];
        waitFor("checkout page", () -> (browser[0] = nextStarted(a)) != null);
        // Read after the browser intent appears, so lastOrder() is the order this click created.
        State.Order order;
        synchronized (server) {
            order = server.lastOrder();
        }
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        // Checkout opens via ACTION_VIEW on the server's pay path for that order number, and the
        // order number must already be saved as pending.
        assertEquals(server.base + "pay/" + order.orderNo, browser[0].getDataString());
        assertEquals(order.orderNo, pending().getString(pendingKey(), null));
        return order;
    }

    private static SharedPreferences pending() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("baihe_pending_payment", Context.MODE_PRIVATE);
    }

    private static String pendingKey() {
        // A name-based (MD5, version 3) UUID of the login token's UTF-8 bytes, so the same token
        // always maps to the same pending key; suffixes .coin and .created hang further values off
        // it.
        String token = SpManager.getLoginHeaderToken(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        return UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * Waits for the next started intent and checks it targets the result page; callers read its
     * type extra.
     */
    private static Intent result(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("result page", () -> (next[0] = nextStarted(from)) != null);
        assertEquals(ChargeResultActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void unpaidVipOrderShowsFailureAndGrantsNothing() {
        State.User u = signIn("tester01");
        ActivityController<ChargeVipActivity> c = open(0);
        ChargeVipActivity a = c.get();
        View root = a.getWindow().getDecorView();
        // The default monthly plan at 25.00 must be loaded before the button is used.
        waitFor("plans", () -> text(root, R.id.tv_open).equals("立即开通月卡会员")
                && visibleTexts(a.findViewById(R.id.recyclerview)).contains("¥25.00"));
        // As first opened, the VIP tab is marked and only its side shows, with the records link.
        List<String> vipSide = visibleTexts(root);
        assertTrue(vipSide.contains("充值记录"));
        assertFalse(vipSide.contains("立即支付") || vipSide.contains("金币余额"));
        // The marked tab uses the gold color, the other the secondary color.
        assertEquals(a.getColor(R.color.gold_text_gold), ((TextView) a.findViewById(R.id.tab_vip)).getCurrentTextColor());
        assertEquals(a.getColor(R.color.gold_text_secondary), ((TextView) a.findViewById(R.id.tab_coin)).getCurrentTextColor());
        a.findViewById(R.id.tv_open).performClick();
        State.Order order = pay(a, "25.00");
        assertEquals("VIP", order.kind);

        // Pausing and resuming stands for returning from the browser; on resume the activity
        // queries the pending order.
        c.pause().resume();
        Intent failed = result(a);
        // Type 2 marks failure: the result page shows 支付失败, the purchase screen stays open and the
        // pending entry is cleared.
        assertEquals(2, failed.getIntExtra("type", 0));
        assertTrue(visibleTexts(launch(ChargeResultActivity.class, failed).getWindow().getDecorView()).contains("支付失败"));
        assertFalse(a.isFinishing());
        assertNull(pending().getString(pendingKey(), null));
        synchronized (server) {
            assertFalse(server.isVip(u));
        }
    }

    @Test
    public void paidCoinOrderGrantsCoinsAndPostsSuccess() {
        State.User u = signIn("tester01");
        int before = coins(u);
        String[] posted = new String[1];
        // An anonymous subscriber catches the string posted with tag vip_success; the array lets
        // the method hand it to the assertion.
        Object listener = new Object() {
            @Subscriber(tag = "vip_success")
            void paid(String s) {
                posted[0] = s;
            }
        };
        EventBus.getDefault().register(listener);
        ActivityController<ChargeVipActivity> c = open(1);
        ChargeVipActivity a = c.get();
        View root = a.getWindow().getDecorView();
        RecyclerView packages = a.findViewById(R.id.coinRecyclerView);
        // The first package is preselected, price 6, once packages load.
        waitFor("coin packages", () -> text(root, R.id.tv_selected_coin_price).equals("6"));
        List<String> coinSide = visibleTexts(root);
        assertTrue(coinSide.contains("立即支付"));
        assertFalse(coinSide.contains("开通VIP尊享特权") || coinSide.stream().anyMatch(t -> t.startsWith("立即开通")));
        // Row 1 is the 3000-coin package; its price appears as 30 on the sheet and as 30.00 in the
        // order.
        row(packages, 1).performClick();
        assertEquals("3000金币", text(root, R.id.tv_selected_coin_name));
        a.findViewById(R.id.tv_coin_pay).performClick();
        State.Order order = pay(a, "30");
        assertEquals("COIN", order.kind);
        assertEquals("30.00", order.amount);
        synchronized (server) {
            // Marked paid before resume, so the first status query after returning finds it paid.
            server.markPaid(order.orderNo);
        }

        c.pause().resume();
        Intent paid = result(a);
        // Success is type 1 with the coin flag set; the purchase screen finishes and vip_success
        // carries success.
        assertEquals(1, paid.getIntExtra("type", 0));
        assertTrue(paid.getBooleanExtra("coin", false));
        assertTrue(visibleTexts(launch(ChargeResultActivity.class, paid).getWindow().getDecorView()).contains("支付成功"));
        assertTrue(a.isFinishing());
        assertEquals("success", posted[0]);
        // The balance must rise by 3300, more than the 3000 in the package name.
        assertEquals(before + 3300, coins(u));
        // Unregistering keeps this subscriber from catching events in later tests.
        EventBus.getDefault().unregister(listener);
    }

    @Test
    public void permanentVipCannotBuyAgain() {
        signIn("viplife01");
        ChargeVipActivity a = open(0).get();
        View root = a.getWindow().getDecorView();
        waitFor("permanent", () -> text(root, R.id.tv_open).equals("已开通永久会员")
                && text(root, R.id.tv_viptime).equals("永久有效"));
        a.findViewById(R.id.tv_open).performClick();
        nextTap();
        advance(100);
        // No pay sheet and no order show the click was ignored for a permanent member.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        synchronized (server) {
            assertNull(server.lastOrder());
        }
    }

    @Test
    public void pollingStopsAtItsBound() throws Exception {
        signIn("tester01");
        ActivityController<ChargeVipActivity> c = open(0);
        ChargeVipActivity a = c.get();
        waitFor("plans", () -> text(a.getWindow().getDecorView(), R.id.tv_open).equals("立即开通月卡会员"));
        a.findViewById(R.id.tv_open).performClick();
        State.Order order = pay(a, "25.00");
        // No answer at all from here on: each query fails and the next one follows 3 s later.
        Backend.stop();
        // Resume starts polling; each failed query leaves one log line counted by failedQueries.
        c.pause().resume();
        int polls = 0;
        // Each round waits up to 2 s of real time for one more failure; if none comes the bound is
        // reached, otherwise advance(3000) moves past the 3 s gap to the next query.
        while (true) {
            long end = System.currentTimeMillis() + 2000;
            int done = polls;
            waitUntil(end, () -> failedQueries() > done);
            if (failedQueries() == polls) {
                break;
            }
            polls = failedQueries();
            advance(3000);
        }
        // The bound is 300 queries, about 15 minutes at 3 s apart; giving up opens no result page
        // and keeps the order pending.
        assertEquals(300, polls);
        assertNull(nextStarted(a));
        assertEquals(order.orderNo, pending().getString(pendingKey(), null));
    }

    /**
     * Counts only exact matches of the failure message under the activity's log tag.
     */
    private static int failedQueries() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ChargeVipActivity")) {
            if (item.msg.equals("百合 VIP 支付状态查询失败")) n++;
        }
        return n;
    }

    /**
     * Returns quietly on timeout, leaving the caller to recheck; advance(0) runs due work and the
     * short sleep yields real time between checks.
     */
    private static void waitUntil(long end, java.util.function.BooleanSupplier condition) throws InterruptedException {
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            advance(0);
            Thread.sleep(2);
        }
    }

    @Test
    public void expiredPendingOrderIsDropped() {
        signIn("tester01");
        // Creation time 1 lies far in the past, so this pending VIP order must count as expired.
        pending().edit().putString(pendingKey(), "VO1").putBoolean(pendingKey() + ".coin", false)
                .putLong(pendingKey() + ".created", 1L).commit();
        ChargeVipActivity a = open(0).get();
        // After 7 s the order and its created key must be gone and no result page opened.
        advance(7000);
        assertFalse(pending().contains(pendingKey()));
        assertFalse(pending().contains(pendingKey() + ".created"));
        assertNull(nextStarted(a));
    }

    @Test
    public void agreementRecordsAndServiceOpenFromTheVipPage() {
        signIn("tester01");
        ChargeVipActivity a = open(0).get();
        // The policy link starts the web page with type PRIVACY, whose loaded text must contain
        // 隐私政策 while the title reads 会员服务协议.
        a.findViewById(R.id.tv_policy).performClick();
        Intent agreement = nextStarted(a);
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("PRIVACY", agreement.getStringExtra("type"));
        WebViewActivity page = launch(WebViewActivity.class, agreement);
        WebView web = page.findViewById(R.id.webView);
        waitFor("agreement text", () -> Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null
                && Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
        assertEquals("会员服务协议", text(page.getWindow().getDecorView(), R.id.title));
        // The records and service links each start their own activity.
        a.findViewById(R.id.tv_detail).performClick();
        assertEquals(ChargeRecordActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        a.findViewById(R.id.tv_service).performClick();
        assertEquals(CustomerServiceActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void episodePurchaseGoesThroughTheAlipaySdk() {
        // Every media source reports a 60 s duration so the player can prepare episodes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        State.User u = signIn("tester01");
        Activity from = launch(ChargeResultActivity.class);
        VideoBack item = new VideoBack();
        item.id = 104;
        // Routing item 104 starts the player, whose intent is then launched directly.
        BJUtils.commonItemRouter(from, item);
        Intent[] next = new Intent[1];
        waitFor("player", () -> (next[0] = nextStarted(from)) != null);
        LocalVipShortVideoActivity player = launch(LocalVipShortVideoActivity.class, next[0]);
        VerticalViewPager pager = player.findViewById(R.id.view_pager2);
        // Item 104 is expected to have 10 episodes; index 2 is locked and offers a single unlock
        // at 1.99.
        waitFor("episodes", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 10);
        pager.setCurrentItem(2, false);
        View root = player.getWindow().getDecorView();
        waitFor("lock dialog", () -> visibleTexts(root).contains("单集解锁1.99元"));
        root.findViewById(R.id.lock_single).performClick();
        waitFor("pay sheet", () -> visibleTexts(root).contains("¥1.99 立即支付"));
        root.findViewById(R.id.tv_pay).performClick();
        // Without the Alipay app the served SDK answers by itself (4000 system busy, or 5000 repeated request).
        waitFor("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order stays unpaid (status 0) with ALI as pay type and the episode stays locked,
        // since no payment completed.
        synchronized (server) {
            State.Order order = server.lastOrder();
            assertEquals("EPISODE", order.kind);
            assertEquals("ALI", order.payType);
            assertEquals("1.99", order.amount);
            assertEquals(2, order.episodeIndex);
            assertEquals(0, order.status);
            assertTrue(server.locked(u, server.item(104), 2));
        }
    }
}
