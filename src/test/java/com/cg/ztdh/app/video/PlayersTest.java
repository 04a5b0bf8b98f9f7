/*
 * Robolectric tests of the short-drama, paid-drama and film players on a phone-sized screen. Every
 * test opens its item through BJUtils.commonItemRouter and starts whichever activity the router
 * picks. ShadowMediaPlayer reports every source as mediaMs long, so advance() drives playback to
 * episode ends, auto-next and preview limits. Helpers find views by type or visible text, wait out
 * the pre-roll ad and the first frames, read the player's URL by reflection, and confirm dialog
 * fragments. Assertions check the episode title, the ep=N end of the URL, toasts and the server's
 * records, which are read under its lock.
 */
package com.cg.ztdh.app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.AppTest;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.cash.ChargeVipActivity;
import com.cg.ztdh.app.activity.cash.InviteFriendsActivity;
import com.cg.ztdh.app.activity.cash.WelfareActivity;
import com.cg.ztdh.app.activity.login.LoginCenterActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.activity.video.LocalVipShortVideoActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.database.VideoRecord;
import com.cg.ztdh.app.dialog.FullScreenAdDialog;
import com.cg.ztdh.app.util.BJUtils;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.VideoBack;
import com.library.net.manager.SpManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Field;
import java.util.List;

