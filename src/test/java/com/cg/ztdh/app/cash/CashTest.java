/*
 * Drives the coin and cash screens through Robolectric against the test's server object, seeding
 * users, orders and ledger rows under its lock before launching each screen. Each test signs a
 * user in, opens a screen or shows a dialog, waits for asynchronous loads with waitFor, then
 * checks visible text, the clipboard, toasts or server state. Moving between screens is checked by
 * reading the intent the current activity started and launching that same intent as the next
 * activity. The dialog test answers each dialog in turn and checks the callbacks fired in order.
 */
package com.cg.ztdh.app.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.activity.cash.BalanceDetailActivity;
import com.cg.ztdh.app.activity.cash.ChargeRecordActivity;
import com.cg.ztdh.app.activity.cash.CoinDetailActivity;
import com.cg.ztdh.app.activity.cash.InviteFriendsActivity;
import com.cg.ztdh.app.activity.cash.InviteRecordActivity;
import com.cg.ztdh.app.activity.cash.MyIncomeActivity;
import com.cg.ztdh.app.activity.cash.MyTeamActivity;
import com.cg.ztdh.app.activity.cash.TXActivity;
import com.cg.ztdh.app.dialog.CoinConfirmDialog;
import com.cg.ztdh.app.dialog.CoinTipsDialog;
import com.cg.ztdh.app.dialog.ShareTaskDialog;
import com.cg.ztdh.app.dialog.SignInDialog;
import com.cg.ztdh.app.dialog.WithdrawBindDialog;
import com.cg.ztdh.app.dialog.WithdrawTipsDialog;
import com.cg.ztdh.app.fragment.FriendAdFragment;
import com.cg.ztdh.app.fragment.InviteListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.net.bean.CoinDetailBack;
import com.library.net.bean.SignListBack;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.State;

/** Money jobs $6–$9 and the money screens and dialogs nothing starts (a tall screen shows whole lists). */
@Config(qualifiers = "w360dp-h2000dp")
public class CashTest extends CashBase {

    /**
     * Waits until from has started another activity, checks that the started intent names type,
     * then launches type with that same intent so the extras the app put on it reach the new
     * screen; the one-element array lets the lambda hand the intent out.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName(), () -> (next[0] = nextStarted(from)) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return launch(type, next[0]);
    }

    /** Signs the seed inviter in, with one invited friend of that nickname. */
    private void inviterWithFriend(String nickName) {
        // Signing in as inviter01 is why the invite screen is expected to show the code INVITE
        // below.
        State.User inviter = signIn("inviter01");
        synchronized (server) {
            // The friend exists only so the inviter has one invitee, which the screens later count
            // and list by nickName.
            State.User friend = server.newUser(1);
            friend.nickName = nickName;
            server.bindInviter(friend, inviter);
        }
    }

    @Test
    public void inviteFriendsShowsCodeQrAndRecords() {
        inviterWithFriend("小明");
        InviteFriendsActivity a = launch(InviteFriendsActivity.class);
        View root = a.getWindow().getDecorView();
        // The code, the count of 1 from the single bound friend and the QR image all load
        // asynchronously, so they are polled together rather than asserted once.
        waitFor("code, count and QR", () -> text(root, R.id.tv_invite_code).equals("INVITE")
                && text(root, R.id.tv_invite_count).equals("1")
                && ((ImageView) root.findViewById(R.id.iv_qrcode)).getDrawable() != null);
        a.findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the share link, with the invite code as the recommend parameter, on the
        // system clipboard.
        assertEquals("https://www.example.com/share?recommend=INVITE", clipboard.getText().toString());
        a.findViewById(R.id.rightTv).performClick();
        // The records screen is reached through the intent the invite screen starts, and must list
        // the friend with the effective status text.
        InviteRecordActivity records = follow(a, InviteRecordActivity.class);
        waitFor("invite record", () -> visibleTexts(records.getWindow().getDecorView()).containsAll(Arrays.asList("小明", "已生效")));
    }

