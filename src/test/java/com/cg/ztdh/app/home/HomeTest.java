/*
 * Checks the home screen's startup popups, the floating and grid ads, the task icon with its
 * progress ring, and the bottom notice bar. Each test first changes server state or stored marks
 * and then opens home through home() or open(). It waits for each popup by a view id the popup
 * holds, so the order of the waits follows the order in which the screen shows them. Links that go
 * to a browser need browser() to register one that resolves https views.
 */
package com.cg.ztdh.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.activity.cash.ChargeVipActivity;
import com.cg.ztdh.app.activity.cash.WelfareActivity;
import com.cg.ztdh.app.activity.setting.H5WebviewActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.view.CircleProgressBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class HomeTest extends HomeBase {

    /**
     * A newer version on the server makes the chain end with the update popup, so the expected
     * order is ad, notice, sign-in tip, update.
     */
    @Test
    public void startupChainShowsAdNoticeSignTipAndUpdate() {
        synchronized (server) {
            // versionNum 2 with the name 1.0.1 is what the update popup must show as its new
            // version.
            server.version.addProperty("versionNum", 2);
            server.version.addProperty("version", "1.0.1");
        }
        // Registered before home opens, so the ad tap resolves to a browser view intent.
        browser();
        HomeActivity home = home(null);
        BasePopupView ad = waitPopup(home, R.id.ivAd);
        ad.findViewById(R.id.ivAd).performClick();
        Intent browser = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/ad/3", browser.getDataString());

        BasePopupView notice = waitPopup(home, R.id.btnConfirm);
        waitFor("notice text", () -> texts(notice).contains("欢迎来到聚场短剧"));
        assertTrue(texts(notice).startsWith("官方公告"));
        notice.findViewById(R.id.btnConfirm).performClick();

        BasePopupView sign = waitPopup(home, R.id.ivTip);
        sign.findViewById(R.id.ivTip).performClick();
        assertEquals(WelfareActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        // Reached only after the notice is confirmed and the sign-in tip is tapped.
        BasePopupView update = waitPopup(home, R.id.btn_ok);
        assertTrue(texts(update), texts(update).contains("新版本：1.0.1"));
    }

    /**
     * For vipuser01 the chain starts at the notice and no ads show. The sign-in tip is shown once
     * per day, keyed on a stored time.
     */
    @Test
    public void signTipOncePerDayAndNoAdsForVip() {
        HomeActivity first = home("vipuser01");
        // VIP: no popup ad, the chain starts at the notice; no floating ad, no grid ads.
        waitPopup(first, R.id.btnConfirm).findViewById(R.id.btnConfirm).performClick();
        waitPopup(first, R.id.ivTip).findViewById(R.id.close).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.flFloatingAd).getVisibility());
        waitFor("theater page", () -> first.findViewById(R.id.rvGridAd) != null);
        assertEquals(View.GONE, first.findViewById(R.id.rvGridAd).getVisibility());

        // Same day: notice only, then the update check (nothing to update).
        HomeActivity again = open(HomeActivity.class, new Intent());
        // On the same day the notice is the only popup. After confirming it and 1000 ms more, none
        // is open, so neither the tip nor an update follows.
        waitPopup(again, R.id.btnConfirm).findViewById(R.id.btnConfirm).performClick();
        advance(1000);
        assertNull(popup(again));

        // The mark from yesterday: the tip shows again.
        long marked = MMKV.defaultMMKV().getLong("HOME_SING_DIALOG", 0L);
        // Moving the stored mark back by 86,400,000 ms (24 × 3600 × 1000) makes it yesterday's, so
        // the next home shows the tip after the notice again.
        MMKV.defaultMMKV().putLong("HOME_SING_DIALOG", marked - 24 * 3600 * 1000L);
        HomeActivity nextDay = open(HomeActivity.class, new Intent());
        waitPopup(nextDay, R.id.btnConfirm).findViewById(R.id.btnConfirm).performClick();
        assertNotNull(waitPopup(nextDay, R.id.ivTip));
    }

    /**
     * On a 760dp tall screen, the floating ad's bottom edge plus its translation must not reach
     * below the top of the tab bar.
     */
    @Test
    @Config(qualifiers = "h760dp")
    public void floatingAdClearOfTheTabsOpensLinkAndCloses() {
        HomeActivity home = home(null);
        View floating = home.findViewById(R.id.flFloatingAd);
        waitFor("floating ad", () -> floating.getVisibility() == View.VISIBLE);
        // settle() runs before the geometry is read, so layout and any translation are in place.
        settle();
        assertTrue(floating.getBottom() + floating.getTranslationY() <= home.findViewById(R.id.ll_tabHost).getTop());
        home.findViewById(R.id.ivFloatingAd).performClick();
        Intent browser = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/ad/2", browser.getDataString());
        home.findViewById(R.id.ivFloatingAdClose).performClick();
        assertEquals(View.GONE, floating.getVisibility());
    }

    /**
     * The task icon is a window-level view. It starts without the ring, opens welfare, and closing
     * it removes it from the window. In a drama player the ring fills with playing time.
     */
    @Test
    public void taskIconOpensWelfareClosesAndFillsItsRingInPlayers() throws Exception {
        HomeActivity home = home(null);
        waitFor("task icon", () -> home.getWindow().getDecorView().findViewById(R.id.gotoFl) != null);
        View icon = home.getWindow().getDecorView().findViewById(R.id.gotoFl);
        assertEquals(View.GONE, home.getWindow().getDecorView().findViewById(R.id.circle).getVisibility());
        icon.performClick();
        assertEquals(WelfareActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.getWindow().getDecorView().findViewById(R.id.close).performClick();
        assertNull(home.getWindow().getDecorView().findViewById(R.id.gotoFl));

        // In a drama player the ring fills over a minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Title 82 / ds05 with type S82 opens a drama whose files last 60000 ms, by the media info
        // set above.
        Intent player = new Intent().putExtra("catalogKey", "vod-82-ds05").putExtra("typeId", "S82");
        View decor = open(LocalShortVideoActivity.class, player).getWindow().getDecorView();
        waitFor("ring", () -> decor.findViewById(R.id.circle) != null && decor.findViewById(R.id.circle).isShown());
        advance(15000);
        Field progress = CircleProgressBar.class.getDeclaredField("progress");
        progress.setAccessible(true);
        // 15000 ms of a 60000 ms minute is 0.25. The private progress field is read by reflection,
        // with 0.02 of slack.
        assertEquals(0.25f, (float) progress.get(decor.findViewById(R.id.circle)), 0.02f);
    }

    /**
     * Default notices show the VIP text and open the VIP page. Two rolling notices swap after 6000
     * ms, and a link notice opens the in-app web page. An empty list swaps the marquee for the VIP
     * button, whose tap only shows a toast.
     */
    @Test
    public void bottomBarRollsNoticesOpensLinksOrPromotesVip() {
        HomeActivity home = home(null);
        View marquee = home.findViewById(R.id.tvNoticeMarquee);
        waitFor("notice", () -> marquee.getVisibility() == View.VISIBLE);
        assertEquals("开通VIP畅享全部好剧", ((TextView) marquee).getText().toString());
        home.findViewById(R.id.llBottomBar).performClick();
        assertEquals(ChargeVipActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Closing hides the bar until notices load again (a load still under way shows it again).
        settle();
        home.findViewById(R.id.ivNoticeClose).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.llBottomBar).getVisibility());

        // Several rolling notices take turns; a web link opens in the app's web page.
        synchronized (server) {
            // Both notices are type 2. Only the second has linkType 1 and a URL, so the bar opens
            // it when that notice is the one shown.
            server.notices = JsonParser.parseString("[{\"id\":5,\"type\":2,\"title\":\"签到\",\"content\":\"每日签到领金币\"},"
                    + "{\"id\":6,\"type\":2,\"title\":\"活动\",\"content\":\"夏日活动进行中\",\"linkType\":1,"
                    + "\"linkUrl\":\"https://www.example.com/summer\"}]").getAsJsonArray();
        }
        HomeActivity rolling = open(HomeActivity.class, new Intent());
        TextView text = rolling.findViewById(R.id.tvNoticeMarquee);
        waitFor("first notice", () -> text.getText().toString().equals("每日签到领金币"));
        // After 6000 ms the second notice is showing, so the tap below opens its link.
        advance(6000);
        assertEquals("夏日活动进行中", text.getText().toString());
        rolling.findViewById(R.id.llBottomBar).performClick();
        Intent web = nextStarted(rolling);
        assertEquals(H5WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/summer", web.getStringExtra("url"));

        // Without rolling notices the bar promotes VIP.
        synchronized (server) {
            server.notices = new JsonArray();
        }
        HomeActivity promo = open(HomeActivity.class, new Intent());
        waitFor("VIP bar", () -> promo.findViewById(R.id.tvNoticeMarquee).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, promo.findViewById(R.id.btnVipAction).getVisibility());
        assertEquals("立即开通", ((TextView) promo.findViewById(R.id.btnVipAction)).getText().toString());
        promo.findViewById(R.id.llBottomBar).performClick();
        assertEquals("开通VIP", ShadowToast.getTextOfLatestToast());
    }
}
