/*
 * Checks the app's start-up paths against the backend: splash as a visitor, a restored login, the
 * backend down, the splash ad, an invite link on the clipboard, an expired token, teen mode and
 * the home tabs. Its public helpers are reused by other tests: loggedIn stores a user's token
 * before any screen opens, enterHome drives splash on to home, closeStartupPopups clears home's
 * popups, and atExit turns the app's process exit into a returned snapshot. Each test starts from
 * the fresh backend state and NetApi that AppTest sets up.
 */
package com.cg.ztdh.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cg.ztdh.app.AppTest;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.login.LoginAccountRegistActivity;
import com.cg.ztdh.app.activity.setting.YoungActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.fragment.HomeLocalFragment;
import com.cg.ztdh.app.fragment.MineFragment;
import com.cg.ztdh.app.fragment.MovieLibraryFragment;
import com.cg.ztdh.app.fragment.recommend.RecommendFragment;
import com.cg.ztdh.app.login.LoginTest;
import com.library.net.manager.SpManager;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.function.Supplier;

import standin.Backend;
import standin.State;

public class StartTest extends AppTest {

    /**
     * The default preferences of the Robolectric application, where SpManager keeps the login
     * token the tests read back.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** A registered user of the stand-in whose token is stored the way the app's logins store it. */
    public static State.User loggedIn(State server) {
        State.User user;
        synchronized (server) {
            // Argument 1, not the 0 that AppTest.signIn uses for a visitor; the lock is held
            // because the backend's calls run on other threads.
            user = server.newUser(1);
        }
        // Only the token is stored and no profile is loaded, so the screen launched next has to
        // fetch the profile itself.
        keepToken(server, user);
        return user;
    }

    /**
     * Closes the home start-up popups (ad, notice, sign tip) with back until one showing the text
     * comes (returned), or, when none does, until no popup comes for 3 s (null).
     */
    public static BasePopupView closeStartupPopups(HomeActivity home, String until) {
        // Time the last popup was seen; it starts at the call, so the 3 s quiet window is counted
        // from then.
        long[] quiet = {System.currentTimeMillis()};
        BasePopupView[] found = new BasePopupView[1];
        waitFor("start-up popups closed", () -> {
            BasePopupView popup = popup(home);
            // A popup matches when its visible texts, joined with newlines, contain until as a
            // substring.
            if (popup != null && until != null && String.join("\n", visibleTexts(popup)).contains(until)) {
                found[0] = popup;
                return true;
            }
            if (popup != null) {
                // Back closes the popup, and the quiet clock restarts so another popup arriving
                // later is still waited for.
                home.getOnBackPressedDispatcher().onBackPressed();
                quiet[0] = System.currentTimeMillis();
            }
            // Ends only after 3 s with no popup and the backend idle for over 300 ms, so a popup
            // that still waits on a network answer is not missed.
            return System.currentTimeMillis() - quiet[0] > 3000 && Backend.quietMillis() > 300;
        });
        return found[0];
    }

