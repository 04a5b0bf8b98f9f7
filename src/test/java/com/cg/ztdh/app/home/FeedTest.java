/*
 * Checks the vertical home feed: its hot and quality pages, playback on the shared VideoView,
 * paging, and opening a drama. feed() picks the tab and the mode and waits until page 0 is bound.
 * holder() finds a bound page by its adapter position, and playerOn() waits until the single
 * VideoView has moved into that page's container. The first test swaps in the Device player
 * through a PlayerFactory whose instances land in device[0], so the test itself reports prepared
 * and sets positions. Media hits, play counts and the title list on the server are read and
 * changed under the server's lock.
 */
package com.cg.ztdh.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.fragment.HomeLocalFragment;
import com.cg.ztdh.app.fragment.LocalShortVideoFragment;
import com.cg.ztdh.app.video.Tiktok2Adapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import standin.State;
import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

/** H1–H3: the vertical home feed (hot / quality) on DKPlayer. */
public class FeedTest extends HomeBase {

    /** The media player of a device: it plays once started; the test reports prepared and completion. */
    static class Device extends AbstractPlayer {
        /**
         * Set true by start and prepareAsync and false by pause, stop, reset and release.
         * isPlaying reports it, and the pause step of the test reads it.
         */
        boolean playing;
        /**
         * Written by seekTo and by the test, and returned by getCurrentPosition; a new Device
         * starts at 0.
         */
        long position;

        /**
         * Reports prepared and then rendering start to the listener the VideoView attached, which
         * moves the view from PREPARING to PLAYING. Only the test calls it.
         */
        void prepared() {
            mPlayerEventListener.onPrepared();
            mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
        }

        @Override public void initPlayer() { }
        @Override public void setDataSource(String path, Map<String, String> headers) { }
        @Override public void setDataSource(AssetFileDescriptor fd) { }
        @Override public void start() { playing = true; }
        @Override public void pause() { playing = false; }
        @Override public void stop() { playing = false; }
        @Override public void prepareAsync() { playing = true; }
        @Override public void reset() { playing = false; }
        @Override public boolean isPlaying() { return playing; }
        @Override public void seekTo(long time) { position = time; }
        @Override public void release() { playing = false; }
        @Override public long getCurrentPosition() { return position; }
        /**
         * Every file lasts 60000 ms, one minute, whatever the source.
         */
        @Override public long getDuration() { return 60000; }
        @Override public int getBufferedPercentage() { return 0; }
        @Override public void setSurface(Surface surface) { }
        @Override public void setDisplay(SurfaceHolder holder) { }
        @Override public void setVolume(float left, float right) { }
        @Override public void setLooping(boolean looping) { }
        @Override public void setOptions() { }
        @Override public void setSpeed(float speed) { }
        @Override public float getSpeed() { return 1; }
        @Override public long getTcpSpeed() { return 0; }
    }

    /**
     * A one-slot holder so the factory's anonymous class can hand back the newest Device; each
     * createPlayer call replaces it.
     */
    private final Device[] device = new Device[1];

    /** The pager of the home feed page of the mode, once its first page is shown. */
    private ViewPager feed(HomeActivity home, int mode) {
        // Tab 1 is tapped first so the home feed fragment exists before it is looked up.
        home.findViewById(R.id.tab1).performClick();
        waitFor("home feed", () -> fragment(home.getSupportFragmentManager(), HomeLocalFragment.class) != null
                && fragment(home.getSupportFragmentManager(), HomeLocalFragment.class).getView() != null);
        HomeLocalFragment local = fragment(home.getSupportFragmentManager(), HomeLocalFragment.class);
        // Mode 0 is the page shown at first; only mode 1 needs the quality switch tapped.
        if (mode == 1) local.getView().findViewById(R.id.goodTv).performClick();
        LocalShortVideoFragment[] page = new LocalShortVideoFragment[1];
        waitFor("feed page " + mode, () -> {
            // Each child fragment must carry arguments with a "mode" int. A page counts only once
            // its view exists, and the wait ends when position 0 is bound in its pager.
            for (androidx.fragment.app.Fragment f : local.getChildFragmentManager().getFragments()) {
                if (f.getArguments().getInt("mode") == mode && f.getView() != null) page[0] = (LocalShortVideoFragment) f;
            }
            return page[0] != null && holder((ViewPager) page[0].getView().findViewById(R.id.view_pager2), 0) != null;
        });
        return page[0].getView().findViewById(R.id.view_pager2);
    }

