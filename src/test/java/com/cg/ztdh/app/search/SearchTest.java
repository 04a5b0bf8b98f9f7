/*
 * Covers the search entry screen and the results screen: hot words and debounced suggestions,
 * history order, the empty-box rule, results per category tab with paging, the image ad, and the
 * top-three card. Helpers from ScreenTest look up views by the texts passed to them and capture
 * the next started intent, so each step checks either what a screen shows or which screen it opens
 * and with which extras. search builds SearchActivity with an optional hint in the extra "key".
 * searchWord asserts that the results screen was opened and returns the word it was given.
 */
package com.cg.ztdh.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.RankActivity;
import com.cg.ztdh.app.activity.search.SearchActivity;
import com.cg.ztdh.app.activity.search.SearchInputActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.fragment.SearchFragment;
import com.cg.ztdh.app.library.ScreenTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.library.net.bean.VideoBack;
import com.library.net.manager.SpManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class SearchTest extends ScreenTest {

    /**
     * A null hint stores a null "key" extra, the case in which an empty box asks for a word.
     */
    private ActivityController<SearchActivity> search(String hint) {
        Intent intent = new Intent();
        intent.putExtra("key", hint);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup();
    }

    private static String searchWord(SearchActivity activity) {
        Intent next = started(activity);
        assertEquals(SearchInputActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("word");
    }

    /** Q1: hot keywords, live suggestions after the debounce, a search kept in the history, clearing it. */
    @Test
    public void suggestionsHotWordsAndHistory() {
        ActivityController<SearchActivity> controller = search(null);
        SearchActivity activity = controller.get();
        waitText(activity, "未来都市2088");
        // The debounced stream drops its first value: type only once the empty start text has passed.
        sleep(400);
        ((EditText) activity.findViewById(R.id.et_text)).setText("总裁");
        waitText(activity, "女总裁的贴身保镖");
        // Tapping a suggestion searches it at once and keeps it in the history.
        tap(activity, "总裁的替身娇妻");
        assertEquals("总裁的替身娇妻", searchWord(activity));
        // Pausing and resuming makes the screen show the history again.
        controller.pause().resume();
        waitText(activity, "总裁的替身娇妻");
        activity.findViewById(R.id.iv_clear).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.layoutSearchHistory).getVisibility());
        // Clearing also empties the stored history, not only the list on screen.
        assertEquals("", SpManager.getUnionSearchHistory(PreferenceManager.getDefaultSharedPreferences(activity)));
    }

    /** Rules: a word is kept once, the newest first; an empty box searches the hint, or asks for a word without one. */
    @Test
    public void historyKeepsWordsOnceNewestFirstAndEmptyBoxSearchesHint() {
        ActivityController<SearchActivity> controller = search("热门推荐");
        SearchActivity activity = controller.get();
        EditText box = activity.findViewById(R.id.et_text);
        // The empty box searches the hint. Searching 逆袭 again leaves it where it was, so the
        // history reads 总裁, 逆袭, 热门推荐 rather than 逆袭 first.
        for (String word : new String[]{"", "逆袭", "总裁", "逆袭"}) {
            box.setText(word);
            tap(activity, "搜索");
            assertEquals(word.isEmpty() ? "热门推荐" : word, searchWord(activity));
        }
        controller.pause().resume();
        assertEquals(Arrays.asList("总裁", "逆袭", "热门推荐"),
                visibleTexts(activity.findViewById(R.id.searchContainer)));

        SearchActivity noHint = search(null).get();
        tap(noHint, "搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // With no hint the empty search opens nothing.
        assertNull(nextStarted(noHint));
    }

    /** Q2 and empty results: results per category tab, a search again in place, paging, opening a result. */
    @Test
    public void resultsPerTabSearchAgainPageAndOpen() {
        Intent intent = new Intent();
        intent.putExtra("word", "总裁");
        SearchInputActivity activity = launch(SearchInputActivity.class, intent);
        waitText(activity, "女总裁的贴身保镖");
        waitText(activity, "总裁的替身娇妻");

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The tab at index 9 has no results and shows the empty-state text.
        tabs.getTabAt(9).select();
        waitText(activity, "暂无数据");

        tabs.getTabAt(0).select();
        ((EditText) activity.findViewById(R.id.et_content)).setText("短剧");
        // The new word is searched on the same screen, in the first tab's fragment.
        tap(activity, "搜索");
        SearchFragment page = shown(activity, SearchFragment.class);
        waitFor("page 1", () -> page.mViewBinding.recyclerview.getAdapter().getItemCount() == 20);
        // Pulling up loads the next page; the adapter then holds 38 + 1 items in place of 20.
        pull(page.mViewBinding.refreshLayout, true);
        waitFor("page 2", () -> page.mViewBinding.recyclerview.getAdapter().getItemCount() == 38 + 1);

        VideoBack first = ((BaseQuickAdapter<VideoBack, ?>) page.mViewBinding.recyclerview.getAdapter()).getData().get(0);
        page.mViewBinding.recyclerview.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = started(activity);
        assertEquals(LocalShortVideoActivity.class.getName(), next.getComponent().getClassName());
        // Opening a result passes the item's catalogKey to the player screen.
        assertEquals(first.catalogKey, next.getStringExtra("catalogKey"));
    }

    /** Q3: the search-page image ad for a non-VIP user, with its show and click reports; none for VIP. */
    @Test
    public void imageAdForNonVipReportsShowAndClick() {
        signIn("tester01");
        // The ad ids are fetched and stored in preferences before the search screen reads them on
        // start.
        NetApi.get().getPicAdIds(null, true);
        waitFor("ad config", () -> SpManager.getPicConfigIds(PreferenceManager.getDefaultSharedPreferences(
                org.robolectric.RuntimeEnvironment.getApplication())) != null);
        SearchActivity activity = search(null).get();
        FrameLayout content = activity.findViewById(R.id.content);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_banner).getVisibility());
        content.getChildAt(0).performClick();
        waitFor("show and click reported", () -> {
            synchronized (server) {
                // The server's counts for this ad hold shows at index 0 and clicks at index 1;
                // each must be exactly 1.
                int[] counts = server.photoAdCounts.get(21);
                return counts != null && counts[0] == 1 && counts[1] == 1;
            }
        });

        // For a VIP user the banner stays hidden.
        signIn("vipuser01");
        assertEquals(View.GONE, search(null).get().findViewById(R.id.rl_banner).getVisibility());
    }

    /** R2: the top-3 hot card opens its item; 查看榜单 opens the rankings. */
    @Test
    public void topThreeCardOpensItem() {
        SearchActivity activity = search(null).get();
        waitText(activity, "天降萌宝");
        assertTrue(texts(activity).containsAll(Arrays.asList("离婚后她惊艳全城", "闪婚老公太宠我")));
        tap(activity, "天降萌宝");
        // The first of the top three opens with its own catalogKey.
        assertEquals("vod-82-ds15", started(activity).getStringExtra("catalogKey"));
        tap(activity, "查看榜单");
        assertEquals(RankActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