    /**
     * Runs the action with System.exit refused (the host's part: the app's exit must not end the
     * test JVM) and waits for the exit; returns what state said at the exit.
     */
    public static <T> T atExit(Runnable action, Supplier<T> state) {
        // Written from whichever thread calls exit, which need not be the test thread.
        List<T> seen = new CopyOnWriteArrayList<>();
        System.setSecurityManager(new SecurityManager() {
            // Permits every other check, including the later reset of the security manager to
            // null.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Any exit with a non-zero status fails the test.
                assertEquals(0, status);
                // Snapshot taken at the moment of exit, before anything after the refused exit can
                // change the state.
                seen.add(state.get());
                // Throwing is how a SecurityManager refuses an exit, so the JVM keeps running and
                // the caller gets a SecurityException.
                throw new SecurityException("exit refused in the test");
            }
        });
        try {
            try {
                // An exit made synchronously inside the action surfaces here as the refusal; an
                // exit made later, for example after a network answer, is caught by the wait
                // below.
                action.run();
            } catch (SecurityException expected) {
                // the exit, refused on this thread
            }
            waitFor("exit", () -> !seen.isEmpty());
        } finally {
            // Restored even when the wait times out, so later tests run without this manager.
            System.setSecurityManager(null);
        }
        // The first snapshot, if exit was attempted more than once.
        return seen.get(0);
    }

    public static Intent enterHome(SplashActivity splash) {
        View enter = splash.findViewById(R.id.btnEnter);
        // The enter button becomes visible only once the ad has finished.
        waitFor("ad finished", () -> enter.getVisibility() == View.VISIBLE);
        enter.performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that made it true.
        waitFor("home started", () -> (next[0] = nextStarted(splash)) != null);
        return next[0];
    }

    @Test
    public void visitorStartReachesHome() {
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), enterHome(splash).getComponent().getClassName());
        // The token that splash stored is what identifies the new visitor on the server; type 0
        // marks a visitor.
        State.User visitor = server.byToken(SpManager.getLoginHeaderToken(prefs()));
        assertNotNull(visitor);
        assertEquals(0, visitor.userType);
    }

    @Test
    public void loggedInUserIsRestoredWithoutNewVisitor() {
        State.User user = loggedIn(server);
        // The user count from before launch shows that splash did not register a second visitor
        // for a logged-in user.
        int users = server.users.size();
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), enterHome(splash).getComponent().getClassName());
        assertEquals(user.id, NetApi.get().getCacheUserInfo().id);
        assertEquals(users, server.users.size());
    }

    @Test
    public void failingVisitorCallGoesHomeWithToast() {
        // With the backend down, the visitor call fails; the app must still go home with the toast
        // and leave no token stored.
        Backend.stop();
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("toast", () -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        Intent[] next = new Intent[1];
        waitFor("home", () -> (next[0] = nextStarted(splash)) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("", SpManager.getLoginHeaderToken(prefs()));
    }

    @Test
    public void splashAdCountsDownSkipsAfterTwoSecondsAndOpensItsLink() {
        // A browser on the device, for the ad's link
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        // Registers an activity answering https views, so the ad link below has an activity to
        // resolve to.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);

        SplashActivity splash = launch(SplashActivity.class);
        TextView skip = splash.findViewById(R.id.skip);
        waitFor("ad shown", () -> skip.getVisibility() == View.VISIBLE);
        assertEquals("广告倒计时 3 秒", skip.getText().toString());
        ViewGroup content = splash.findViewById(R.id.fm_content);
        // The first child of the content frame is the ad view itself; clicking it starts the link.
        content.getChildAt(0).performClick();
        Intent link = nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://www.example.com/ad/1"), link.getData());

        skip.performClick();
        // A skip 100 ms into the countdown is ignored.
        advance(100);
        assertNull("skip works only after about 2 s", nextStarted(splash));
        // 1.4 s of main-thread time moves the countdown from 3 to 2.
        advance(1300);
        // Sleeps real time so the app's click guard, which uses the wall clock, lets the second
        // skip through.
        nextTap();
        assertEquals("广告倒计时 2 秒", skip.getText().toString());
        skip.performClick();
        Intent[] next = new Intent[1];
        waitFor("home started", () -> (next[0] = nextStarted(splash)) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void s3_copiedInviteLinkIsStoredOnceThenFillsRegistrationAndBindsTheInviter() {
        State.User inviter;
        synchronized (server) {
            inviter = server.newUser(1);
        }
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // A shared text with the inviter's code as the recommend query value, as a copied invite
        // link carries it.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "快来看剧 https://www.example.com/share?recommend=" + inviter.recommend));
        launch(SplashActivity.class);
        assertEquals(inviter.recommend, MMKV.defaultMMKV().getString("recommend", ""));

        // A second launch with clipboard text not in link form must leave the stored code
        // unchanged.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "ZZZZ99"));
        launch(SplashActivity.class);
        assertEquals(inviter.recommend, MMKV.defaultMMKV().getString("recommend", ""));

        LoginAccountRegistActivity regist = launch(LoginAccountRegistActivity.class);
        // The registration screen prefills the invite field from the code stored in MMKV.
        assertEquals(inviter.recommend, ((TextView) regist.findViewById(R.id.et_invite_code)).getText().toString());
        LoginTest.type(regist, R.id.et_phone, "newuser01");
        LoginTest.type(regist, R.id.et_pass, "abc123");
        LoginTest.type(regist, R.id.et_confirm_password, "abc123");
        click(regist, R.id.tv_regist);
        // Registration counts only once the server records the inviter's code as the new user's
        // parentRecommend.
        waitFor("registered", () -> {
            synchronized (server) {
                State.User user = server.byName("newuser01");
                return user != null && inviter.recommend.equals(user.parentRecommend);
            }
        });
    }

    @Test
    public void expiredTokenClearsItAndRestartsSplash() {
        loggedIn(server);
        synchronized (server) {
            // Clearing the server's tokens makes the stored token unknown, as if it had expired.
            server.tokens.clear();
        }
        // Token and next started activity are captured at the exit, since the app clears the
        // token, starts splash again and then exits.
        Object[] atExit = atExit(() -> launch(SplashActivity.class), () -> new Object[]{
                SpManager.getLoginHeaderToken(prefs()),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()});
        assertEquals("", atExit[0]);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Intent restart = (Intent) atExit[1];
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void storedTeenPasswordOpensYoungModeFirst() {
        // Any stored teen password sends home straight to YoungActivity, and home finishes itself.
        MMKV.defaultMMKV().putString("YOUNG_PASS", "1234");
        HomeActivity home = launch(HomeActivity.class);
        assertEquals(YoungActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void fourTabsSwitchAndBackTwiceLeaves() {
        loggedIn(server);
        HomeActivity home = launch(HomeActivity.class);
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
        Class<?>[] shown = {HomeLocalFragment.class, RecommendFragment.class, MovieLibraryFragment.class, MineFragment.class};
        // Visits every tab and revisits tab 4, so switching is checked from several different
        // previous tabs.
        for (int i : new int[]{0, 2, 3, 1, 3}) {
            home.findViewById(tabs[i]).performClick();
            advance(200);
            for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Each fragment must be visible exactly when it belongs to the tab just clicked;
                // the message names the fragment that fails.
                assertEquals(f.getClass().getSimpleName(), shown[i] == f.getClass(), f.isVisible());
            }
        }
        // Start-up popups are closed first, so back reaches the activity instead of closing a
        // popup.
        closeStartupPopups(home, null);
        home.getOnBackPressedDispatcher().onBackPressed();
        // The first back only shows the exit hint and keeps home; the second back finishes it.
        assertTrue(ShadowToast.showedToast("再按一次退出应用"));
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }
}