    /**
     * Only the pages the pager currently holds as children are searched, so a position outside
     * them gives null. The tag on each child is the adapter's ViewHolder.
     */
    private static Tiktok2Adapter.ViewHolder holder(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            Tiktok2Adapter.ViewHolder holder = (Tiktok2Adapter.ViewHolder) pager.getChildAt(i).getTag();
            if (holder != null && holder.mPosition == position) return holder;
        }
        return null;
    }

    private static String title(ViewPager pager, int position) {
        // Fails if the page is not bound, so callers read titles only after feed() or playerOn().
        return holder(pager, position).tv_title.getText().toString();
    }

    /** Waits until the player is on the page of the position and returns it. */
    private static VideoView playerOn(ViewPager pager, int position) {
        // One VideoView instance moves between page containers, so this waits until it is found
        // under the wanted page and then looks it up again to return it.
        waitFor("player on page " + position, () -> find(holder(pager, position).mPlayerContainer, VideoView.class) != null);
        return find(holder(pager, position).mPlayerContainer, VideoView.class);
    }

    /**
     * True once the server has had a request for the path with its query, e.g.
     * "/media/v1.mp4?ep=1".
     */
    private boolean served(String uri) {
        synchronized (server) {
            return server.mediaHits.contains(uri);
        }
    }

    /**
     * Walks one play session. The first play fails on the app's kernel, then the Device factory
     * takes over, and tab switches, pause and resume, a kept position and the move to the next
     * video are checked in turn. Each step builds on the state the one before left.
     */
    @Test
    public void feedPlaysPausesResumesPositionAdvancesAndPreloads() throws Exception {
        // Plays are reported once per title per hour of the process; earlier tests' reports are dropped.
        Field reported = VodCatalogAdapter.class.getDeclaredField("reportedPlays");
        // The field is private and static, so access is opened and get(null) reads it without an
        // instance.
        reported.setAccessible(true);
        ((Map<?, ?>) reported.get(null)).clear();
        HomeActivity home = home(null);
        ViewPager pager = feed(home, 0);
        assertEquals("离婚后她惊艳全城", title(pager, 0));
        assertEquals("闪婚老公太宠我", title(pager, 1));
        VideoView video = playerOn(pager, 0);
        // The app's ExoPlayer kernel fetches the served file; the placeholder can't be decoded.
        waitFor("player error", () -> video.getCurrentPlayState() == VideoView.STATE_ERROR);
        // While the first video has only failed, the next video's file has not been requested. The
        // later preload wait shows that the request follows a successful start.
        assertFalse(served("/media/v1.mp4?ep=1"));

        // From here on the device's player: leaving the tab stops the video, coming back plays it again.
        video.setPlayerFactory(new PlayerFactory<Device>() {
            @Override
            public Device createPlayer(Context context) {
                return device[0] = new Device();
            }
        });
        // The view drops to STATE_IDLE. The return to tab 1 must go through the factory, since
        // device[0] is set only there and is used right after.
        home.findViewById(R.id.tab2).performClick();
        waitFor("stopped", () -> video.getCurrentPlayState() == VideoView.STATE_IDLE);
        home.findViewById(R.id.tab1).performClick();
        waitFor("playing again", () -> video.getCurrentPlayState() == VideoView.STATE_PREPARING);
        int hot;
        synchronized (server) {
            // The hot count is read before prepared() so the wait below can demand exactly one
            // more play reported for title 82 / ds05.
            hot = server.title(82, "ds05").hot;
        }
        device[0].prepared();
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());
        waitFor("next video preloaded", () -> served("/media/v1.mp4?ep=1"));
        waitFor("play reported", () -> {
            synchronized (server) {
                return server.title(82, "ds05").hot == hot + 1;
            }
        });

        // A tap pauses, another resumes.
        View page = holder(pager, 0).mTikTokView;
        // The pause reaches the Device too: its playing flag turns false, and the second tap
        // brings the view back to PLAYING.
        page.performClick();
        assertEquals(VideoView.STATE_PAUSED, video.getCurrentPlayState());
        assertFalse(device[0].playing);
        page.performClick();
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());

        // Swiping away keeps the position; back on the page the video goes on from there.
        device[0].position = 12000;
        pager.setCurrentItem(1);
        playerOn(pager, 1);
        pager.setCurrentItem(0);
        playerOn(pager, 0);
        device[0].prepared();
        assertEquals(12000, video.getCurrentPosition());

        // At the end the feed moves on to the next video.
        video.onCompletion();
        // 500 ms of clock run before the check. assertSame shows that the one VideoView is reused
        // on page 1, not replaced.
        advance(500);
        assertEquals(1, pager.getCurrentItem());
        assertSame(video, playerOn(pager, 1));
    }

    /**
     * The quality page starts with 20 titles. With the server's title list removed, moving to item
     * 17 asks for the next page, which fails and shows retry while the count stays 20. Restoring
     * the list and tapping retry adds 18 for 38 and hides retry.
     */
    @Test
    public void qualityFeedPagesAndRetriesAFailedPage() {
        HomeActivity home = home(null);
        ViewPager pager = feed(home, 1);
        assertEquals("凤临天下", title(pager, 0));
        assertEquals(20, pager.getAdapter().getCount());
        List<State.Title> titles;
        synchronized (server) {
            // The list is kept so it can be put back; the null list is what makes the page request
            // fail here.
            titles = server.titles;
            server.titles = null;
        }
        // The retry view sits two levels above the pager, in the page's own layout.
        View retry = ((View) pager.getParent().getParent()).findViewById(R.id.flow_retry);
        pager.setCurrentItem(17);
        waitFor("retry shown", () -> retry.getVisibility() == View.VISIBLE);
        assertEquals(20, pager.getAdapter().getCount());
        synchronized (server) {
            server.titles = titles;
        }
        retry.performClick();
        waitFor("second page", () -> pager.getAdapter().getCount() == 38);
        assertEquals(View.GONE, retry.getVisibility());
    }

    /**
     * Tapping the title starts the drama player with the catalog key of title 82 / ds05. That
     * screen is then opened with the same intent and must list at least 20 episodes, beginning
     * with episodes 1 and 2.
     */
    @Test
    public void titleOpensTheWholeDrama() {
        HomeActivity home = home(null);
        ViewPager pager = feed(home, 0);
        playerOn(pager, 0);
        holder(pager, 0).tv_title.performClick();
        Intent intent = nextStarted(home);
        assertEquals(LocalShortVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("vod-82-ds05", intent.getStringExtra("catalogKey"));
        // The drama player uses the device's media player: its files last a minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        LocalShortVideoActivity drama = open(LocalShortVideoActivity.class, intent);
        advance(2000);
        ViewPager episodes = drama.findViewById(R.id.view_pager2);
        waitFor("episodes", () -> episodes.getAdapter() != null && episodes.getAdapter().getCount() >= 20
                && texts(drama.getWindow().getDecorView()).startsWith("第1集|第2集"));
    }
}
