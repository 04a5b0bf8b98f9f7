/*
 * These tests drive the library, filter, collection, ranking and category screens under
 * Robolectric against a shared server object. Each test seeds or edits that server's titles, or
 * signs in, or builds a plain host activity, then launches a screen and taps shown texts through
 * the ScreenTest helpers. It then waits for a list's first row or size to match, and checks the
 * class and extras of the next Intent the screen starts. Every change to the server's lists is
 * made inside synchronized (server).
 */
package com.cg.ztdh.app.library;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.FilterActivity;
import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.activity.RankActivity;
import com.cg.ztdh.app.activity.book.BookDetailActivity;
import com.cg.ztdh.app.activity.book.ComicDetailActivity;
import com.cg.ztdh.app.activity.search.CheckTypeActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.activity.video.LocalVipShortVideoActivity;
import com.cg.ztdh.app.activity.video.MovieCategoryDetailActivity;
import com.cg.ztdh.app.activity.video.MovieCollectionActivity;
import com.cg.ztdh.app.activity.video.MovieFilterActivity;
import com.cg.ztdh.app.activity.video.VideoDetailActivity;
import com.cg.ztdh.app.activity.video.VideoTypeListActivity;
import com.cg.ztdh.app.fragment.MovieLibraryFragment;
import com.cg.ztdh.app.fragment.RankContentFragment;
import com.cg.ztdh.app.fragment.RankHomement;
import com.cg.ztdh.app.fragment.SearchRankFragment;
import com.cg.ztdh.app.fragment.recommend.JCPHBFragment;
import com.cg.ztdh.app.util.BJUtils;
import com.google.android.material.tabs.TabLayout;
import com.library.net.bean.VideoBack;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import org.simple.eventbus.EventBus;

import standin.State;

public class LibraryTest extends ScreenTest {

    /** L1: category strip and drawer, sorts, load more and refresh, back to top, opening a film. */
    @Test
    public void libraryBrowsesCategoriesSortsPagesAndOpens() {
        // Adds 21 films to category 1 so that it holds more than one page: the first page shows 20
        // rows, and load-more brings the total to 25.
        synchronized (server) {
            for (int i = 0; i < 21; i++) {
                State.Title film = new State.Title();
                film.id = "old" + i;
                film.cat = 1;
                film.title = "老电影" + i;
                film.year = "2000";
                // All seeded films point at the same media file under server.base, so only their
                // ids, titles and year differ.
                film.video = server.base + "media/v1.mp4";
                film.eps = 1;
                server.titles.add(film);
            }
        }
        signIn(null);
        HomeActivity home = launch(HomeActivity.class);
        // The tab3 click is what brings up MovieLibraryFragment; shown then waits until that
        // fragment is resumed and not hidden.
        home.findViewById(R.id.tab3).performClick();
        MovieLibraryFragment library = shown(home, MovieLibraryFragment.class);
        RecyclerView list = library.mViewBinding.movieRv;
        waitFirst(list, "沙漠孤狼");
        assertEquals(20, rows(list).size());
        // pull calls the load-more listener directly, and the list grows from 20 to 25. The
        // refresh call after it must bring the list back to 20, so a refresh replaces the loaded
        // rows rather than appending to them.
        pull(library.mViewBinding.refreshLayout, true);
        waitFor("page 2", () -> rows(list).size() == 25);
        pull(library.mViewBinding.refreshLayout, false);
        waitFor("page 1 again", () -> rows(list).size() == 20);

        // Row 19 is the last row of the first page; scrolling there must make the back-to-top
        // button visible, and tapping it must bring the grid's first visible position back to 0.
        list.scrollToPosition(19);
        waitFor("back-to-top button", () -> library.mViewBinding.ivScrollToTop.getVisibility() == View.VISIBLE);
        library.mViewBinding.ivScrollToTop.performClick();
        waitFor("at the top", () -> ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);

        // Each sort or category tap is checked only by the new first row: 最热 puts 长城守卫 first, and
        // 电视剧 puts 破晓 first.
        tap(home, "最热");
        waitFirst(list, "长城守卫");
        tap(home, "电视剧");
        waitFirst(list, "破晓");
        library.mViewBinding.llFilter.performClick();
        // The filter drawer is a Dialog with its own window, so its texts are searched in that
        // window's decor view, not in the activity's.
        Dialog drawer = ShadowDialog.getLatestDialog();
        tap(drawer.getWindow().getDecorView(), "动漫");
        waitFirst(list, "星球守护者");
        // Tapping the first anime row must start VideoDetailActivity with a catalogKey that pairs
        // the category number and the title id, as vod-1-mv01 does for title(1, "mv01") below.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = started(home);
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("vod-4-dm02", next.getStringExtra("catalogKey"));
    }

