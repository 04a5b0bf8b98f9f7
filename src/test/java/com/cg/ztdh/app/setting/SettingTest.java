/*
 * Robolectric tests for the mine tab, settings, help and feedback, customer service, protocol
 * pages, teen-mode password and message screens. The server object from AppTest supplies the data,
 * and the tests change and read it mostly inside synchronized (server) blocks. Each test signs in
 * or launches a screen, then uses waitFor until the app's asynchronous answers land. It then
 * checks view text and visibility, toasts, MMKV keys, started intents and what the server
 * recorded. The small static helpers here wrap the started-intent queue, the WebView shadow,
 * storage permission and visibility checks, and the other tests reuse them.
 */
package com.cg.ztdh.app.setting;

import static com.cg.ztdh.app.login.LoginTest.text;
import static com.cg.ztdh.app.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.AppTest;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.activity.MessageActivity;
import com.cg.ztdh.app.activity.MessageDetailActivity;
import com.cg.ztdh.app.activity.RequestPermissionsActivity;
import com.cg.ztdh.app.activity.setting.AboutusActivity;
import com.cg.ztdh.app.activity.setting.AboutusDetailActivity;
import com.cg.ztdh.app.activity.setting.CooperateActivity;
import com.cg.ztdh.app.activity.setting.CustomerServiceActivity;
import com.cg.ztdh.app.activity.setting.FeedBackActivity;
import com.cg.ztdh.app.activity.setting.HelpFeedBackActivity;
import com.cg.ztdh.app.activity.setting.SettingActivity;
import com.cg.ztdh.app.activity.setting.WebViewActivity;
import com.cg.ztdh.app.activity.setting.YoungActivity;
import com.cg.ztdh.app.activity.setting.YoungCloseActivity;
import com.cg.ztdh.app.activity.setting.YoungSettingPassActivity;
import com.cg.ztdh.app.util.QrCodeUtil;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

import standin.State;

public class SettingTest extends AppTest {