import standin.State;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/** Jobs P1–P12: the short-drama, paid-drama and film players against the stand-in, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h800dp")
public class PlayersTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Length of every video the device plays. */
    private int mediaMs = 30_000;

    @Before
    public void media() {
        // The media player is a device: every URL plays here as a video of mediaMs.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(mediaMs, 100));
        // The app keeps one Toast for good; a new application needs a new one.
        ToastUtil.toast = null;
    }

    /** Keeps a session the way the app does: the token in prefs, then (members) the user info. */
    private State.User login(State.User u) {
        // userType 0 marks a visitor, as made by visitor(): it only keeps its token. Any other
        // type goes through the full login, which also stores the user info.
        if (u.userType != 0) {
            login(server, u);
        } else {
            keepToken(server, u);
        }
        return u;
    }

    private State.User visitor() {
        State.User u;
        synchronized (server) {
            // The new visitor is created under the server lock, like every other change to server
            // state here.
            u = server.newUser(0);
        }
        return login(u);
    }

    /** Opens an item through the app's router ([router]) and starts the screen it picks. */
    private ActivityController<? extends Activity> route(VideoBack item) throws Exception {
        // A bare Activity is the router's origin. Its next started intent shows which screen the
        // item leads to, and that class is then loaded and built from the intent.
        Activity from = Robolectric.setupActivity(Activity.class);
        BJUtils.commonItemRouter(from, item);
        Intent[] next = new Intent[1];
        waitFor("routed", () -> (next[0] = nextStarted(from)) != null);
        // The stand-in answers once the page is laid out, as on a device where the first frame
        // comes before the network.
        synchronized (server) {
            return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                    .asSubclass(Activity.class), next[0]).setup();
        }
    }

    /**
     * Builds an item known only by id and type, with no catalogKey. These tests call such items
     * legacy and route them through the same router.
     */
    static VideoBack legacy(int id, String typeId) {
        VideoBack item = new VideoBack();
        item.id = id;
        item.typeId = typeId;
        return item;
    }

    /**
     * Depth-first search that returns the first visible view of the given type. A hidden view
     * hides its whole subtree. A matching ViewGroup is returned at once without searching inside
     * it.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) return type.cast(v);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Matches trimmed text exactly. Children are searched from last to first, so a view added
     * later, such as a sheet or dialog on top, wins over the page beneath it.
     */
    static TextView text(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                TextView t = text(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the shown text (or its nearest clickable parent), waiting for it to appear. */
    static void click(Activity a, String label) {
        TextView[] t = new TextView[1];
        waitFor(label, () -> (t[0] = text(a.getWindow().getDecorView(), label)) != null);
        View v = t[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static VideoView playing(Activity a) {
        VideoView[] player = new VideoView[1];
        // Waits for the first visible VideoView in the window and also for it to report playing.
        waitFor("playing", () -> (player[0] = find(a.getWindow().getDecorView(), VideoView.class)) != null
                && player[0].isPlaying());
        return player[0];
    }

    /** The URL the player was given last (DKPlayer keeps it in a protected field). */
    static String url(VideoView player) {
        try {
            // The field is declared on BaseVideoView, so it is looked up there rather than on
            // VideoView. A missing field fails the test as an AssertionError.
            Field f = BaseVideoView.class.getDeclaredField("mUrl");
            f.setAccessible(true);
            return (String) f.get(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.leftTitle)).getText().toString();
    }

    /** Clicks a control again: the app's listeners drop a second click within 1.2 s (wall clock). */
    static void again(View v) {
        nextTap();
        v.performClick();
    }

    private State.User member(String name) {
        return login(server.byName(name));
    }

    /** Waits out the pre-roll ad (non-VIP) and the start of playback. */
    static VideoView afterAd(Activity a) {
        waitFor("ad closed", () -> find(a.getWindow().getDecorView(), FullScreenAdDialog.class) == null);
        return playing(a);
    }

    /** After the ad: the intro (name) shown and the flow ad pages put between the episodes. */
    static VideoView settled(Activity a, String name, int pages) {
        VideoView player = afterAd(a);
        // The page count includes the episodes and the ad pages put between them. Waiting for it
        // together with the intro name and playback means the pager is fully built before episodes
        // are picked.
        waitFor("settled", () -> text(a.getWindow().getDecorView(), name) != null && player.isPlaying()
                && ((ViewPager) a.findViewById(R.id.view_pager2)).getAdapter().getCount() == pages);
        return player;
    }

    private void coins(State.User u, int gold) {
        // Sets the gold balance and zeroes giveGoldBalance, so only goldBalance is in play. In p4,
        // 12 coins and a 5-coin unlock leave 7.
        synchronized (server) {
            u.goldBalance = gold;
            u.giveGoldBalance = 0;
        }
    }

    /** Picks an episode in the short player's episode sheet. */
    static void pick(Activity a, TikTokView view, String episode) {
        view.findViewById(R.id.tv_more).performClick();
        click(a, episode);
    }

    static TextView preview(Activity a) {
        return a.findViewById(R.id.tv_preview_time);
    }

    /** Confirms the DialogFragment shown under tag. */
    static void confirm(Activity a, String tag) {
        Fragment[] f = new Fragment[1];
        // The fragment exists before its view is created, so both are waited for before btn_ok is
        // clicked.
        waitFor(tag, () -> (f[0] = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag)) != null
                && f[0].getView() != null);
        f[0].getView().findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void p1CatalogShortDramaResumesPicksEpisodesAndSavesPosition() throws Exception {
        State.User u = visitor();
        VideoBack item = new VideoBack();
        // Catalog items are keyed by catalogKey. episodeIndex 2 counts from zero and opens 第3集,
        // and positionMs 5000 makes playback resume at 5 s or later.
        item.catalogKey = "vod-82-ds01";
        item.typeId = "S82";
        item.episodeIndex = 2;
        item.positionMs = 5000;
        ActivityController<? extends Activity> c = route(item);
        LocalShortVideoActivity a = (LocalShortVideoActivity) c.get();
        VideoView player = playing(a);
        assertEquals("第3集", title(a));
        assertTrue(player.getCurrentPosition() >= 5000);
        // The play report is seen when the title's hot count on the server reaches the value the
        // test expects.
        waitFor("play reported", () -> {
            synchronized (server) {
                return server.title(82, "ds01").hot == 8020;
            }
        });
        // Episode sheet: reversed order, then pick the first episode.
        a.mTikTokView.findViewById(R.id.tv_more).performClick();
        click(a, "倒序");
        click(a, "第1集");
        waitFor("episode 1", () -> "第1集".equals(title(a)) && player.isPlaying());
        // Auto-next at the end of the episode.
        advance(31_000);
        waitFor("episode 2", () -> "第2集".equals(title(a)) && player.isPlaying());
        // Full screen: the episode panel.
        a.mTikTokView.findViewById(R.id.btnFullScreen).performClick();
        assertTrue(player.isFullScreen());
        a.mTikTokView.findViewById(R.id.btnSelectEpisode).performClick();
        assertNotNull(text(a.mTikTokView, "共13集"));
        click(a, "5");
        // The full-screen panel lists numbers only. Picking "5" loads a URL ending ep=5, while the
        // saved history below holds episode 4, so the URL counts from one and the history counts
        // from zero.
        waitFor("episode 5", () -> url(player).endsWith("ep=5") && player.isPlaying());
        waitFor("3 s played", () -> player.getCurrentPosition() >= 3000);
        // Pausing makes the page save the position, which reaches the server asynchronously.
        c.pause();
        waitFor("position saved", () -> {
            synchronized (server) {
                State.Rec rec = u.find(u.history, "vod-82-ds01", -1);
                return rec != null && rec.episode == 4 && rec.positionMs >= 3000;
            }
        });
    }

    @Test
    public void p2CatalogLikeAndCollectNeedLogin() throws Exception {
        visitor();
        VideoBack item = new VideoBack();
        item.catalogKey = "vod-82-ds02";
        item.typeId = "S82";
        LocalShortVideoActivity a = (LocalShortVideoActivity) route(item).get();
        playing(a);
        a.mTikTokView.findViewById(R.id.rlZan).performClick();
        // For a visitor on a catalog drama, liking opens LoginCenterActivity and nothing is sent.
        assertEquals(LoginCenterActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        State.User u = member("tester01");
        // After the login, again() waits out the app's double-click guard before tapping like a
        // second time.
        again(a.mTikTokView.findViewById(R.id.rlZan));
        waitFor("liked", () -> "点赞成功".equals(toast()));
        a.mTikTokView.findViewById(R.id.rlCollect).performClick();
        waitFor("collected", () -> "收藏成功".equals(toast()));
        synchronized (server) {
            assertNotNull(u.find(u.likes, "vod-82-ds02", 0));
            assertNotNull(u.find(u.collects, "vod-82-ds02", -1));
        }
        // A second collect tap toggles it off and removes the record from the server.
        again(a.mTikTokView.findViewById(R.id.rlCollect));
        waitFor("uncollected", () -> "取消收藏".equals(toast()));
        synchronized (server) {
            assertNull(u.find(u.collects, "vod-82-ds02", -1));
        }
    }

    @Test
    public void p3LegacyDramaResumesFromVideoRecordAndReportsHistory() throws Exception {
        State.User u = visitor();
        ActivityController<? extends Activity> c = route(legacy(101, "S1"));
        LocalShortVideoActivity a = (LocalShortVideoActivity) c.get();
        settled(a, "霸总的契约新娘", 13);
        // On this legacy drama a visitor can like and collect directly, unlike the catalog drama
        // in p2.
        a.mTikTokView.findViewById(R.id.rlZan).performClick();
        waitFor("liked", () -> "点赞成功".equals(toast()));
        a.mTikTokView.findViewById(R.id.rlCollect).performClick();
        waitFor("collected", () -> "收藏成功".equals(toast()));
        synchronized (server) {
            assertNotNull(u.find(u.likes, "item-101", 0));
            assertNotNull(u.find(u.collects, "item-101", -1));
        }
        // Six seconds of playback, then pause and stop, leave exactly one VideoRecord in LitePal
        // with a duration of at least 5 s. The history also reaches the server.
        advance(6000);
        c.pause().stop();
        List<VideoRecord> records = LitePal.findAll(VideoRecord.class);
        assertEquals(1, records.size());
        assertEquals(101001, records.get(0).getVideoId());
        assertTrue(records.get(0).getDuration() >= 5000);
        waitFor("history", () -> {
            synchronized (server) {
                return u.find(u.history, "item-101", -1) != null;
            }
        });
        c.destroy();
        // After the controller is destroyed, routing the same item again resumes from the saved
        // record at 5 s or later.
        VideoView again = playing(route(legacy(101, "S1")).get());
        assertTrue(again.getCurrentPosition() >= 5000);
    }

    @Test
    public void p4CoinUnlockOneEpisodeDeductsCoinsForThisUserOnly() throws Exception {
        State.User u = member("tester01");
        coins(u, 12);
        LocalShortVideoActivity a = (LocalShortVideoActivity) route(legacy(105, "S1")).get();
        VideoView player = settled(a, "闪婚后大佬宠翻天", 7);
        pick(a, a.mTikTokView, "第4集");
        // The unlock button names the 5-coin price. Paying it starts episode 4 and leaves 12 − 5 =
        // 7 coins.
        click(a, "立即解锁 · 5金币");
        waitFor("episode 4 playing", () -> url(player).endsWith("ep=4") && player.isPlaying());
        assertEquals("解锁成功", toast());
        synchronized (server) {
            assertEquals(7, server.coins(u));
            State.Item it = server.item(105);
            // locked takes a zero-based episode index: 3 is the episode just unlocked, and 4
            // (episode 5) stays locked. For inviter01, index 3 is still locked, so unlocks belong
            // to one user.
            assertFalse(server.locked(u, it, 3));
            assertTrue(server.locked(u, it, 4));
            assertTrue(server.locked(server.byName("inviter01"), it, 3));
        }
    }

    @Test
    public void p4TooFewCoinsOffersRechargeOrWelfareAndCancelGoesBack() throws Exception {
        State.User u = member("tester01");
        coins(u, 3);
        LocalShortVideoActivity a = (LocalShortVideoActivity) route(legacy(105, "S1")).get();
        VideoView player = settled(a, "闪婚后大佬宠翻天", 7);
        pick(a, a.mTikTokView, "第4集");
        // With 3 coins, which is below the 5-coin price, the sheet shows the balance and offers
        // recharge and welfare instead of unlocking.
        waitFor("balance", () -> text(a.getWindow().getDecorView(), "3 金币") != null);
        assertNotNull(text(a.getWindow().getDecorView(), "金币不足，去充值"));
        click(a, "去福利");
        assertEquals(WelfareActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // After the welfare screen is opened, the player falls back to episode 1 and keeps
        // playing.
        waitFor("back on episode 1", () -> "第1集".equals(title(a)) && player.isPlaying());
        again(a.mTikTokView.findViewById(R.id.tv_more));
        click(a, "第5集");
        click(a, "金币不足，去充值");
        assertEquals(ChargeVipActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        synchronized (server) {
            // Neither refusal path spends coins or records an unlock.
            assertEquals(3, server.coins(u));
            assertTrue(server.unlocks.isEmpty());
        }
    }

    @Test
    public void p5PaidDramaOffersVipOrPurchaseAndStaysLockedWhenUnpaid() throws Exception {
        visitor();
        synchronized (server) {
            // An empty description makes the page show its placeholder text, checked at the end.
            server.item(104).desc = "";
        }
        LocalVipShortVideoActivity a = (LocalVipShortVideoActivity) route(legacy(104, "S1")).get();
        settled(a, "豪门千金的复仇", 10);
        // Past the first ad page: the purchase names the episode, not the page.
        pick(a, a.mTikTokView, "第4集");
        click(a, "单集解锁1.99元");
        // A visitor who taps the single-episode purchase is sent to login first.
        assertEquals(LoginCenterActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        State.User u = member("tester01");
        nextTap();
        click(a, "单集解锁1.99元");
        click(a, "¥1.99 立即支付");
        waitFor("order", () -> {
            synchronized (server) {
                return server.lastOrder() != null;
            }
        });
        // Paying is billing: the Alipay SDK answers without a payment, so the episode stays locked.
        waitFor("payment failed", () -> "支付失败".equals(toast()));
        synchronized (server) {
            // The order is for one episode, with index 3 (第4集, counting from zero) and status 0.
            // The episode stays locked after the failed payment.
            assertEquals("EPISODE", server.lastOrder().kind);
            assertEquals(3, server.lastOrder().episodeIndex);
            assertEquals(0, server.lastOrder().status);
            assertTrue(server.locked(u, server.item(104), 3));
        }
        // After the failure, the whole-series offer is still shown and no prompt dialog is left on
        // screen.
        assertNotNull(text(a.getWindow().getDecorView(), "解锁全集9.90元"));
        assertNull(text(a.getWindow().getDecorView(), "提示"));
        assertNotNull(text(a.getWindow().getDecorView(), "暂无简介"));
    }

    @Test
    public void p5VipMembersWatchVipDramasWithoutAdsButNotPaidOnes() throws Exception {
        member("vipuser01");
        ActivityController<? extends Activity> c = route(legacy(102, "S1"));
        LocalVipShortVideoActivity a = (LocalVipShortVideoActivity) c.get();
        VideoView player = playing(a);
        // A VIP gets no pre-roll ad dialog on a VIP drama and can play a later episode straight
        // away.
        assertNull(find(a.getWindow().getDecorView(), FullScreenAdDialog.class));
        pick(a, a.mTikTokView, "第5集");
        waitFor("episode 5 playing", () -> url(player).endsWith("ep=5") && player.isPlaying());
        c.pause().stop().destroy();
        LocalVipShortVideoActivity paid = (LocalVipShortVideoActivity) route(legacy(104, "S1")).get();
        playing(paid);
        pick(paid, paid.mTikTokView, "第3集");
        // On the paid drama 104, even a VIP is offered the single-episode purchase for episode 3.
        waitFor("purchase offered", () -> text(paid.getWindow().getDecorView(), "单集解锁1.99元") != null);
    }

    @Test
    public void p6FilmSeriesEpisodesSourceSheetSettingsAndEngineSwitch() throws Exception {
        State.User u = member("tester01");
        synchronized (server) {
            // Adds a whole-series unlock for item 203 directly on the server, so every episode
            // plays without a preview limit.
            State.Unlock all = new State.Unlock();
            all.userId = u.id;
            all.itemId = 203;
            all.all = true;
            server.unlocks.add(all);
        }
        Activity a = route(legacy(203, "M2")).get();
        // EXO can't read the placeholder file; the page switches to the other engine and keeps it.
        VideoView player = afterAd(a);
        assertEquals(1, SpManager.getPlayerFactory(PreferenceManager.getDefaultSharedPreferences(a)));
        click(a, "第2集");
        waitFor("episode 2", () -> url(player).endsWith("ep=2") && player.isPlaying());
        a.findViewById(R.id.ll_count).performClick();
        click(a, "倒序");
        // After reversing the order, the toggle's label turns to 正序.
        assertNotNull(text(a.getWindow().getDecorView(), "正序"));
        click(a, "第4集");
        waitFor("episode 4", () -> url(player).endsWith("ep=4") && player.isPlaying());
        a.findViewById(R.id.ll_introduce).performClick();
        waitFor("intro", () -> text(a.getWindow().getDecorView(), "张导") != null);
        // Settings: 1.5x, skip the first 10 s (kept per title), then the next episode.
        find(a.getWindow().getDecorView(), YJVodControlView.class).findViewById(R.id.skip_start_end).performClick();
        click(a, "1.5X");
        assertEquals(R.drawable.shape_impr_6dp, Shadows.shadowOf(text(a.getWindow().getDecorView(), "1.5X")
                .getBackground()).getCreatedFromResId());
        SeekBar start = a.getWindow().getDecorView().findViewById(R.id.movie_start);
        start.setProgress(10);
        // setProgress does not call onStopTrackingTouch, so the listener is called by hand to
        // store the skip. The value is kept per title as start&end seconds: 10 and 0 give "10&0".
        Shadows.shadowOf(start).getOnSeekBarChangeListener().onStopTrackingTouch(start);
        assertEquals("10&0", PreferenceManager.getDefaultSharedPreferences(a).getString("id:203-movieType:M2", ""));
        a.findViewById(R.id.iv_play_next_full).performClick();
        // The next-episode button starts episode 5 at 10 s or later, so the stored intro skip
        // applies to the new episode too.
        waitFor("episode 5 after the intro", () -> url(player).endsWith("ep=5") && player.getCurrentPosition() >= 10_000);
    }

    @Test
    public void p6CatalogSeriesPlaysEpisodesAndSavesThePosition() throws Exception {
        State.User u = visitor();
        VideoBack item = new VideoBack();
        item.catalogKey = "vod-2-tv01";
        item.typeId = "M2";
        ActivityController<? extends Activity> c = route(item);
        Activity a = c.get();
        VideoView player = afterAd(a);
        assertEquals("人间烟火", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        // This catalog series is not VIP, so its VIP tag is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_vip_tag).getVisibility());
        click(a, "第2集");
        waitFor("episode 2", () -> url(player).endsWith("ep=2") && player.isPlaying());
        waitFor("2 s played", () -> player.getCurrentPosition() >= 2000);
        c.pause();
        waitFor("position saved", () -> {
            synchronized (server) {
                State.Rec rec = u.find(u.history, "vod-2-tv01", -1);
                // Episode 2 is saved as episode 1, since history counts episodes from zero.
                return rec != null && rec.episode == 1 && rec.positionMs >= 2000;
            }
        });
    }

    @Test
    public void p9PreviewEndsAtTheLimitThenCoinsUnlockTheWholeSeries() throws Exception {
        // Ten-minute media keeps the episode from ending before the preview limit.
        mediaMs = 600_000;
        State.User u = member("tester01");
        coins(u, 100);
        Activity a = route(legacy(203, "M2")).get();
        VideoView player = afterAd(a);
        click(a, "第3集");
        waitFor("preview", () -> url(player).endsWith("ep=3") && player.isPlaying()
                && preview(a).getVisibility() == View.VISIBLE);
        assertTrue(preview(a).getText().toString().startsWith("预览还剩"));
        // After 60 s of preview the limit prompt names the title and episode, and playback is
        // paused.
        advance(60_000);
        waitFor("limit", () -> text(a.getWindow().getDecorView(), "《繁花似锦》 第3集") != null);
        assertFalse(player.isPlaying());
        // Closing the prompt goes back to just before the limit.
        a.getWindow().getDecorView().findViewById(R.id.iv_close).performClick();
        // Closing the prompt seeks to one second before the limit.
        assertEquals("预览还剩1秒", preview(a).getText().toString());
        player.start();
        advance(2000);
        // Playing on reaches the limit again, and the prompt now shows the 100-coin balance. "全部"
        // buys the whole series.
        waitFor("balance", () -> text(a.getWindow().getDecorView(), "100 金币") != null);
        click(a, "全部");
        waitFor("unlocked", () -> "解锁成功".equals(toast()));
        advance(15_000);
        // The position passes 65 s, beyond the 60 s limit, and the preview label is gone. The
        // purchase cost 100 − 70 = 30 coins and also unlocked index 5.
        waitFor("playing on", () -> player.isPlaying() && player.getCurrentPosition() > 65_000);
        assertEquals(View.GONE, preview(a).getVisibility());
        synchronized (server) {
            assertEquals(70, server.coins(u));
            assertFalse(server.locked(u, server.item(203), 5));
        }
    }

    @Test
    public void p9VipFilmPreviewOffersVipAndVipMembersWatchWhole() throws Exception {
        mediaMs = 600_000;
        visitor();
        ActivityController<? extends Activity> c = route(legacy(201, "M1"));
        Activity a = c.get();
        VideoView player = afterAd(a);
        // After 121 s the visitor's preview has stopped playback, and the VIP button sends the
        // visitor to login.
        advance(121_000);
        assertFalse(player.isPlaying());
        click(a, "VIP会员");
        assertEquals(LoginCenterActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        c.pause().stop().destroy();
        member("vipuser01");
        Activity vip = route(legacy(201, "M1")).get();
        VideoView whole = playing(vip);
        assertNull(find(vip.getWindow().getDecorView(), FullScreenAdDialog.class));
        // For the VIP user there is no ad, no preview label, and playback goes on past 130 s.
        advance(130_000);
        assertTrue(whole.isPlaying());
        assertEquals(View.GONE, preview(vip).getVisibility());
    }

    @Test
    public void p7GuessYouLikeReloadsTheFilmInPlace() throws Exception {
        visitor();
        Activity a = route(legacy(202, "M1")).get();
        VideoView player = afterAd(a);
        // Tapping a recommended film shows a new ad, then loads that film into the same player
        // instance: the name changes and the URL contains v1.mp4.
        click(a, "午夜追凶");
        waitFor("ad closed", () -> find(a.getWindow().getDecorView(), FullScreenAdDialog.class) == null);
        waitFor("other film", () -> "午夜追凶".equals(((TextView) a.findViewById(R.id.tv_name)).getText().toString())
                && player.isPlaying() && url(player).contains("v1.mp4"));
    }

    @Test
    public void p8CollectAndUncollectAFilmAfterConfirming() throws Exception {
        State.User u = member("tester01");
        Activity a = route(legacy(202, "M1")).get();
        afterAd(a);
        // The page's own collect-state answer would otherwise land after the tap's and undo its icon.
        settle();
        a.findViewById(R.id.ll_collect).performClick();
        // Collecting asks for confirmation in a DialogFragment tagged "collect". Success is
        // checked both on the server and through the collected icon's resource.
        confirm(a, "collect");
        ImageView icon = a.findViewById(R.id.iv_collect);
        waitFor("collected", () -> {
            synchronized (server) {
                return u.find(u.collects, "item-202", -1) != null
                        && Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.icon_video_collected;
            }
        });
        again(a.findViewById(R.id.ll_collect));
        // Uncollecting uses the dialog tagged "cancleCollect" and removes the server record.
        confirm(a, "cancleCollect");
        waitFor("uncollected", () -> {
            synchronized (server) {
                return u.find(u.collects, "item-202", -1) == null;
            }
        });
    }

    @Test
    public void p10PreRollAdCountsDownOffersVipAndBackLeavesThePage() throws Exception {
        visitor();
        Activity a = route(legacy(202, "M1")).get();
        waitFor("countdown", () -> {
            TextView skip = a.getWindow().getDecorView().findViewById(R.id.btnClose);
            // During the pre-roll ad the close button counts down in whole seconds from 3 to 1,
            // and the video is not playing.
            return skip != null && skip.getText().toString().matches("[1-3]s");
        });
        assertFalse(find(a.getWindow().getDecorView(), VideoView.class).isPlaying());
        click(a, "VIP免广告");
        assertEquals(ChargeVipActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // Back during the ad finishes the page, and the video never starts.
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
        assertFalse(find(a.getWindow().getDecorView(), VideoView.class).isPlaying());
    }

    /** Receives the hot button's event, as the home screen does. */
    public static class HotList {
        String tab;

        @Subscriber(tag = "watch_task")
        void watchTask(String tab) {
            this.tab = tab;
        }
    }

    @Test
    public void p11ShareOpensInviteAndHotAsksForTheRanking() throws Exception {
        visitor();
        LocalShortVideoActivity a = (LocalShortVideoActivity) route(legacy(106, "S1")).get();
        settled(a, "战神归来", 10);
        a.mTikTokView.findViewById(R.id.rlForward).performClick();
        assertEquals(InviteFriendsActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        HotList home = new HotList();
        // The tab is asserted right after the click and before any wait, so the event reaches the
        // subscriber during performClick. Unregistering afterwards keeps this object out of later
        // posts.
        EventBus.getDefault().register(home);
        a.mTikTokView.findViewById(R.id.hotLl).performClick();
        EventBus.getDefault().unregister(home);
        assertEquals("排行榜", home.tab);
        Activity film = route(legacy(202, "M1")).get();
        // The film page's share button opens InviteFriendsActivity too.
        film.findViewById(R.id.ll_share).performClick();
        assertEquals(InviteFriendsActivity.class.getName(), nextStarted(film).getComponent().getClassName());
    }

    @Test
    public void p12LeavingAShortPlayerOffersRecommendedDramas() throws Exception {
        visitor();
        // Fetched at start by the home screen.
        NetApi.get().getVideoListShow();
        waitFor("hot dramas", () -> NetApi.get().needShowRecommend());
        LocalShortVideoActivity a = (LocalShortVideoActivity) route(legacy(106, "S1")).get();
        settled(a, "战神归来", 10);
        // Back on a short player first shows a popup of recommended dramas. Choosing 返回 closes the
        // popup and keeps the page open.
        a.getOnBackPressedDispatcher().onBackPressed();
        waitFor("popup", () -> text(a.getWindow().getDecorView(), "霸总的契约新娘") != null);
        assertNotNull(text(a.getWindow().getDecorView(), "看剧累计30分钟，得100金币可提现"));
        click(a, "返回");
        assertFalse(a.isFinishing());
        member("tester01");
        // After the login, the back icon shows the popup again. Picking a drama finishes this page
        // and starts a new short player with vid 105.
        a.findViewById(R.id.leftIv).performClick();
        click(a, "闪婚后大佬宠翻天");
        Intent[] next = new Intent[1];
        waitFor("next drama", () -> (next[0] = nextStarted(a)) != null);
        assertTrue(a.isFinishing());
        assertEquals(LocalShortVideoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(105, next[0].getIntExtra("vid", 0));
    }
}