    @Test
    public void redeemCodeAddsCoinsOnce() {
        State.User u = signIn("tester01");
        // Baseline read under the server lock, so the final check measures only what redemption
        // added.
        int before = coins(u);
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.tab4).performClick();
        advance(100);
        // Cases run in order: empty input, a valid code, the same code in upper case, and an
        // unknown code; toasts[i] is the message case i must produce.
        String[] codes = {"", "gift2024", "GIFT2024", "NOPE"};
        String[] toasts = {"请输入兑换码", "兑换成功！获得100金币", "兑换码已被使用", "兑换码无效"};
        for (int i = 0; i < codes.length; i++) {
            // Opened for the first case and again for the third, so the test expects the dialog to
            // stay open after the empty-input error and to be gone after the successful
            // redemption.
            if (i == 0 || i == 2) {
                home.findViewById(R.id.ll_redeem_code).performClick();
                advance(100);
            }
            // Looked up by tag each round so a reopened dialog is the one typed into.
            DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RedeemCodeDialog");
            View root = dialog.getDialog().getWindow().getDecorView();
            ((EditText) root.findViewById(R.id.et_redeem_code)).setText(codes[i]);
            nextTap();
            root.findViewById(R.id.tv_confirm).performClick();
            String toast = toasts[i];
            waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        }
        // Only one case may pay out: the upper-case repeat is expected to be reported as already
        // used, so the balance rises by exactly 100.
        assertEquals(before + 100, coins(u));
        synchronized (server) {
            // Index 0 of coinLog is taken as the newest entry, which must be the redemption.
            assertEquals("兑换码兑换", u.coinLog.get(0).title);
        }
    }

    @Test
    public void coinLedgerFiltersIncomeAndExpense() {
        State.User u = signIn("tester01");
        synchronized (server) {
            // Adds an income of 20 and an expense of 30 on top of the user's existing ledger; the
            // other arguments are passed as they stand.
            server.earn(u, 0, 20, 0, "签到奖励");
            server.spend(u, 30, 19, "金币解锁短剧");
        }
        CoinDetailActivity a = launch(CoinDetailActivity.class);
        View root = a.getWindow().getDecorView();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Expected newest first: the expense, the reward, then the daily-login entry the user
        // already had.
        waitFor("ledger", () -> ledger(list).equals(Arrays.asList("金币解锁短剧", "签到奖励", "每日登录")));
        // Row amounts are signed: minus for expenses, plus for income.
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("-30", "+20")));
        // The shown balance is compared with the server's live count rather than a fixed figure.
        waitFor("balance", () -> String.valueOf(coins(u)).equals(text(root, R.id.tv_balance_value)));
        // Income total 25 is the seeded 20 plus 5 that must come from the existing 每日登录 entry; the
        // expense total is the single 30.
        assertEquals("25", text(root, R.id.tv_total_income));
        assertEquals("30", text(root, R.id.tv_total_expense));
        // Each tab click refilters the same list, so ledger() rereads the adapter after every
        // switch.
        a.findViewById(R.id.tv_tab_income).performClick();
        waitFor("income only", () -> ledger(list).equals(Arrays.asList("签到奖励", "每日登录")));
        a.findViewById(R.id.tv_tab_expense).performClick();
        waitFor("expense only", () -> ledger(list).equals(Arrays.asList("金币解锁短剧")));
        a.findViewById(R.id.tv_tab_all).performClick();
        waitFor("all again", () -> ledger(list).size() == 3);
    }

    @SuppressWarnings("unchecked")
    private static List<String> ledger(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's backing data, not the row views, so rows scrolled out of sight still
        // count; the unchecked cast assumes a BaseQuickAdapter of CoinDetailBack.
        for (CoinDetailBack row : ((BaseQuickAdapter<CoinDetailBack, ?>) list.getAdapter()).getData()) {
            titles.add(row.title);
        }
        return titles;
    }

    @Test
    public void chargeRecordsListVipUnlockAndCoinOrders() {
        State.User u = signIn("tester01");
        synchronized (server) {
            // One paid 30-day VIP order, one unpaid VIP order, one unpaid coin order and one coin
            // unlock give each record page something to show, and the VIP page one order to leave
            // out.
            State.Order vip = server.newOrder(u, "VO", "VIP", "BAIHEZF_ALI", "25.00", "月卡会员");
            vip.days = 30;
            server.markPaid(vip.orderNo);
            server.newOrder(u, "VO", "VIP", "BAIHEZF_WX", "68.00", "季卡会员");
            State.Order coin = server.newOrder(u, "CO", "COIN", "BAIHEZF_WX", "6.00", "600金币");
            coin.coinNum = 600;
            // Added straight to server.unlocks; episodeIndex 2 is expected to display as 解锁3集, one
            // higher.
            State.Unlock unlock = new State.Unlock();
            unlock.userId = u.id;
            unlock.itemId = 102;
            unlock.episodeIndex = 2;
            unlock.cost = 10;
            unlock.payType = "COIN";
            unlock.time = System.currentTimeMillis();
            server.unlocks.add(unlock);
        }
        ChargeRecordActivity a = launch(ChargeRecordActivity.class);
        List<Fragment> pages = a.getSupportFragmentManager().getFragments();
        // One fragment per page: VIP orders, episode unlocks, coin orders, in that order.
        assertEquals(3, pages.size());
        View[] views = new View[3];
        // Page views are fetched inside the poll because a fragment's view can still be null right
        // after launch.
        waitFor("records", () -> {
            for (int i = 0; i < 3; i++) {
                views[i] = pages.get(i).getView();
            }
            return visibleTexts(views[0]).contains("+30天VIP") && visibleTexts(views[1]).contains("10金币") && visibleTexts(views[2]).contains("6元");
        });
        assertTrue(visibleTexts(views[0]).containsAll(Arrays.asList("支付宝支付  月卡会员", "25.00元")));
        // The unpaid VIP order must not appear on the VIP page, while the unpaid coin order does
        // appear on the coin page, marked as awaiting payment.
        assertFalse(visibleTexts(views[0]).contains("微信支付  季卡会员"));
        assertTrue(visibleTexts(views[1]).stream().anyMatch(t -> t.endsWith("解锁3集")));
        assertTrue(visibleTexts(views[2]).contains("600金币"));
        assertTrue(visibleTexts(views[2]).stream().anyMatch(t -> t.endsWith("  微信扫码  待支付")));
    }

    @Test
    public void withdrawalChecksAndReducesTheBalance() {
        State.User u = signIn("tester01");
        MyIncomeActivity income = launch(MyIncomeActivity.class);
        // As first opened, page 0 (coins) is the marked tab.
        assertEquals(View.VISIBLE, income.findViewById(R.id.lineCoin).getVisibility());
        assertEquals(View.GONE, income.findViewById(R.id.lineCash).getVisibility());
        // Colors are ARGB: the marked tab is opaque white, the other white at alpha 0xB3, about 70
        // percent.
        assertEquals(0xFFFFFFFF, ((TextView) income.findViewById(R.id.coinTv)).getCurrentTextColor());
        assertEquals(0xB3FFFFFF, ((TextView) income.findViewById(R.id.cashTv)).getCurrentTextColor());
        // The user starts with 5.00 cash, which the withdrawal below reduces.
        waitFor("balances", () -> text(income.getWindow().getDecorView(), R.id.tv_money).equals("5.00"));
        income.findViewById(R.id.tv_watch).performClick();
        TXActivity tx = follow(income, TXActivity.class);
        RecyclerView amounts = tx.findViewById(R.id.recyclerview);
        waitFor("amounts", () -> visibleTexts(amounts).contains("10.00"));
        // With no bound method, withdrawing shows the binding prompt instead of making a request.
        tx.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(visibleTexts(tx.getWindow().getDecorView()).contains("未绑定提现方式！需要绑定后才能申请提现！"));

        // Binding goes through Alipay's own sign-in page (the served SDK), which can't complete here.
        advance(3500);
        tx.findViewById(R.id.ll_ali).performClick();
        waitFor("Alipay auth page", () -> {
            Intent next = nextStarted(tx);
            return next != null && next.getComponent().getClassName().equals("com.alipay.sdk.app.H5OpenAuthActivity");
        });
        // Binding is set on the server side, then the user signs in again and a fresh TXActivity
        // is launched so the page loads the bound state.
        synchronized (server) {
            u.bindAli = true;
        }
        signIn("tester01");
        TXActivity bound = launch(TXActivity.class);
        View root = bound.getWindow().getDecorView();
        RecyclerView options = bound.findViewById(R.id.recyclerview);
        waitFor("bound", () -> text(root, R.id.bangding).equals("已绑定") && visibleTexts(options).contains("10.00"));
        // Row 2 asks for more than the 5.00 balance and must be refused with the
        // insufficient-balance text; row 1 then withdraws 1.00, leaving 4.00.
        row(options, 2).performClick();
        bound.findViewById(R.id.tv_withdraw).performClick();
        assertTrue(visibleTexts(root).contains("当前余额不足，快去福利页做任务赚钱吧！"));
        row(options, 1).performClick();
        nextTap();
        bound.findViewById(R.id.tv_withdraw).performClick();
        waitFor("withdrawn", () -> "提现成功！".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("balance after withdrawal", () -> text(root, R.id.tv_balance).equals("4.00"));
        synchronized (server) {
            // BigDecimal equals also compares scale, so the server must hold exactly 4.00, not 4
            // or 4.0.
            assertEquals(new BigDecimal("4.00"), u.cash);
            assertEquals(1, u.withdrawals.size());
        }

        // rightTv leads to the balance detail, where the withdrawal must be listed as -1.00 and
        // under review.
        bound.findViewById(R.id.rightTv).performClick();
        BalanceDetailActivity detail = follow(bound, BalanceDetailActivity.class);
        waitFor("withdrawal record", () -> visibleTexts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("-1.00", "审核中")));
        MyIncomeActivity after = launch(MyIncomeActivity.class);
        // Fragment 1 is the cash page; its view is polled because it may not exist yet.
        Fragment cashPage = after.getSupportFragmentManager().getFragments().get(1);
        waitFor("cash income list", () -> cashPage.getView() != null && visibleTexts(cashPage.getView()).containsAll(Arrays.asList("余额提现", "-1.00")));
    }

    @Test
    public void teamAndInviteScreensShowTheTeam() {
        inviterWithFriend("小红");
        MyTeamActivity team = launch(MyTeamActivity.class);
        View root = team.getWindow().getDecorView();
        // One invitee is expected to give a count of 1, 0.50 in cash and 200 coins in the team
        // header.
        waitFor("team", () -> text(root, R.id.ivTotal).equals("1") && text(root, R.id.totleCrash).equals("0.50")
                && visibleTexts(team.findViewById(R.id.recyclerview)).contains("小红"));
        assertEquals("200", text(root, R.id.totleCoin));

        Bundle args = new Bundle();
        args.putInt("type", 2);
        InviteListFragment invites = new InviteListFragment();
        invites.setArguments(args);
        FriendAdFragment ads = new FriendAdFragment();
        // Both fragments are attached by hand with commitNow so their views exist when the call
        // returns; type 2 is passed in the arguments as it stands.
        team.getSupportFragmentManager().beginTransaction().add(android.R.id.content, invites).add(android.R.id.content, ads).commitNow();
        waitFor("invite income", () -> visibleTexts(invites.getView()).containsAll(Arrays.asList("小红", "+0.50")));
        // Only a non-empty adapter is required of the friend ad list.
        waitFor("friend ads", () -> ((RecyclerView) ads.getView()).getAdapter().getItemCount() > 0);
    }

    @Test
    public void moneyDialogsShowAndAnswer() {
        signIn("tester01");
        // CoinDetailActivity serves only as a FragmentActivity host for the dialogs.
        FragmentActivity host = launch(CoinDetailActivity.class);
        List<String> answers = new ArrayList<>();

        SignListBack day = new SignListBack();
        day.number = 1;
        day.rewardNum = 10;
        SignInDialog sign = new SignInDialog();
        sign.init(host, false, Arrays.asList(day), new ArrayList<>());
        sign.setCallBack(new SignInDialog.OnCallBack() {
            public void onSign() { answers.add("sign"); }
            public void onCancel() { }
            public void onDismiss() { }
        });
        // Each show call checks one text inside the dialog and clicks the given button; the
        // callback's entry in answers proves the button was wired.
        show(host, sign, R.id.tv_signin, "第1天");

        WithdrawBindDialog bind = new WithdrawBindDialog();
        bind.init(2);
        bind.setCallBack(new WithdrawBindDialog.OnCallBack() {
            public void onConfirm() { answers.add("bind"); }
            public void onCancle() { }
            public void onDismiss() { }
        });
        show(host, bind, R.id.tv_sure, "未绑定支付宝！需要绑定后才能提现");

        WithdrawTipsDialog tips = new WithdrawTipsDialog();
        tips.init();
        tips.setCallBack(new WithdrawTipsDialog.OnCallBack() {
            public void onConfirm() { answers.add("tips"); }
            public void onDismiss() { }
        });
        show(host, tips, R.id.tv_sure, "确定");

        CoinConfirmDialog confirm = new CoinConfirmDialog();
        confirm.init(host, "消耗10金币解锁本集");
        confirm.setCallBack(new CoinConfirmDialog.OnCallBack() {
            public void onSure() { answers.add("confirm"); }
            public void onCancel() { }
            public void onDismiss() { }
        });
        show(host, confirm, R.id.tv_sure, "消耗10金币解锁本集");

        CoinTipsDialog coinTips = new CoinTipsDialog();
        coinTips.init(host, "金币不足", "去赚金币");
        coinTips.setCallBack(new CoinTipsDialog.OnCallBack() {
            public void onSure() { answers.add("coinTips"); }
            public void onCancel() { }
            public void onDismiss() { }
        });
        show(host, coinTips, R.id.tv_sure, "金币不足");
        // Each dialog is shown and answered before the next, so the list must hold the five
        // callbacks in that sequence.
        assertEquals(Arrays.asList("sign", "bind", "tips", "confirm", "coinTips"), answers);

        // The share dialog is shown against the decor view and its copy button is reached through
        // getContentView.
        ShareTaskDialog share = new ShareTaskDialog(host);
        share.init(null, "https://www.example.com/share?recommend=TEST01");
        share.show(host.getWindow().getDecorView());
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.example.com/share?recommend=TEST01", clipboard.getText().toString());
    }

    /**
     * Shows dialog under the shared tag, lets it lay out, asserts shown is among its visible
     * texts, clicks button and lets the callback run; the failure message lists what was visible.
     */
    private static void show(FragmentActivity host, DialogFragment dialog, int button, String shown) {
        dialog.show(host.getSupportFragmentManager(), "dialog");
        advance(100);
        View root = dialog.getDialog().getWindow().getDecorView();
        assertTrue(shown + " in " + visibleTexts(root), visibleTexts(root).contains(shown));
        root.findViewById(button).performClick();
        advance(100);
    }
}
