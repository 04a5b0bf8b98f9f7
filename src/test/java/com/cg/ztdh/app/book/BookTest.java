/*
 * Checks book and comic screens against the backend: detail pages load, collect and share, the
 * novel and comic readers download their files and page through them, a failed download is
 * reported, and the local text splitter finds chapter titles. detail opens a detail screen with id
 * and typeId extras and waits for both of its network results; read taps the read button and
 * returns the reader intent without starting it, so each test launches the reader itself. Download
 * outcomes are checked through log lines tagged Compressor.
 */
package com.cg.ztdh.app.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.AppTest;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.StartTest;
import com.cg.ztdh.app.activity.book.BookDetailActivity;
import com.cg.ztdh.app.activity.book.ComicDetailActivity;
import com.cg.ztdh.app.read.ui.ReadBookActivity;
import com.cg.ztdh.app.read.ui.ReadBookConfig;
import com.cg.ztdh.app.read.ui.ReadComicActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;

import standin.State;

public class BookTest extends AppTest {

    /** The detail screen as BJUtils.commonItemRouter opens it for a legacy item. */
    private static <T extends Activity> T detail(Class<T> type, int id, String typeId) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("typeId", typeId);
        T activity = launch(type, intent);
        TextView watch = activity.findViewById(R.id.tv_person);
        // Waits for both results: the watcher count in tv_person and a non-empty list in
        // recyclerview.
        waitFor("the detail", () -> watch.getText().length() > 0
                && ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Taps "read" on the detail and answers the reader it starts. */
    private static Intent read(Activity detail) {
        detail.findViewById(R.id.tv_watch).performClick();
        Intent[] next = new Intent[1];
        waitFor("the reader", () -> (next[0] = nextStarted(detail)) != null);
        return next[0];
    }

    /**
     * Settings panels are looked up through the whole decor view, since they are added to the
     * window and not to the activity's content; an absent view fails at once.
     */
    private static View popup(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    @Test
    public void bookDetailShowsRecommendsCollectsAndShares() {
        State.User user = StartTest.loggedIn(server);
        BookDetailActivity activity = detail(BookDetailActivity.class, 301, "N1");
        List<String> texts = visibleTexts(activity.getWindow().getDecorView());
        // The texts list is the failure message, so a mismatch shows everything that was visible.
        assertTrue(texts.toString(), texts.contains("九州仙途") && texts.contains("5200人") && texts.contains("仙侠"));

        TextView collect = activity.findViewById(R.id.rightTitle);
        collect.performClick();
        advance(100);
        // The confirm dialog is found by its fragment tag "collect" after 100 ms of looper time
        // has let it be added.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("collect");
        dialog.getDialog().findViewById(R.id.btn_ok).performClick();
        // The label changes only after the server has answered; the lock guards the check of the
        // server's record.
        waitFor("collected", () -> "已收藏".equals(collect.getText().toString()));
        synchronized (server) {
            assertNotNull(user.find(user.collects, "item-301", -1));
        }

        activity.findViewById(R.id.rightIv).performClick();
        // The share sheet counts as shown once a view with id iv_code is in the window.
        waitFor("the share sheet", () -> activity.getWindow().getDecorView().findViewById(R.id.iv_code) != null);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void novelIsDownloadedAndRead() {
        BookDetailActivity detail = detail(BookDetailActivity.class, 301, "N1");
        Intent intent = read(detail);
        assertEquals(ReadBookActivity.class.getName(), intent.getComponent().getClassName());
        // The download is saved under the title plus volume text in the app's files dir, and the
        // Compressor log must show progress reaching 100.
        assertTrue(new File(detail.getFilesDir(), "九州仙途第1卷.txt").exists());
        assertTrue(logged("onProgress 100"));

        ReadBookActivity reader = launch(ReadBookActivity.class, intent);
        View readView = reader.findViewById(R.id.read_view);
        // The page text is the first child of read_view.
        TextView page = (TextView) ((ViewGroup) readView).getChildAt(0);
        assertTrue(page.getText().toString().startsWith("九州仙途\n\n第一章 少年出山"));
        // Taps at y 200 act by x: 300 pages forward, 20 pages back and 160 opens the menu; a
        // second forward tap leaves the offset where it was.
        tap(readView, 300, 200);
        int second = page.getScrollY();
        assertTrue(second > 0);
        tap(readView, 300, 200);
        assertEquals(second, page.getScrollY());
        tap(readView, 20, 200);
        assertEquals(0, page.getScrollY());
        tap(readView, 160, 200);
        View menu = reader.findViewById(R.id.read_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        reader.findViewById(R.id.tv_next).performClick();
        assertTrue(page.getText().toString().startsWith("第二章 初入江湖"));
        // The menu title is the book title followed by the current chapter title.
        assertTrue(visibleTexts(menu).contains("九州仙途第二章 初入江湖"));
        reader.findViewById(R.id.tv_pre).performClick();
        reader.findViewById(R.id.tv_pre).performClick();
        // Two steps back from chapter 2 return to the first page, which starts with the book
        // title.
        assertTrue(page.getText().toString().startsWith("九州仙途"));

        // Baseline text size from the shared ReadBookConfig, so size_add is checked as an increase
        // of exactly 1.
        int size = ReadBookConfig.INSTANCE.getTextSize();
        reader.findViewById(R.id.ll_setting).performClick();
        popup(reader, R.id.size_add).performClick();
        advance(100);
        assertEquals(size + 1, page.getTextSize(), 0.01);
        popup(reader, R.id.bg_5).performClick();
        assertEquals(0xFF0F0F0F, ((ColorDrawable) reader.findViewById(R.id.read_view).getBackground()).getColor());
        popup(reader, R.id.mode_ud).performClick();
        assertTrue(page.getMovementMethod() instanceof ScrollingMovementMethod);
        ((SeekBar) popup(reader, R.id.read_light)).setProgress(204);
        assertEquals(0.8f, reader.getWindow().getAttributes().screenBrightness, 0.001);
        popup(reader, R.id.iv_dialogcountsclose).performClick();
        advance(100);
        // Closing the panel must have written each choice to "read_config": size + 1, the
        // background colour string and page mode 3 for the up-down mode.
        android.content.SharedPreferences prefs = reader.getSharedPreferences("read_config", 0);
        assertEquals(size + 1, prefs.getInt("textSize", 0));
        assertEquals("#0F0F0F", prefs.getString("bgStr", null));
        assertEquals(3, prefs.getInt("pageAnim", 0));
        reader.finish();
        // A fresh reader must restore brightness and text size from the stored config.
        reader = launch(ReadBookActivity.class, intent);
        assertEquals(0.8f, reader.getWindow().getAttributes().screenBrightness, 0.001);
        page = (TextView) ((ViewGroup) reader.findViewById(R.id.read_view)).getChildAt(0);
        assertEquals(size + 1, page.getTextSize(), 0.01);
    }

    /**
     * Down and up share one down time and one point, 50 ms apart, so the view takes them as a tap
     * and not a drag.
     */
    private static void tap(View view, float x, float y) {
        long time = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void catalogueReversesAndOpensChapter() {
        ReadBookActivity reader = launch(ReadBookActivity.class, read(detail(BookDetailActivity.class, 301, "N1")));
        reader.findViewById(R.id.ll_catalog).performClick();
        advance(100);
        // The sheet root is the grandparent of its close button.
        View sheet = (View) popup(reader, R.id.iv_close).getParent().getParent();
        RecyclerView list = sheet.findViewById(R.id.recyclerview);
        assertEquals("[第一章 少年出山, 第二章 初入江湖, 第三章 夜探古庙, 第四章 九州之约]", titles(list));
        sheet.findViewById(R.id.sort).performClick();
        advance(100);
        assertEquals("[第四章 九州之约, 第三章 夜探古庙, 第二章 初入江湖, 第一章 少年出山]", titles(list));
        // After reversing, the first chapter sits at position 3 and still carries the checked mark
        // of the current chapter.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_checked).getVisibility());
        // Position 1 of the reversed list is chapter 3.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        advance(100);
        TextView page = (TextView) ((ViewGroup) reader.findViewById(R.id.read_view)).getChildAt(0);
        assertTrue(page.getText().toString().startsWith("第三章 夜探古庙"));
        // tv_sort is gone from the window, so opening a chapter also closed the sheet.
        assertNull(reader.getWindow().getDecorView().findViewById(R.id.tv_sort));
        reader.findViewById(R.id.tv_next).performClick();
        assertTrue(page.getText().toString().startsWith("第四章 九州之约"));
    }

    private static String titles(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        // Reads the adapter's data list as EpisodeListDTO items and collects each episode title in
        // list order.
        for (Object dto : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((com.library.net.bean.VideoDetailBack.EpisodeListDTO) dto).episode);
        }
        return out.toString();
    }

    private static boolean logged(String message) {
        // Matches by prefix among the log lines tagged Compressor; e.g. "onError HTTP 404" also
        // matches "onError".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Compressor")) {
            if (item.msg.startsWith(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void chaptersSplitAtTitleLines() {
        List<com.cg.ztdh.app.data.entities.BookChapter> chapters = com.cg.ztdh.app.read.LocalBook.INSTANCE
                .splitChapters("u", "序言\n第1章 起\n甲\n　第十二回 承\n乙\n他说第三章不算\n", "书");
        assertEquals(2, chapters.size());
        assertEquals("第1章 起", chapters.get(0).getTitle());
        assertEquals(0, chapters.get(0).getStart());
        assertEquals("第十二回 承", chapters.get(1).getTitle());
        // Preface, title and line before the second title take 2+1+5+1+1+1 = 11 characters, so the
        // second chapter starts at 11, at its indent.
        assertEquals("序言\n第1章 起\n甲\n".length(), chapters.get(1).getStart());
        // The last chapter ends at the text's full length, 29 here.
        assertEquals("序言\n第1章 起\n甲\n　第十二回 承\n乙\n他说第三章不算\n".length(), chapters.get(1).getEnd());
        // With no title line the whole text becomes one chapter named after the third argument.
        chapters = com.cg.ztdh.app.read.LocalBook.INSTANCE.splitChapters("u", "没有标题", "书");
        assertEquals(1, chapters.size());
        assertEquals("书", chapters.get(0).getTitle());
    }

    @Test
    public void failedDownloadIsReported() {
        synchronized (server) {
            // Points item 301's file at a path the server does not have, so the download fails
            // with HTTP 404.
            server.item(301).file = server.base + "com/missing.txt";
        }
        BookDetailActivity detail = detail(BookDetailActivity.class, 301, "N1");
        detail.findViewById(R.id.tv_watch).performClick();
        View share = detail.findViewById(R.id.rightIv);
        // The share button is hidden while the download runs and shown again once it has failed.
        assertEquals(View.GONE, share.getVisibility());
        waitFor("the failure", () -> logged("onError"));
        assertTrue(logged("onError HTTP 404"));
        assertEquals(View.VISIBLE, share.getVisibility());
        advance(1000);
        // After a failure no reader is started, even with another second of looper time.
        assertNull(nextStarted(detail));
    }

    @Test
    public void comicIsDownloadedAndShownInOrder() {
        State.User user = StartTest.loggedIn(server);
        synchronized (server) {
            // A collect record for item-401 stored beforehand, so the detail must show the
            // collected label from the server's answer.
            State.Rec rec = new State.Rec();
            rec.key = "item-401";
            user.collects.add(rec);
        }
        ComicDetailActivity detail = detail(ComicDetailActivity.class, 401, "C1");
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).contains("猫咪侦探社"));
        TextView collect = detail.findViewById(R.id.rightTitle);
        waitFor("the collect state", () -> "已收藏".equals(collect.getText().toString()));
        Intent intent = read(detail);
        assertEquals(ReadComicActivity.class.getName(), intent.getComponent().getClassName());
        ReadComicActivity reader = launch(ReadComicActivity.class, intent);
        RecyclerView pages = (RecyclerView) ((ViewGroup) reader.findViewById(R.id.read_view)).getChildAt(0);
        // The page list holds the comic's image paths in reading order.
        assertEquals(java.util.Arrays.asList("OEBPS/images/1.png", "OEBPS/images/2.png"),
                ((ReadComicActivity.PageAdapter) pages.getAdapter()).getPages());
        // Both pages have to be laid out and the second must have its image loaded, which checks
        // that decoding works past the first page.
        waitFor("the pages", () -> pages.getChildCount() == 2
                && ((android.widget.ImageView) pages.getChildAt(1)).getDrawable() != null);
    }
}
