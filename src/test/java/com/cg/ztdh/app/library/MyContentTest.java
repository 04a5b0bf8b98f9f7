/*
 * These tests check the my-content screen's history, collect, like and purchase tabs, and its
 * paging, login gate and deletion, against one server user's lists. watched() makes records
 * through VodHistoryRecorder and VodCatalogAdapter, adds a coin unlock straight to the server, and
 * waits until two history records exist. Each test then opens MyContentActivity at a tab index, or
 * the Home or collect screens. It checks the shown texts, the started Intents and the server
 * lists, reading and changing those lists under synchronized (server).
 */
package com.cg.ztdh.app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.activity.MyContentActivity;
import com.cg.ztdh.app.activity.collect.EditCollectActivity;
import com.cg.ztdh.app.activity.login.LoginCenterActivity;
import com.cg.ztdh.app.activity.video.LocalShortVideoActivity;
import com.cg.ztdh.app.activity.video.LocalVipShortVideoActivity;
import com.cg.ztdh.app.activity.video.VideoDetailActivity;
import com.cg.ztdh.app.base.VodCatalogAdapter;
import com.cg.ztdh.app.base.VodHistoryRecorder;
import com.cg.ztdh.app.fragment.MyContentListFragment;
import com.cg.ztdh.app.fragment.collect.HomeTabCollectFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.State;

public class MyContentTest extends ScreenTest {

    /**
     * Signs tester01 in and records what the players record for it: watch positions (a theater
     * drama at episode 3, a film), a collect and a like, and a coin unlock of episode 3.
     */
    private State.User watched() {
        State.User user = signIn("tester01");
        // Records vod-82-ds01 at episode index 2, position 65000 ms. The history tab shows this as
        // 观看至3, and the Mine grid reopens it with catalogEpisode 2 and 65000.
        new VodHistoryRecorder().record("vod-82-ds01", 2, 65000, true);
        new VodHistoryRecorder().record("vod-1-mv01", 0, 5000, true);
        // blockingFirst waits for each engagement change to complete, so the collect and the like
        // exist before any screen loads them.
        VodCatalogAdapter.changeEngagement("vod-82-ds02", 1, true).blockingFirst();
        VodCatalogAdapter.changeEngagement("vod-82-ds03", 0, false).blockingFirst();
        synchronized (server) {
            State.Unlock unlock = new State.Unlock();
            unlock.userId = user.id;
            // Item 103 is the one that routes to LocalVipShortVideoActivity, which is what tapping
            // 神医归来 on the 已购 tab must start.
            unlock.itemId = 103;
            unlock.episodeIndex = 2;
            unlock.cost = 30;
            unlock.payType = "COIN";
            server.unlocks.add(unlock);
        }
        // The history records reach the server later, so the wait reads the user's history under
        // the server lock until both are there.
        waitFor("history recorded", () -> {
            synchronized (server) {
                return user.history.size() == 2;
            }
        });
        return user;
    }

