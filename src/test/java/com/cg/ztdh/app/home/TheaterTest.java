/*
 * Checks the theater tab: category pages with their drama grids, sorting and paging, type filters,
 * the banner and the grid ads. theater() waits for the category pager, moves it to the page whose
 * recommendId matches, and waits until that page lists items. names() and list() read the grid's
 * adapter data, while tap(), drag() and loadMore() act on the page as a finger would. Paging
 * failures are made by setting the server's title list to null under its lock and putting it back
 * afterwards.
 */
package com.cg.ztdh.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.FilterActivity;
import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.activity.setting.H5WebviewActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.activity.video.VideoDetailActivity;
import com.cg.ztdh.app.fragment.recommend.JCDJFragment;
import com.cg.ztdh.app.fragment.recommend.RecommendFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.library.net.bean.VideoBack;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import standin.State;

/** H4–H6: theater categories with their drama grids, the banner and the grid ads. */
public class TheaterTest extends HomeBase {

    /** The theater page of the category, once its first page is listed. */
    private JCDJFragment theater(HomeActivity home, long category) {
        // The pager's adapter is present only once the categories are in place, so the wait uses
        // it as the sign that the tabs are ready.
        waitFor("theater tabs", () -> {
            RecommendFragment tabs = fragment(home.getSupportFragmentManager(), RecommendFragment.class);
            return tabs != null && tabs.getView() != null
                    && ((ViewPager) tabs.getView().findViewById(R.id.viewPagerList)).getAdapter() != null;
        });
        ViewPager pager = fragment(home.getSupportFragmentManager(), RecommendFragment.class).getView().findViewById(R.id.viewPagerList);
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        JCDJFragment page = null;
        // The category must match some page's recommendId argument, or page stays null and the
        // wait below cannot pass. The loop does not stop at a match, so a repeated id lands on the
        // last one.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getArguments().getLong("recommendId") == category) {
                pager.setCurrentItem(i, false);
                page = (JCDJFragment) adapter.getItem(i);
            }
        }
        // A final copy for the lambda, since page is reassigned in the loop.
        JCDJFragment shown = page;
        waitFor("theater list", () -> shown.getView() != null && names(shown).size() > 0);
        return shown;
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<VideoBack, ?> list(JCDJFragment page) {
        // The cast is unchecked; items are read as VideoBack for their names.
        return (BaseQuickAdapter<VideoBack, ?>) ((RecyclerView) page.getView().findViewById(R.id.recyvlerview)).getAdapter();
    }

    private static List<String> names(JCDJFragment page) {
        List<String> names = new ArrayList<>();
        for (VideoBack item : list(page).getData()) names.add(item.name);
        return names;
    }

    /** Taps the item at the position of a horizontal list (sort tabs, type chips). */
    private static void tap(JCDJFragment page, int listId, int position) {
        RecyclerView list = page.getView().findViewById(listId);
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so only
        // laid-out positions can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Drags the list by dy (negative: up) and lets go, as a finger does. */
    private static void drag(View view, float dy) {
        // Event times start now and step 16 ms; the up event comes at 176 ms, 11 steps of 16.
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Upward drags start one pixel above the bottom edge and downward ones one pixel below the
        // top, which keeps the whole dy inside the view. For example, dy = -300 on a 1000 px view
        // runs from y 999 to 699 in ten moves of 30.
        float y = dy < 0 ? view.getHeight() - 1 : 1;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 176, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Scrolls to the end of the grid and pulls on: the next page loads. */
    private static void loadMore(JCDJFragment page) {
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refreshLayout);
        ((RecyclerView) page.getView().findViewById(R.id.recyvlerview)).scrollBy(0, 100000);
        // A 300 px upward pull past the end of the list starts loading at once, which is checked
        // synchronously; the wait then lets the request finish.
        drag(refresh, -300);
        assertEquals(RefreshState.Loading, refresh.getState());
        waitFor("load more done", () -> refresh.getState() == RefreshState.None);
    }

    /**
     * Category 91 is opened first only to reach the tab bar, and its eight tab labels are checked
     * in order.
     */
    @Test
    public void theaterCategoriesSortPageRefreshStickAndGoBackToTop() {
        HomeActivity home = home(null);
        theater(home, 91);
        TabLayout tabs = fragment(home.getSupportFragmentManager(), RecommendFragment.class).getView().findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTab)).getText().toString());
        }
        assertEquals("[AI短剧, 穿越短剧, 战神短剧, 悬疑短剧, 逆袭短剧, 甜宠短剧, 古装短剧, 都市短剧]", titles.toString());

        JCDJFragment city = theater(home, 82);
        // Category 82 lists 20 on its first page and 22 after one more, and one footer is added
        // then.
        assertEquals(20, names(city).size());
        assertEquals("外卖小哥的逆袭", names(city).get(0));
        loadMore(city);
        assertEquals(22, names(city).size());
        assertEquals(1, list(city).getFooterLayoutCount());

        // Down the list the sort bar sticks at the top; another sort starts again from its first page.
        assertEquals(View.VISIBLE, city.getView().findViewById(R.id.stickyFilterContainer).getVisibility());
        // Picking another sort replaces the list with its first 20 and drops the footer, so paging
        // starts over.
        tap(city, R.id.stickyTopRecyclerView, 1);
        waitFor("hot first", () -> names(city).size() == 20 && names(city).get(0).equals("离婚后她惊艳全城"));
        assertEquals(0, list(city).getFooterLayoutCount());
        loadMore(city);
        assertEquals(22, names(city).size());
        ((RecyclerView) city.getView().findViewById(R.id.recyvlerview)).scrollBy(0, -100000);
        // Back at the top, a 400 px pull down refreshes to the first 20 with no footer.
        drag(city.getView().findViewById(R.id.refreshLayout), 400);
        waitFor("refreshed", () -> names(city).size() == 20 && list(city).getFooterLayoutCount() == 0);
        assertEquals("离婚后她惊艳全城", names(city).get(0));

        // Past the header the sort bar sticks to the top and the back-to-top button shows.
        RecyclerView grid = city.getView().findViewById(R.id.recyvlerview);
        View sticky = city.getView().findViewById(R.id.stickyFilterContainer);
        View top = city.getView().findViewById(R.id.ivScrollToTop);
        // At the top the sort bar is hidden. After 3000 px down and 100 ms, both the bar and the
        // back-to-top button show, and the button's tap hides both again.
        assertEquals(View.GONE, sticky.getVisibility());
        grid.scrollBy(0, 3000);
        advance(100);
        assertEquals(View.VISIBLE, sticky.getVisibility());
        assertEquals(View.VISIBLE, top.getVisibility());
        top.performClick();
        waitFor("back at the top", () -> sticky.getVisibility() == View.GONE && top.getVisibility() == View.GONE);
    }

    /**
     * A failed next page leaves the list at 20. The same page is asked for again on the next pull
     * and adds the two titles, so the failure neither skips nor repeats a page.
     */
    @Test
    public void sortAndNextPageAreRequestedAgainAfterAFailure() {
        HomeActivity home = home(null);
        JCDJFragment city = theater(home, 82);
        // Position 2 of the sort list orders by latest.
        tap(city, R.id.topRecyvlerview, 2);
        waitFor("latest first", () -> names(city).size() > 0 && names(city).get(0).equals("摩天大楼下"));
        assertEquals("女总裁的贴身保镖", names(city).get(1));
        List<State.Title> titles;
        synchronized (server) {
            titles = server.titles;
            server.titles = null;
        }
        loadMore(city);
        assertEquals(20, names(city).size());
        synchronized (server) {
            server.titles = titles;
        }
        loadMore(city);
        assertEquals(22, names(city).size());
        assertEquals("[闪婚老公太宠我, 离婚后她惊艳全城]", names(city).subList(20, 22).toString());
    }

    @Test
    public void typeChipsAndTheMoreTypesSheetFilterTheList() {
        // RecommendFragment builds this page only when the catalogue has no theater category.
        AppCompatActivity host = open(AppCompatActivity.class, new Intent());
        // The page is built by hand with only a name argument and added straight into the host's
        // content view; commitNow attaches it before the wait.
        JCDJFragment page = new JCDJFragment();
        Bundle args = new Bundle();
        args.putString("name", "短剧");
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The short-drama list has six titles, and chip 2 narrows it to one.
        waitFor("short dramas", () -> names(page).size() == 6);
        assertEquals("霸总的契约新娘", names(page).get(0));
        tap(page, R.id.topRecyvlerview, 2);
        waitFor("古装", () -> names(page).toString().equals("[重生之我是大掌柜]"));

        page.getView().findViewById(R.id.moreType).performClick();
        BasePopupView sheet = waitPopup(host, R.id.list);
        assertTrue(texts(sheet), texts(sheet).contains("全部|都市|古装|逆袭|甜宠|战神"));
        ((RecyclerView) sheet.findViewById(R.id.list)).findViewHolderForAdapterPosition(4).itemView.performClick();
        // Item 4 of the sheet, counting from "全部" at 0, is the fifth label in the text checked
        // above. It narrows the list to one title, and choosing it closes the sheet.
        waitFor("甜宠", () -> names(page).toString().equals("[闪婚后大佬宠翻天]"));
        assertEquals(null, popup(host));
    }

    /**
     * Each of the four banner pages opens a different target: drama 101, film 202 of type M1, the
     * filter screen for category 91, and a web page.
     */
    @Test
    public void bannerOpensDramaFilmFilterAndWebPage() {
        HomeActivity home = home(null);
        JCDJFragment ai = theater(home, 91);
        Banner banner = ai.getView().findViewById(R.id.homeBanner);
        waitFor("banner", () -> banner.getRealCount() == 4);
        Intent[] opened = new Intent[4];
        for (int i = 0; i < 4; i++) {
            // Banner item i sits at pager and adapter position i + 1, so both the page set and the
            // tapped holder use the offset; e.g. the first banner, i = 0, is position 1.
            banner.setCurrentItem(i + 1, false);
            advance(100);
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            pages.findViewHolderForAdapterPosition(i + 1).itemView.performClick();
            int index = i;
            // The slot for each index lets the lambda store the intent it polled for.
            waitFor("banner " + i + " opened", () -> (opened[index] = nextStarted(home)) != null);
        }
        assertEquals(LocalShortVideoActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(101, opened[0].getIntExtra("vid", 0));
        assertEquals(VideoDetailActivity.class.getName(), opened[1].getComponent().getClassName());
        assertEquals(202, opened[1].getIntExtra("vid", 0));
        assertEquals("M1", opened[1].getStringExtra("movieType"));
        assertEquals(FilterActivity.class.getName(), opened[2].getComponent().getClassName());
        assertEquals(91, opened[2].getLongExtra("recommend_id", 0));
        assertEquals(H5WebviewActivity.class.getName(), opened[3].getComponent().getClassName());

        // The web intent is opened in full to check that its WebView loaded the link and that the
        // page text shows the title.
        H5WebviewActivity web = open(H5WebviewActivity.class, opened[3]);
        assertEquals("https://www.example.com/summer", Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(texts(web.getWindow().getDecorView()).contains("夏日活动"));
    }

    /**
     * Category 91 shows five grid ads once all five are bound as children, and the first one opens
     * its link as a view intent.
     */
    @Test
    public void gridAdsOpenTheirLinks() {
        HomeActivity home = home(null);
        JCDJFragment ai = theater(home, 91);
        RecyclerView grid = ai.getView().findViewById(R.id.rvGridAd);
        // The wait needs both counts, adapter items and laid-out children, because the click below
        // goes to child 0.
        waitFor("grid ads", () -> grid.getAdapter().getItemCount() == 5 && grid.getChildCount() == 5);
        assertEquals("游戏|商城|小说|漫画|福利", texts(grid));
        grid.getChildAt(0).performClick();
        Intent browser = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/ad/4", browser.getDataString());
    }
}