    /** L4: the welfare film-watching task switches Home to the library tab. */
    @Test
    public void welfareTaskSwitchesHomeToLibrary() {
        signIn(null);
        HomeActivity home = launch(HomeActivity.class);
        // No tab is clicked here; only the "影视" event posted on the default EventBus with tag
        // watch_task has to bring up the library fragment with its first row loaded.
        EventBus.getDefault().post("影视", "watch_task");
        waitFirst(shown(home, MovieLibraryFragment.class).mViewBinding.movieRv, "沙漠孤狼");
    }

    /** L2: another category, newest / hottest, reset, for the theater category "more" opens. */
    @Test
    public void filterSwitchesCategorySortAndResets() {
        AppCompatActivity host = host();
        // start is called on a plain host so that started can take the Intent it builds and launch
        // can open FilterActivity with it.
        FilterActivity.start(host, 82, 0);
        FilterActivity filter = launch(FilterActivity.class, started(host));
        RecyclerView list = filter.findViewById(R.id.rvVideo);
        waitFirst(list, "摩天大楼下");
        // The expected count text is produced by BJUtils.formatNumber, so the check follows
        // whatever format the app shows.
        waitText(filter, BJUtils.formatNumber(14318));
        tap(filter, "最热");
        waitFirst(list, "离婚后她惊艳全城");
        tap(filter, "AI短剧");
        waitFirst(list, "未来都市2088");
        // After 重置, the first row must match the one shown before the sort and category taps.
        tap(filter, "重置");
        waitFirst(list, "摩天大楼下");
    }

