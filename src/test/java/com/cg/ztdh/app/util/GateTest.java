/*
 * Checks the app's gates by kind of user: the search banner ad reports its show and click to the
 * server for members but is hidden from VIPs, the message icon sends visitors to login until a
 * user signs in, and the floating ad on home disappears for VIPs. start() goes through
 * SplashActivity to HomeActivity each time, so a change made on the server, such as adding VIP, is
 * loaded before the next check.
 */
package com.cg.ztdh.app.util;

import static com.cg.ztdh.app.activity.StartTest.enterHome;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cg.ztdh.app.AppTest;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.activity.MessageActivity;
import com.cg.ztdh.app.activity.SplashActivity;
import com.cg.ztdh.app.activity.StartTest;
import com.cg.ztdh.app.activity.login.LoginCenterActivity;
import com.cg.ztdh.app.activity.search.SearchActivity;
import com.cg.ztdh.app.base.NetApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.State;

public class GateTest extends AppTest {

    /** Starts the app from Splash (which loads the ad configuration and the user) and returns Home. */
    private static HomeActivity start() {
        // Splash loads the ad configuration and user. enterHome gives the intent that leads to
        // home, which is then built and fully set up.
        SplashActivity splash = launch(SplashActivity.class);
        Intent home = enterHome(splash);
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /**
     * Maps the next started intent to its class, so tests compare classes. A name that does not
     * resolve fails the test as an AssertionError.
     */
    private static Class<?> opened(Activity from) {
        Intent next = nextStarted(from);
        try {
            return next == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void searchBannerReportsItsShowAndClickButNotToVips() {
        State.User user = StartTest.loggedIn(server);
        start();
        SearchActivity search = launch(SearchActivity.class);
        ViewGroup banner = search.findViewById(R.id.content);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_banner).getVisibility());
        // photoAdCounts is keyed by ad id. After one show and one click the test expects {1, 1},
        // so slot 0 counts shows and slot 1 counts clicks.
        waitFor("show reported", () -> server.photoAdCounts.containsKey(21));
        banner.getChildAt(0).performClick();
        waitFor("click reported", () -> server.photoAdCounts.get(21)[1] == 1);
        assertArrayEquals(new int[]{1, 1}, server.photoAdCounts.get(21));

        synchronized (server) {
            // Making the user VIP and restarting from Splash reloads the user. The banner is then
            // gone, and after 500 ms neither count has moved.
            server.addVip(user, 30);
        }
        start();
        search = launch(SearchActivity.class);
        assertEquals(View.GONE, search.findViewById(R.id.rl_banner).getVisibility());
        advance(500);
        assertArrayEquals(new int[]{1, 1}, server.photoAdCounts.get(21));
    }

    @Test
    public void visitorsAreSentToLoginWhereTheCodeGatesAndMembersPass() throws Exception {
        HomeActivity home = start();
        home.findViewById(R.id.tab4).performClick();
        // The tap is made only after the visitor's info is cached, so the gate is judged against a
        // loaded user.
        waitFor("visitor loaded", () -> NetApi.get().getCacheUserInfo() != null);
        View messages = home.findViewById(R.id.iv_message);
        messages.performClick();
        assertEquals(LoginCenterActivity.class, opened(home));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // Logging in stores the token and reloads the user, as the login screens do
        signIn("tester01");
        // The same view is tapped again soon after the first tap, so nextTap is called before it.
        nextTap();
        messages.performClick();
        assertEquals(MessageActivity.class, opened(home));
    }

    @Test
    public void vipsSeeNoFloatingAd() {
        State.User user = StartTest.loggedIn(server);
        HomeActivity home = start();
        View floating = home.findViewById(R.id.flFloatingAd);
        // A logged-in non-VIP member gets the floating ad, which is waited for to prove it appears
        // at all.
        waitFor("floating ad shown to a member", () -> floating.getVisibility() == View.VISIBLE);

        synchronized (server) {
            // After the user becomes VIP and the app restarts, a second passes and the floating ad
            // must still be gone.
            server.addVip(user, 0);
        }
        home = start();
        advance(1000);
        assertEquals(View.GONE, home.findViewById(R.id.flFloatingAd).getVisibility());
    }
}