    private MyContentActivity myContent(int tab) {
        Intent intent = new Intent();
        intent.putExtra(MyContentActivity.EXTRA_TAB_INDEX, tab);
        return launch(MyContentActivity.class, intent);
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** C1: history (剧场 / 片库), collections, likes and purchases of what the players recorded; opening items. */
    @Test
    public void tabsShowWhatPlayersRecorded() {
        watched();
        MyContentActivity activity = myContent(0);
        // Only the theater record counts toward 共 1 条记录; the film record appears after switching
        // to the 片库 sub-tab.
        waitText(activity, "逆风翻盘");
        waitText(activity, "观看至3");
        waitText(activity, "共 1 条记录");
        tap(activity, "片库");
        tap(activity, "星际远征");
        Intent next = started(activity);
        assertEquals(VideoDetailActivity.class.getName(), screen(next));
        // The film opens at the 5000 ms recorded for vod-1-mv01.
        assertEquals(5000, next.getLongExtra("catalogPositionMs", 0));

        tap(activity, "收藏");
        waitText(activity, "总裁的替身娇妻");
        tap(activity, "点赞");
        waitText(activity, "都市最强赘婿");
        // The 片库 sub-tab label must not appear on the likes tab.
        assertTrue(!texts(activity).contains("片库"));
        tap(activity, "已购");
        waitText(activity, "解锁3集");
        tap(activity, "神医归来");
        assertEquals(LocalVipShortVideoActivity.class.getName(), screen(started(activity)));
    }

    /** Rule: a load-more that fails is asked for again by the next one, so no page is skipped. */
    @Test
    public void failedLoadMoreIsLoadedByTheNextOne() {
        State.User user = signIn("tester01");
        synchronized (server) {
            // Adds 45 records with distinct recordIds 1000 to 1044, which is one page of 40 and a
            // second page of 5.
            for (int i = 0; i < 45; i++) {
                State.Rec rec = new State.Rec();
                rec.recordId = 1000 + i;
                rec.key = "vod-82-ds01";
                user.history.add(rec);
            }
        }
        MyContentActivity activity = myContent(0);
        MyContentListFragment page = shown(activity, MyContentListFragment.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) page.mViewBinding.recyclerview.getAdapter();
        waitFor("first page", () -> adapter.getData().size() == 40);
        synchronized (server) {
            user.history.add(null); // the server fails the next page once
        }
        pull(page.mViewBinding.refreshLayout, true);
        waitFor("server error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("服务器错误"));
        synchronized (server) {
            // After the failed load-more, the null is removed and load-more runs again. Reaching
            // 45 rows (40 + 5) shows that page 2 was asked for again; asking for page 3 would
            // leave 40.
            user.history.remove(null);
        }
        pull(page.mViewBinding.refreshLayout, true);
        waitFor("second page", () -> adapter.getData().size() == 45);
    }

    /** Rule: only the history tab is open to visitors; the others, by tab or by swipe, ask for login. */
    @Test
    public void tabsBesidesHistoryNeedLogin() {
        signIn(null);
        MyContentActivity activity = myContent(3);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // A visitor who opens the screen at tab 3 still lands on tab 0.
        assertEquals(0, pager.getCurrentItem());
        tap(activity, "收藏");
        assertEquals(LoginCenterActivity.class.getName(), screen(started(activity)));
        assertEquals(0, pager.getCurrentItem());
        sleep(1100);
        // setCurrentItem stands for a swipe. The gate must start the login screen and put the
        // pager back on 0, as the tab tap did.
        pager.setCurrentItem(2);
        assertEquals(LoginCenterActivity.class.getName(), screen(started(activity)));
        assertEquals(0, pager.getCurrentItem());
    }

    /** C2 and its rules: select one, select all, delete (gone from the server); purchases can't be deleted. */
    @Test
    public void selectAllThenDeleteAndPurchasesStay() {
        State.User user = watched();
        // A third theater record, vod-82-ds04, so that 全选 selects two records on the theater page.
        new VodHistoryRecorder().record("vod-82-ds04", 0, 3000, true);
        waitFor("third record", () -> {
            synchronized (server) {
                return user.history.size() == 3;
            }
        });
        MyContentActivity activity = myContent(0);
        waitText(activity, "我在豪门当保姆");
        tap(activity, "编辑");
        tap(activity, "逆风翻盘");
        tap(activity, "全选");
        // The delete button reads 删除(2): 全选 selects both theater records. The film record is on
        // the 片库 page and stays, so the server keeps only vod-1-mv01.
        tap(activity, "删除(2)");
        waitFor("theater history deleted", () -> {
            synchronized (server) {
                return user.history.size() == 1 && user.history.get(0).key.equals("vod-1-mv01");
            }
        });
        // 编辑 showing again means the screen has left edit mode after the delete.
        waitText(activity, "编辑");

        tap(activity, "收藏");
        tap(activity, "编辑");
        tap(activity, "总裁的替身娇妻");
        tap(activity, "删除(1)");
        waitFor("collect deleted", () -> {
            synchronized (server) {
                return user.collects.isEmpty();
            }
        });

        tap(activity, "已购");
        tap(activity, "编辑");
        tap(activity, "神医归来");
        tap(activity, "删除(1)");
        // Deleting a purchase only shows this toast; the row stays on screen and the server still
        // holds its one unlock.
        assertEquals("购买记录暂不支持删除", ShadowToast.getTextOfLatestToast());
        waitText(activity, "神医归来");
        synchronized (server) {
            assertEquals(1, server.unlocks.size());
        }
    }

    /** C3: the Mine tab's history grid opens an item where it was left. */
    @Test
    public void mineTabHistoryGrid() {
        watched();
        HomeActivity home = launch(HomeActivity.class);
        // tab4 opens the Mine tab, whose history grid shows 逆风翻盘.
        home.findViewById(R.id.tab4).performClick();
        tap(home, "逆风翻盘");
        Intent next = started(home);
        assertEquals(LocalShortVideoActivity.class.getName(), screen(next));
        assertEquals(2, next.getIntExtra("catalogEpisode", 0));
        assertEquals(65000, next.getLongExtra("catalogPositionMs", 0));
    }

    /** HomeTabCollectFragment and EditCollectActivity, which nothing starts, work when started. */
    @Test
    public void collectTabsAndEditScreenWorkWhenStarted() {
        State.User user = watched();
        AppCompatActivity host = host();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeTabCollectFragment()).commitNow();
        waitText(host, "总裁的替身娇妻");
        waitText(host, "逆风翻盘");
        // tv_dianzan switches the fragment from collects to likes, and ll_edit starts
        // EditCollectActivity, which is then launched from that Intent.
        host.findViewById(R.id.tv_dianzan).performClick();
        waitText(host, "都市最强赘婿");
        host.findViewById(R.id.ll_edit).performClick();
        EditCollectActivity edit = launch(EditCollectActivity.class, started(host));
        waitText(edit, "都市最强赘婿");
        tap(edit, "全选");
        tap(edit, "删除");
        waitFor("like deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server) {
            // 全选 and 删除 on the likes list remove only the like, so the one collect recorded by
            // watched() is left.
            assertTrue(user.likes.isEmpty() && user.collects.size() == 1);
        }
    }
}
