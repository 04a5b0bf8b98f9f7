/*
 * Drives the welfare screen against the test server's user state and checks what it shows and what
 * it pays. Most tests sign a user in and open the screen through open(), which waits until the
 * sign-in progress text has loaded. They then tap a control and poll until both the server balance
 * and the screen agree. The server's user fields are read and changed inside synchronized
 * (server). The tab test also keeps a home screen open so that the welfare task button can start
 * it again.
 */
package com.cg.ztdh.app.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.activity.cash.WelfareActivity;
import com.cg.ztdh.app.activity.login.LoginCenterActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.view.HomeTabItemView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import standin.State;

/** Welfare centre jobs $1–$5: task list, new-user cash, daily sign-in, task buttons, hot shorts. */
public class WelfareTest extends CashBase {

    /**
     * Launches the screen and returns it only once the progress text begins with the signed-in
     * prefix, so callers can read the task list and sign-in grid without waiting themselves.
     */
    private WelfareActivity open() {
        WelfareActivity a = launch(WelfareActivity.class);
        waitFor("welfare list", () -> text(a.getWindow().getDecorView(), R.id.dayProgress).startsWith("已签到"));
        return a;
    }

    /**
     * Returns the balance as plain text, e.g. "6.30", so polls compare strings with the scale kept
     * rather than comparing BigDecimal values.
     */
    private String cash(State.User u) {
        synchronized (server) {
            return u.cash.toPlainString();
        }
    }

    /**
     * A fresh user shows 0/7 and every section heading. After the server marks one sign-in for
     * today, a pause and resume must fetch the state again rather than keep the old grid.
     */
    @Test
    public void welfareListsAllTasksAndRefreshesOnResume() {
        State.User u = signIn("tester01");
        ActivityController<WelfareActivity> c = Robolectric.buildActivity(WelfareActivity.class).setup();
        View root = c.get().getWindow().getDecorView();
        waitFor("welfare list", () -> text(root, R.id.dayProgress).equals("已签到 0/7 天"));
        List<String> texts = visibleTexts(root);
        for (String section : new String[]{"新人见面礼1.00元现金", "每日签到", "每周福利", "看短剧赚金币", "看影视赚金币",
                "看以下3部剧累计30分钟可获得", "看小说赚金币", "看漫画赚金币", "已累计邀请 0 人", "日常任务", "点赞剧集"}) {
            assertTrue(section + " in " + texts, texts.contains(section));
        }
        synchronized (server) {
            // Day one is counted and the last sign-in is set to today, so the screen should show
            // 1/7 and a day button already marked as signed.
            u.signCount = 1;
            u.lastSign = State.today();
        }
        // Only pause and resume are run, so the new count can only come from a reload on resume.
        c.pause().resume();
        waitFor("refreshed sign-in", () -> text(root, R.id.dayProgress).equals("已签到 1/7 天"));
        assertEquals("已签到", text(root, R.id.daySignin));
    }

    /**
     * A visitor's tap goes to login. A signed-in user gets the gift once and the day cash once,
     * and a second gift tap is refused without changing the balance.
     */
    @Test
    public void newUserCashNeedsLoginAndIsPaidOnce() {
        signIn(null);
        WelfareActivity visitor = open();
        visitor.findViewById(R.id.newUserSignin).performClick();
        assertEquals(LoginCenterActivity.class.getName(), nextStarted(visitor).getComponent().getClassName());

        State.User u = signIn("tester01");
        WelfareActivity a = open();
        View root = a.getWindow().getDecorView();
        a.findViewById(R.id.newUserSignin).performClick();
        // The 1.00 gift takes the balance to 6.00. The day cash below adds 0.30 to make 6.30, and
        // the day button turns disabled because today's cash is claimed.
        waitFor("gift paid", () -> cash(u).equals("6.00") && visibleTexts(root).contains("恭喜！获得1.00元现金"));
        a.findViewById(R.id.newUserDaySignin).performClick();
        waitFor("day cash paid and claimed for today",
                () -> cash(u).equals("6.30") && !a.findViewById(R.id.newUserDaySignin).isEnabled());
        a.findViewById(R.id.newUserSignin).performClick();
        waitFor("second claim refused", () -> "新人见面礼已领取，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // BigDecimal.equals also compares scale, so the balance must be held as 6.30 with two
        // places, not as 6.3.
        assertEquals(new BigDecimal("6.30"), u.cash);
    }

    @Test
    public void signInOnceADayContinuesTheRound() {
        State.User u = signIn("tester01");
        // Two days are signed, the last one yesterday. Today's tap is day 3 of the round of seven,
        // worth 20 coins, and the progress goes from 2/7 to 3/7.
        synchronized (server) {
            u.signCount = 2;
            u.lastSign = LocalDate.now().minusDays(1).toString();
        }
        int before = coins(u);
        WelfareActivity a = open();
        View root = a.getWindow().getDecorView();
        assertEquals("已签到 2/7 天", text(root, R.id.dayProgress));
        nextTap();
        a.findViewById(R.id.daySignin).performClick();
        waitFor("day 3 reward", () -> coins(u) == before + 20 && visibleTexts(root).contains("恭喜！获得20金币"));
        waitFor("grid refreshed", () -> text(root, R.id.dayProgress).equals("已签到 3/7 天")
                && text(root, R.id.daySignin).equals("已签到") && !root.findViewById(R.id.daySignin).isEnabled());
        nextTap();
        a.findViewById(R.id.daySignin).performClick();
        // A second tap on the same day only shows the refusal toast, and the coin count stays at
        // before + 20.
        waitFor("second sign-in refused", () -> "今日已签到，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 20, coins(u));
    }

    /**
     * The home screen is put on tab4 and paused while the welfare screen is open. The first daily
     * task's action (row 1) must start home again with type set to the short-drama tab, and
     * delivering that intent moves the selection from tab4 to tab2.
     */
    @Test
    public void taskButtonsSwitchTheHomeTab() {
        signIn("tester01");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.tab4).performClick();
        home.pause();
        WelfareActivity a = open();
        nextTap();
        row(a.findViewById(R.id.dailyTaskList), 1).findViewById(R.id.btn_task_action).performClick();
        Intent[] relaunch = new Intent[1];
        // The array slot lets the lambda keep the intent it found; nextStarted is polled until it
        // returns one.
        waitFor("home relaunched", () -> (relaunch[0] = nextStarted(home.get())) != null);
        assertEquals("短剧", relaunch[0].getStringExtra("type"));
        home.newIntent(relaunch[0]).resume();
        advance(700);
        assertTrue(((HomeTabItemView) home.get().findViewById(R.id.tab2)).getSelectStatus());
        assertFalse(((HomeTabItemView) home.get().findViewById(R.id.tab4)).getSelectStatus());
    }

    /**
     * The first hot short row opens the drama player for video 101.
     */
    @Test
    public void hotShortOpensTheDrama() {
        signIn("tester01");
        WelfareActivity a = open();
        RecyclerView list = a.findViewById(R.id.videoList);
        row(list, 0).performClick();
        Intent[] next = new Intent[1];
        waitFor("player", () -> (next[0] = nextStarted(a)) != null);
        assertEquals(LocalShortVideoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(101, next[0].getIntExtra("vid", 0));
    }
}