    /**
     * Takes the next intent the activity started through nextStarted and gives only its component
     * class name, or null when nothing was started. Comparing names lets a test name a screen it
     * does not import, as m2 does for the account credential screen.
     */
    static String started(Activity activity) {
        Intent next = nextStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Returns the HTML last passed to loadDataWithBaseURL on the page's webView. Callers first
     * wait until getLastLoadDataWithBaseURL() is non-null, because reading .data before any load
     * would throw.
     */
    static String page(Activity webPage) {
        return Shadows.shadowOf((WebView) webPage.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Grants both storage permissions on the application shadow. Once granted, the image picker in
     * m3 and the QR save in m4 run directly, without RequestPermissionsActivity, which
     * unstartedScreens shows is started when the permissions are missing.
     */
    static void grantStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Leaves the mine tab for tab2 and comes back. This shows the tab afresh, so changes made on
     * the server show up, as the waits in m1 and n2 expect.
     */
    static void showMine(HomeActivity home) {
        click(home, R.id.tab2);
        click(home, R.id.tab4);
    }

    /**
     * Checks only the view's own visibility flag, not its parents'. It throws if the id is not in
     * the activity's layout.
     */
    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void m1_mineCardVipLabelPerExpiryKind() {
        // Uses the seeded VIP user and adds a coin record under the server lock. Later the test
        // only requires the displayed coins to match server.coins and to be at least 150.
        State.User vip = server.byName("vipuser01");
        synchronized (server) {
            server.earn(vip, 120, 30, 15, "金币充值");
        }
        login(server, vip);
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.tab4);
        // Both the user id and the VIP label arrive asynchronously, so the card is waited for
        // before any text is asserted.
        waitFor("card", () -> ("ID: " + vip.id).equals(text(home, R.id.tvId)) && shown(home, R.id.tv_vip_expire));
        assertEquals("会员用户", text(home, R.id.tvName));
        assertEquals("VIP剩余 30 天", text(home, R.id.tv_vip_expire));
        assertEquals("续费会员", text(home, R.id.tv_open_vip_text));
        synchronized (server) {
            assertEquals(String.valueOf(server.coins(vip)), text(home, R.id.coinCharge));
            assertTrue(server.coins(vip) >= 150);
        }
        assertTrue(shown(home, R.id.vipLl));
        waitFor("unread dot", () -> shown(home, R.id.v_msg_unread_dot));
        // The mine banner stays hidden while the user is a VIP; the last step shows it comes back
        // once VIP ends.
        assertFalse(shown(home, R.id.ll_mine_banner));

        synchronized (server) {
            // Leaves just under five hours: 5 × 3,600,000 − 60,000 = 17,940,000 ms. The label
            // still reads 5 hours, so the shown hour count is not cut down to 4.
            vip.vipUntil = System.currentTimeMillis() + 5 * 3600_000L - 60_000;
        }
        showMine(home);
        waitFor("hours left", () -> "VIP剩余 5 小时".equals(text(home, R.id.tv_vip_expire)));
        synchronized (server) {
            // The permanent flag wins even though vipUntil is still in the future. The label and
            // the button text both switch.
            vip.vipPermanent = true;
        }
        showMine(home);
        waitFor("permanent", () -> "永久会员".equals(text(home, R.id.tv_vip_expire)));
        assertEquals("查看会员权益", text(home, R.id.tv_open_vip_text));
        synchronized (server) {
            // Clearing both fields makes the user a non-VIP. The expiry label is hidden, the
            // button offers to open VIP, and the banner appears.
            vip.vipPermanent = false;
            vip.vipUntil = 0;
        }
        showMine(home);
        waitFor("expired", () -> !shown(home, R.id.tv_vip_expire));
        assertEquals("立即开通", text(home, R.id.tv_open_vip_text));
        waitFor("mine banner for a non-VIP", () -> shown(home, R.id.ll_mine_banner));
    }

    @Test
    public void m2_settingsPushCacheVersionAndEntries() throws Exception {
        // Writes 2048 zero bytes into the cache dir, which the screen reports as 2.00KB (2048 /
        // 1024 with two decimals).
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        Files.write(cached.toPath(), new byte[2048]);
        signIn("tester01");
        SettingActivity settings = launch(SettingActivity.class);
        assertEquals("2.00KB", text(settings, R.id.tv_cache));
        // Clearing happens before click returns: the label and the file's absence are asserted
        // with no wait.
        click(settings, R.id.ll_cache);
        assertEquals("0K", text(settings, R.id.tv_cache));
        assertFalse(cached.exists());

        settings.findViewById(R.id.btn_switch).performClick();
        assertEquals("已关闭通知提醒", toast());
        // The default passed to getBoolean is true, so this check fails if the switch never writes
        // pushEnable at all.
        assertFalse(MMKV.defaultMMKV().getBoolean("pushEnable", true));

        click(settings, R.id.ll_version);
        // The version reply is looked for among all visible texts of the window, not in one view
        // id.
        waitFor("version answer", () -> visibleTexts(settings.getWindow().getDecorView()).contains("当前版本已是最新版本！"));

        // The two entry rows are clicked only after the signed-in profile has turned the bottom
        // row into the logout label.
        waitFor("profile shown", () -> "退出登录".equals(text(settings, R.id.tv_login_or_exit)));
        click(settings, R.id.ll_faq);
        assertEquals(HelpFeedBackActivity.class.getName(), started(settings));
        click(settings, R.id.ll_account_credential);
        assertEquals("com.cg.ztdh.app.activity.setting.AccountCredentialActivity", started(settings));
    }

    @Test
    public void m3_helpThenFeedbackWithPhotoUploaded() throws Exception {
        signIn("tester01");
        HelpFeedBackActivity help = launch(HelpFeedBackActivity.class);
        // The FAQ list loads from the server, so one known question is waited for before moving
        // on.
        waitFor("FAQ", () -> visibleTexts(help.getWindow().getDecorView()).contains("忘记密码怎么办？"));
        click(help, R.id.rightTv);
        // The feedback screen is launched with the exact intent the help screen's right button
        // started.
        FeedBackActivity feedback = launch(FeedBackActivity.class, nextStarted(help));
        type(feedback, R.id.et_phone, "13800000001");
        click(feedback, R.id.ll_send);
        // A phone number without content is refused with a toast, and nothing reaches the server.
        assertEquals("请输入问题或意见", toast());

        grantStorage();
        // With storage granted, the add button starts a picker intent directly; the intent is kept
        // so the result can be delivered back to it.
        click(feedback, R.id.iv_add);
        Intent pick = nextStarted(feedback);
        File photo = new File(feedback.getCacheDir(), "shot.png");
        // The bytes are written to a file, and its file Uri is returned as the picked image. The
        // server must later hold exactly these bytes.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 9, 9};
        Files.write(photo.toPath(), image);
        Shadows.shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(shown(feedback, R.id.rl_photo));
        type(feedback, R.id.et_content, "播放卡顿");
        click(feedback, R.id.ll_send);
        // A successful send finishes the screen, so waiting on isFinishing covers the upload and
        // the feedback request together.
        waitFor("sent", feedback::isFinishing);
        assertEquals("反馈成功", toast());
        synchronized (server) {
            assertEquals("播放卡顿", server.feedbacks.get(0).get("content").getAsString());
            // Takes the first stored upload name, which relies on this test making only one
            // upload. The feedback's img field must be the server base plus "uploads/" plus that
            // name.
            String name = server.uploads.keySet().iterator().next();
            assertEquals(server.base + "uploads/" + name, server.feedbacks.get(0).get("img").getAsString());
            assertTrue(Arrays.equals(image, server.uploads.get(name)));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void m4_customerServiceCopyQrAndSave() {
        CustomerServiceActivity service = launch(CustomerServiceActivity.class);
        // The customer account text loads asynchronously; its ending identifies the platform
        // answer.
        waitFor("platform", () -> text(service, R.id.tv_wechat).endsWith("kefu_standin"));
        Bitmap qr = ((BitmapDrawable) ((ImageView) service.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        // Decoding the shown QR bitmap must give the platform's customerImg value, so the screen
        // draws the code from that field.
        assertEquals(server.platform.get("customerImg").getAsString(), QrCodeUtil.decodeQRCode(qr));
        click(service, R.id.tv_copy);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_standin", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        grantStorage();
        // A long press on the code area saves the image; with storage granted, exactly one image
        // row appears in MediaStore.
        service.findViewById(R.id.codeLl).performLongClick();
        assertEquals("已保存", toast());
        // try-with-resources closes the cursor even when the count assertion fails.
        try (Cursor saved = service.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, saved.getCount());
        }
    }

    @Test
    public void m5_protocolAndRulesPagesByFlag() {
        // The type extra picks the content: "USER" loads a page containing the protocol heading,
        // and "INIVT" loads the rules article. The name extra carries the title.
        WebViewActivity user = launch(WebViewActivity.class, new Intent().putExtra("type", "USER").putExtra("name", "用户协议"));
        waitFor("protocol", () -> Shadows.shadowOf((WebView) user.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(page(user).contains("<h3>用户协议</h3>"));
        WebViewActivity rules = launch(WebViewActivity.class, new Intent().putExtra("type", "INIVT").putExtra("name", "邀请规则"));
        waitFor("article", () -> Shadows.shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(page(rules).contains("邀请好友注册"));
    }

    @Test
    public void m6_teenModePasswordSetThenMismatchRefusedAndMatchLeaves() {
        YoungSettingPassActivity set = launch(YoungSettingPassActivity.class);
        // Typing six digits leaves four, so the code field is capped at four characters.
        type(set, R.id.et_code, "123456");
        assertEquals("1234", text(set, R.id.et_code));
        click(set, R.id.tv_ok);
        // Confirming stores the four-digit code under YOUNG_PASS in default MMKV and then opens
        // YoungActivity.
        assertEquals("1234", MMKV.defaultMMKV().getString("YOUNG_PASS", ""));
        assertEquals(YoungActivity.class.getName(), started(set));

        HomeActivity home = launch(HomeActivity.class);
        // With YOUNG_PASS set, starting HomeActivity immediately starts YoungActivity instead of
        // staying on home.
        assertEquals(YoungActivity.class.getName(), started(home));
        YoungActivity young = launch(YoungActivity.class);
        click(young, R.id.tv_ok);
        YoungCloseActivity close = launch(YoungCloseActivity.class, nextStarted(young));
        type(close, R.id.et_code, "4321");
        click(close, R.id.tv_ok);
        // A wrong code only toasts; the stored code stays.
        assertEquals("密码错误请重试！", toast());
        assertEquals("1234", MMKV.defaultMMKV().getString("YOUNG_PASS", ""));
        type(close, R.id.et_code, "1234");
        click(close, R.id.tv_ok);
        // The right code clears YOUNG_PASS to an empty string and sends the user back to
        // HomeActivity.
        assertEquals("", MMKV.defaultMMKV().getString("YOUNG_PASS", ""));
        assertEquals(HomeActivity.class.getName(), started(close));
    }

    /**
     * RecyclerView binds rows lazily during layout, so the method waits until the holder for the
     * adapter position exists and then clicks its item view. A position that never gets a holder
     * makes waitFor give up.
     */
    static void clickRow(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void n1_openMessageMarksItRead() {
        // The seeded tester has three messages; their ids 101 to 103 appear in this test and the
        // next.
        State.User tester = signIn("tester01");
        MessageActivity messages = launch(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        waitFor("messages", () -> list.getChildCount() == 3);
        clickRow(list, 2);
        // A one-element array lets the lambda store the intent it found, because a lambda cannot
        // assign a local variable.
        Intent[] detail = new Intent[1];
        waitFor("detail", () -> (detail[0] = nextStarted(messages)) != null);
        MessageDetailActivity page = launch(MessageDetailActivity.class, detail[0]);
        assertEquals("签到活动", text(page, R.id.tv_title));
        assertEquals("活动通知", text(page, R.id.tv_type));
        // Marking as read is a request that completes later, so the server set is polled under the
        // lock.
        waitFor("read", () -> {
            synchronized (server) {
                return tester.readMessages.contains(103L);
            }
        });
        // Only the opened message is marked read; loading the list marks nothing else.
        assertEquals(1, tester.readMessages.size());
    }

    @Test
    public void n2n3n4_deleteAndReadAllUpdateTheUnreadBadge() {
        State.User tester = signIn("tester01");
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.tab4);
        waitFor("unread dot", () -> shown(home, R.id.v_msg_unread_dot));
        click(home, R.id.iv_message);
        MessageActivity messages = launch(MessageActivity.class, nextStarted(home));
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        waitFor("messages", () -> list.getChildCount() == 3);

        // Edit mode shows the bottom bar; tapping rows then selects them instead of opening them.
        click(messages, R.id.tv_edit);
        assertTrue(shown(messages, R.id.ll_edit_bottom));
        clickRow(list, 0);
        clickRow(list, 2);
        click(messages, R.id.tv_delete);
        // After deleting, one row is left and the screen leaves edit mode by hiding the bottom
        // bar.
        waitFor("deleted", () -> list.getChildCount() == 1 && !shown(messages, R.id.ll_edit_bottom));
        synchronized (server) {
            // The TreeSet sorts and drops duplicates, so the check does not depend on the order or
            // repetition of delete calls.
            assertEquals(Arrays.asList(101L, 103L), new ArrayList<>(new TreeSet<>(tester.deletedMessages)));
        }
        showMine(home);
        // Gives the refreshed mine tab a second to load the unread count. Message 102 is still
        // unread, so the dot must stay.
        advance(1000);
        assertTrue("one unread left", shown(home, R.id.v_msg_unread_dot));

        // Read-all is pressed on the message screen, which is still alive under home. The toast
        // confirms the request, and the dot on home disappears after the next refresh.
        click(messages, R.id.tv_read_all);
        waitFor("all read", () -> "已全部标记为已读".equals(toast()));
        assertTrue(tester.readMessages.contains(102L));
        showMine(home);
        waitFor("no unread left", () -> !shown(home, R.id.v_msg_unread_dot));
    }

    @Test
    public void unstartedScreens_aboutCooperateAndPermissions() {
        AboutusActivity about = launch(AboutusActivity.class);
        RecyclerView list = about.findViewById(R.id.recyclerview);
        // The about list has two rows. Row 1 starts the detail screen with type ABOUT, and the
        // detail screen loads the article into its webView.
        waitFor("about list", () -> list.getChildCount() == 2);
        clickRow(list, 1);
        Intent detail = nextStarted(about);
        assertEquals("ABOUT", detail.getStringExtra("type"));
        AboutusDetailActivity article = launch(AboutusDetailActivity.class, detail);
        waitFor("article", () -> Shadows.shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(page(article).contains("海量短剧"));
        assertEquals("关于我们", text(article, R.id.title));

        CooperateActivity cooperate = launch(CooperateActivity.class);
        // Choosing the video option makes the request carry type 1, which is checked on the
        // server's first cooperation record.
        click(cooperate, R.id.video);
        type(cooperate, R.id.et_content, "片源合作");
        type(cooperate, R.id.et_name, "张三");
        type(cooperate, R.id.et_phone, "13800000009");
        click(cooperate, R.id.ll_send);
        waitFor("sent", cooperate::isFinishing);
        synchronized (server) {
            assertEquals(1, server.cooperations.get(0).get("type").getAsInt());
        }

        FeedBackActivity feedback = launch(FeedBackActivity.class);
        // Without storage permission, the add button opens RequestPermissionsActivity first and
        // does not start the picker.
        click(feedback, R.id.iv_add);
        Intent ask = nextStarted(feedback);
        assertEquals(RequestPermissionsActivity.class.getName(), ask.getComponent().getClassName());
        // Granting before the permission screen is launched lets it finish without user input.
        // Feedback then starts the ACTION_PICK intent.
        grantStorage();
        RequestPermissionsActivity permissions = launch(RequestPermissionsActivity.class, ask);
        assertEquals("存储权限使用说明", text(permissions, R.id.txtTitle));
        waitFor("answered", permissions::isFinishing);
        assertEquals(Intent.ACTION_PICK, nextStarted(feedback).getAction());
    }
}