    /** L3: the library tab's collection grid opens a collection, which lists its films by the chosen order and opens one. */
    @Test
    public void movieCollectionSortsAndOpens() {
        signIn(null);
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.tab3).performClick();
        tap(shown(home, MovieLibraryFragment.class).mViewBinding.collectionRv, "高分佳片");
        Intent intent = started(home);
        // A collectionId of 0 is the default, so the check fails if the extra is missing.
        assertEquals(1L, intent.getLongExtra("collectionId", 0));
        MovieCollectionActivity collection = launch(MovieCollectionActivity.class, intent);
        RecyclerView list = collection.findViewById(R.id.movieRv);
        waitFirst(list, "长津湖之战");
        tap(collection, "最新");
        waitFirst(list, "流浪星球");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = started(collection);
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // Collection rows open the detail screen with an int vid, here 202, not with a catalogKey
        // as the library rows do.
        assertEquals(202, next.getIntExtra("vid", 0));
    }

    /** R1: 热播榜 / 推荐 / 最新 for short dramas and films, refresh, opening an item. */
    @Test
    public void rankingsForShortsAndFilms() {
        RankActivity rank = launch(RankActivity.class);
        waitFirst(shown(rank, RankHomement.class).mViewBinding.recyclerview, "离婚后她惊艳全城");
        TabLayout tabs = rank.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // Waits on the fragment's rankType argument, because shown can still return the previous
        // page's RankHomement until the pager has switched to the 推荐 page.
        waitFor("推荐 page", () -> "recommend".equals(shown(rank, RankHomement.class).getArguments().getString("rankType")));
        waitFirst(shown(rank, RankHomement.class).mViewBinding.recyclerview, "凤临天下");

        tap(rank, "影视");
        // Switching to 影视 is confirmed by the shown page's typeId argument becoming M0 before its
        // list is read.
        waitFor("film pages", () -> "M0".equals(shown(rank, RankHomement.class).getArguments().getString("typeId")));
        RecyclerView films = shown(rank, RankHomement.class).mViewBinding.recyclerview;
        waitFirst(films, "长城守卫");
        synchronized (server) {
            // Sets mv01's hot count while the film pages are shown. After switching to 每日更新, the
            // first row is expected to be 星际远征, and tapping it opens vod-1-mv01.
            server.title(1, "mv01").hot = 99999;
        }
        tap(rank, "每日更新");
        waitFirst(films, "星际远征");
        films.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("vod-1-mv01", started(rank).getStringExtra("catalogKey"));
    }

    /** Router rules: each kind of item goes to its player or detail screen. */
    @Test
    public void routerPicksScreenPerItemKind() {
        AppCompatActivity host = host();
        // route gives every item episode index 2 and position 65000. A keyed theater item must
        // pass both on as catalogEpisode 2 and catalogPositionMs 65000.
        Intent next = route(host, "vod-82-ds01", "S82", 0, LocalShortVideoActivity.class);
        assertEquals("vod-82-ds01", next.getStringExtra("catalogKey"));
        assertEquals(2, next.getIntExtra("catalogEpisode", 0));
        assertEquals(65000, next.getLongExtra("catalogPositionMs", 0));
        route(host, "vod-91-ai01", "M91", 0, LocalShortVideoActivity.class);
        assertEquals("vod-1-mv01", route(host, "vod-1-mv01", "M1", 0, VideoDetailActivity.class)
                .getStringExtra("catalogKey"));
        // Items without a catalogKey are routed by typeId and pass their id on: N goes to the book
        // screen and C to the comic screen with "id"; M goes to the video detail screen and S to
        // the short player with "vid".
        assertEquals(301, route(host, null, "N1", 301, BookDetailActivity.class).getIntExtra("id", 0));
        assertEquals(401, route(host, null, "C1", 401, ComicDetailActivity.class).getIntExtra("id", 0));
        assertEquals(201, route(host, null, "M1", 201, VideoDetailActivity.class).getIntExtra("vid", 0));
        assertEquals(101, route(host, null, "S1", 101, LocalShortVideoActivity.class).getIntExtra("vid", 0));
        // Item 102 of type S1, and item 103 with an empty typeId, both go to the VIP short player,
        // so the id can decide the screen as well as the type.
        route(host, null, "S1", 102, LocalVipShortVideoActivity.class);
        route(host, null, "", 103, LocalVipShortVideoActivity.class);
    }

    /**
     * Builds one VideoBack, passes it to BJUtils.commonItemRouter and asserts the started screen's
     * class. It returns the Intent so that a caller can also check the extras.
     */
    private static Intent route(Activity host, String key, String typeId, int id, Class<?> screen) {
        VideoBack item = new VideoBack();
        item.catalogKey = key;
        item.typeId = typeId;
        item.id = id;
        item.episodeIndex = 2;
        item.positionMs = 65000;
        BJUtils.commonItemRouter(host, item);
        Intent next = started(host);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The category and rank screens nothing starts show the stand-in's lists when started. */
    @Test
    public void screensNothingStartsShowTheirLists() {
        waitText(launch(CheckTypeActivity.class), "豪门千金的复仇");
        AppCompatActivity host = host();
        MovieFilterActivity.start(host, 0, "");
        MovieFilterActivity movieFilter = launch(MovieFilterActivity.class, started(host));
        waitText(movieFilter, "繁花似锦");
        waitText(movieFilter, "7300");
        // One Intent, carrying typeId as a long 1 and id as an int 1, serves both launches below.
        Intent intent = new Intent();
        intent.putExtra("typeId", 1L);
        intent.putExtra("id", 1);
        waitText(launch(MovieCategoryDetailActivity.class, intent), "长津湖之战");
        waitText(launch(VideoTypeListActivity.class, intent), "霸总的契约新娘");

        // All three fragments share one Bundle with type S1. Each fragment gets a fresh host, and
        // commitNow attaches it before waitText looks for its first title; firsts[i] belongs to
        // fragments[i].
        Bundle args = new Bundle();
        args.putString("type", "S1");
        Fragment[] fragments = {new RankContentFragment(), new SearchRankFragment(), new JCPHBFragment()};
        String[] firsts = {"离婚后她惊艳全城", "霸总的契约新娘", "长津湖之战"};
        for (int i = 0; i < fragments.length; i++) {
            AppCompatActivity page = host();
            fragments[i].setArguments(args);
            page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragments[i]).commitNow();
            waitText(page, firsts[i]);
        }
    }
}
