/*
 * Drives the account screens end to end under Robolectric against the server object inherited from
 * AppTest. The flows covered are password login, registration with an invite code, recovery by SMS
 * or credential QR, binding a phone, email or invite code, profile editing, logout and account
 * deletion. Each test types into views by id and clicks, then polls with waitFor until a toast, a
 * finishing activity or a server record shows the outcome. The server's maps and users are read
 * inside synchronized(server) because its answers come from other threads. The login token saved
 * in default shared preferences ties the device to a server user, and tokenUser resolves it so
 * assertions check what the server recorded.
 */
package com.cg.ztdh.app.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cg.ztdh.app.AppTest;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.HomeActivity;
import com.cg.ztdh.app.activity.cash.InviteCodeActivity;
import com.cg.ztdh.app.activity.login.BindEmailActivity;
import com.cg.ztdh.app.activity.login.BindPhoneActivity;
import com.cg.ztdh.app.activity.login.LogOffActivity;
import com.cg.ztdh.app.activity.login.LoginAccountRegistActivity;
import com.cg.ztdh.app.activity.login.LoginCenterActivity;
import com.cg.ztdh.app.activity.login.LoginPasswordActivity;
import com.cg.ztdh.app.activity.login.LoginPhoneActivity;
import com.cg.ztdh.app.activity.setting.AccountCredentialActivity;
import com.cg.ztdh.app.activity.setting.AccountRecoverActivity;
import com.cg.ztdh.app.activity.setting.PhoneRecoverActivity;
import com.cg.ztdh.app.activity.setting.SettingActivity;
import com.cg.ztdh.app.activity.setting.UserInfoActivity;
import com.cg.ztdh.app.activity.setting.WebViewActivity;
import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.read.QrCodeActivity;
import com.cg.ztdh.app.util.CircleTransform;
import com.cg.ztdh.app.wxapi.WXEntryActivity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.library.net.manager.SpManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import standin.Backend;
import standin.State;

public class LoginTest extends AppTest {

    /**
     * Sets the text directly rather than through key events; any text watcher on the field still
     * fires, which the SMS code screen below relies on, since typing the code alone submits it.
     */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the token the app keeps for request headers; the tests compare it with the server's
     * records to learn which account the device holds.
     */
    static String token() {
        return SpManager.getLoginHeaderToken(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    /**
     * Resolves the current token on the server under its lock; a visitor token resolves to a user
     * of userType 0, and a token the server has dropped gives null, as a8 shows.
     */
    State.User tokenUser() {
        synchronized (server) {
            return server.byToken(token());
        }
    }

    @Test
    public void a1_accountLoginStoresTokenLoadsUserIntoMineWrongPasswordRefused() {
        // With null the device keeps a visitor token, which is why the refused login below still
        // resolves to a user of type 0.
        signIn(null);
        // Built through a controller so Home can be paused while the login screen is open and
        // resumed afterwards, as happens when the user returns from login.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get(), R.id.tab4);
        // A one-slot array lets the lambda store the name view for reuse after login.
        TextView[] name = new TextView[1];
        waitFor("visitor card", () -> (name[0] = home.get().findViewById(R.id.tvName)) != null
                && "点击登录".equals(name[0].getText().toString()));
        settle();
        home.pause();

        LoginCenterActivity login = launch(LoginCenterActivity.class);
        click(login, R.id.tv_login);
        // An empty account is refused before any request is made, so the toast is already there
        // and needs no waiting.
        assertEquals("请输入账号", toast());
        type(login, R.id.et_account, "tester01");
        type(login, R.id.et_password, "654321");
        click(login, R.id.tv_login);
        waitFor("refusal", () -> "账号或密码错误".equals(toast()));
        // The refused password must leave the visitor token in place.
        assertEquals(0, tokenUser().userType);

        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        waitFor("login closed", login::isFinishing);
        // Home resumes while the login's profile answer waits on the main thread, before Mine's own answer
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end
                && (Backend.quietMillis() < 200 || Shadows.shadowOf(Looper.getMainLooper()).isIdle()); ) {
            sleep(20);
        }
        home.resume();
        waitFor("account on the Mine card", () -> "测试用户".equals(name[0].getText().toString()));
        // the token is stored, and sent: the profile that came back is the account's own
        assertEquals("tester01", tokenUser().userName);
        // The cached profile carrying the server user's id shows that requests sent the new token.
        assertEquals(tokenUser().id, NetApi.get().getCacheUserInfo().id);
    }

    @Test
    public void a2_registerWithStoredInviteCodeThenAutoLogin() {
        LoginCenterActivity center = launch(LoginCenterActivity.class);
        click(center, R.id.tv_register);
        Intent next = nextStarted(center);
        // Stored before the register screen is created, so the screen can fill the invite field
        // from it on start.
        MMKV.defaultMMKV().putString("recommend", "INVITE");
        LoginAccountRegistActivity regist = launch(LoginAccountRegistActivity.class, next);
        assertEquals("INVITE", ((TextView) regist.findViewById(R.id.et_invite_code)).getText().toString());

        click(regist, R.id.tv_rule);
        Intent rule = nextStarted(regist);
        assertEquals(WebViewActivity.class.getName(), rule.getComponent().getClassName());
        // The rules link opens the web view with the extra type PAID.
        assertEquals("PAID", rule.getStringExtra("type"));

        type(regist, R.id.et_phone, "tester01");
        type(regist, R.id.et_pass, "abc123");
        type(regist, R.id.et_confirm_password, "abc123");
        click(regist, R.id.tv_regist);
        // tester01 already exists, so registration is refused and the screen stays open for
        // another try.
        waitFor("taken name refused", () -> "该账号已被注册".equals(toast()));

        type(regist, R.id.et_phone, "newuser01");
        click(regist, R.id.tv_regist);
        waitFor("auto-login", () -> NetApi.get().getCacheUserInfo() != null);
        State.User user = tokenUser();
        assertEquals("newuser01", user.userName);
        assertEquals("INVITE", user.parentRecommend);
        // The stored invite code is emptied once it has been used for the new account.
        assertEquals("", MMKV.defaultMMKV().getString("recommend", ""));
        // Auto-login closes both the register screen and the login centre under it.
        assertTrue(regist.isFinishing() && center.isFinishing());
    }

    @Test
    public void a2_inviteCodeTakenFromClipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds a label, a full-width colon, the code and trailing words; only TEST01
        // must reach the field.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "邀请码：TEST01 快来看剧"));
        LoginAccountRegistActivity regist = launch(LoginAccountRegistActivity.class);
        assertEquals("TEST01", ((TextView) regist.findViewById(R.id.et_invite_code)).getText().toString());
    }

    @Test
    public void a3_recoverByPhoneAndSmsCode() {
        AccountRecoverActivity recover = launch(AccountRecoverActivity.class);
        click(recover, R.id.ll_phone_recover);
        PhoneRecoverActivity phone = launch(PhoneRecoverActivity.class, nextStarted(recover));
        type(phone, R.id.et_phone, "13800000001");
        click(phone, R.id.tv_get_code);
        String[] code = new String[1];
        waitFor("code sent", () -> {
            synchronized (server) {
                return (code[0] = server.smsCodes.get("13800000001")) != null;
            }
        });
        // Chooses a wrong code that always differs from the real one: if the sent code is 000000
        // it types 111111, otherwise 000000.
        type(phone, R.id.et_code, code[0].equals("000000") ? "111111" : "000000");
        click(phone, R.id.tv_recover_login);
        waitFor("wrong code refused", () -> "验证码错误".equals(toast()));

        type(phone, R.id.et_code, code[0]);
        click(phone, R.id.tv_recover_login);
        Intent[] home = new Intent[1];
        // nextStarted is polled because the recovery answer arrives on another thread before Home
        // is started.
        waitFor("home", () -> (home[0] = nextStarted(phone)) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // CLEAR_TASK makes Home the only screen left after recovery.
        assertTrue((home[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("tester01", tokenUser().userName);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void a5a4_credentialCardSavedToAlbumThenScannedRecoversAccount() {
        State.User tester = signIn("tester01");
        AccountCredentialActivity card = launch(AccountCredentialActivity.class);
        ImageView qr = card.findViewById(R.id.iv_qr_code);
        waitFor("credential QR", () -> qr.getDrawable() != null);
        click(card, R.id.tv_save);
        assertEquals("保存成功", toast());
        Uri saved;
        // The newest row in the external images table is the card just saved, so the cursor moves
        // to the last row.
        try (Cursor cursor = card.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(cursor.moveToLast());
            saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
        }

        // another device: nobody logged in, the saved card is picked from the album
        SpManager.clearLoginToken(PreferenceManager.getDefaultSharedPreferences(card));
        AccountRecoverActivity recover = launch(AccountRecoverActivity.class);
        click(recover, R.id.ll_credential_recover);
        Intent scan = nextStarted(recover);
        QrCodeActivity scanner = launch(QrCodeActivity.class, scan);
        ((Toolbar) scanner.findViewById(R.id.title_bar)).getMenu().performIdentifierAction(R.id.action_choose_from_gallery, 0);
        Intent pick = nextStarted(scanner);
        Shadows.shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(saved));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultCode());
        Intent result = Shadows.shadowOf(scanner).getResultIntent();
        assertEquals("cg://credential?token=" + tester.credential, result.getStringExtra("result"));

        // The scanner's result is handed to the recovery screen as if the scan had returned to it.
        Shadows.shadowOf(recover).receiveResult(scan, Activity.RESULT_OK, result);
        // Recovery is complete once a token is stored again after being cleared above.
        waitFor("recovered", () -> !token().isEmpty());
        assertEquals(tester, tokenUser());
        assertTrue(recover.isFinishing());
    }

    @Test
    public void a6_bindPhoneAlreadyBoundRefusedThenBound() {
        State.User user;
        synchronized (server) {
            // The user is created and named under the server lock, then made the signed-in
            // account.
            user = server.newUser(1);
            user.userName = "bindme01";
        }
        login(server, user);
        SettingActivity settings = launch(SettingActivity.class);
        // The logout label appears only once the profile has loaded, so the bind row acts for a
        // known user.
        waitFor("profile shown", () -> "退出登录".equals(text(settings, R.id.tv_login_or_exit)));
        click(settings, R.id.ll_bind_phone);
        BindPhoneActivity bind = launch(BindPhoneActivity.class, nextStarted(settings));
        // The first number already belongs to tester01 and is refused; the second succeeds and
        // closes the screen, so one wait covers both outcomes.
        for (String phone : new String[]{"13800000001", "13900000009"}) {
            type(bind, R.id.et_phone, phone);
            click(bind, R.id.tv_get_code);
            waitFor("code", () -> sms(phone) != null);
            type(bind, R.id.et_code, sms(phone));
            click(bind, R.id.tv_bind);
            waitFor("answer", () -> bind.isFinishing() || "该手机号已绑定其他账号".equals(toast()));
        }
        // The latest toast comes from the second pass.
        assertEquals("绑定成功", toast());
        assertEquals("13900000009", user.phone);
        // The refused number stays with its first owner.
        assertEquals("13800000001", server.byName("tester01").phone);
    }

    /**
     * Returns the code the server last sent to the phone, or null before any was sent.
     */
    String sms(String phone) {
        synchronized (server) {
            return server.smsCodes.get(phone);
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void a7_profileAvatarNicknameSexBirthdaySaved() throws Exception {
        State.User tester = signIn("tester01");
        // Storage permissions are granted up front so picking an avatar goes ahead without a
        // permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = launch(UserInfoActivity.class);
        waitFor("profile", () -> "测试用户".equals(text(info, R.id.et_name)));
        // no sex or birthday yet: the fields show what to tap
        assertEquals("请选择性别", ((TextView) info.findViewById(R.id.et_sex)).getHint().toString());
        assertEquals("请选择生日", ((TextView) info.findViewById(R.id.et_birthday)).getHint().toString());
        click(info, R.id.iv_head);
        Intent pick = nextStarted(info);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image's Uri leads on to a crop request rather than straight to upload.
        Shadows.shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = nextStarted(info);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Known bytes written to the crop output let the upload be compared byte for byte at the
        // end.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), image);
        // The crop result carries no data; the screen reads the file named by EXTRA_OUTPUT.
        Shadows.shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        waitFor("uploaded", () -> {
            synchronized (server) {
                return server.uploads.size() == 1;
            }
        });

        type(info, R.id.et_name, "新昵称");
        click(info, R.id.et_sex);
        View decor = info.getWindow().getDecorView();
        decor.findViewById(R.id.g).performClick();
        decor.findViewById(R.id.ok).performClick();
        // Lets the dialog close and the chosen value reach the field.
        advance(500);
        assertEquals("女", text(info, R.id.et_sex));
        click(info, R.id.et_birthday);
        DateWheelLayout wheel = decor.findViewById(R.id.datePicker);
        ((NumberPicker) wheel.getChildAt(0)).setValue(1999);
        decor.findViewById(R.id.ok).performClick();
        assertEquals("1999年1月1日", text(info, R.id.et_birthday));
        click(info, R.id.rightTv);
        waitFor("saved", info::isFinishing);
        assertEquals("新昵称", tester.nickName);
        // The sex shown as 女 is saved as "1", and the birthday is sent in year-month-day form.
        assertEquals("1", tester.sex);
        assertEquals("1999-01-01", tester.birthday);
        synchronized (server) {
            String name = server.uploads.keySet().iterator().next();
            // The avatar is saved as the server's uploads URL for the single uploaded file.
            assertEquals(server.base + "uploads/" + name, tester.avatar);
            assertArrayEquals(image, server.uploads.get(name));
        }
    }

    /** The Mine tab's avatar is cut to a circle inside a ring of the border colour, white unless given. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void a7_avatarCircleIsRingedInItsBorderColour() {
        // The first transform uses the default border and the second a width of 6 in red; rings
        // holds the ring colour each must draw.
        CircleTransform[] transforms = {new CircleTransform(), new CircleTransform(6, Color.RED)};
        int[] rings = {Color.WHITE, Color.RED};
        for (int i = 0; i < transforms.length; i++) {
            // A 120 by 100 source is cropped to a circle on its shorter side, so the result is 100
            // wide.
            Bitmap source = Bitmap.createBitmap(120, 100, Bitmap.Config.ARGB_8888);
            source.eraseColor(Color.BLUE);
            Bitmap round = transforms[i].transform(source);
            assertEquals(100, round.getWidth());
            assertEquals(Color.BLUE, round.getPixel(50, 50));
            // At (50, 2), just inside the top edge, the pixel lies in the ring; the corner at (0,
            // 0) is outside the circle and transparent.
            assertEquals(rings[i], round.getPixel(50, 2));
            assertEquals(Color.TRANSPARENT, round.getPixel(0, 0));
        }
    }

    @Test
    public void a8_logOutRestoresVisitorToken() {
        signIn("tester01");
        // Kept so the server can be checked to have dropped it after logout.
        String memberToken = token();
        SettingActivity settings = launch(SettingActivity.class);
        waitFor("profile shown", () -> "退出登录".equals(text(settings, R.id.tv_login_or_exit)));
        click(settings, R.id.ll_login_or_exit);
        waitFor("visitor again", settings::isFinishing);
        assertEquals("已退出登录", toast());
        State.User visitor = tokenUser();
        // Logout swaps in a visitor token rather than leaving the device with none.
        assertEquals(0, visitor.userType);
        synchronized (server) {
            assertNull(server.byToken(memberToken));
        }
    }

    @Test
    public void a9_inviteCodeBoundOnlyOnce() {
        State.User tester = signIn("tester01");
        InviteCodeActivity invite = launch(InviteCodeActivity.class);
        type(invite, R.id.etInviteCode, "INVITE");
        click(invite, R.id.btnConfirm);
        waitFor("bound", invite::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals("INVITE", tester.parentRecommend);

        InviteCodeActivity again = launch(InviteCodeActivity.class);
        // A second code is refused because one is already bound, and the first stays.
        type(again, R.id.etInviteCode, "VIPU01");
        click(again, R.id.btnConfirm);
        waitFor("refused", () -> "已绑定过邀请码".equals(toast()));
        assertEquals("INVITE", tester.parentRecommend);
    }

    @Test
    public void a10_copyUserId() {
        State.User tester = signIn("tester01");
        SettingActivity settings = launch(SettingActivity.class);
        waitFor("profile shown", () -> "退出登录".equals(text(settings, R.id.tv_login_or_exit)));
        click(settings, R.id.ll_copy_user_id);
        assertEquals("用户ID已复制", toast());
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the user id as a decimal string.
        assertEquals(String.valueOf(tester.id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void unstartedScreens_smsLoginWithInviteHeaderThenDeleteAccount() {
        MMKV.defaultMMKV().putString("recommend", "INVITE");
        synchronized (server) {
            // Turning on wxEnabled in the switch config makes the WeChat button visible.
            server.switchConfig.addProperty("wxEnabled", true);
        }
        LoginPhoneActivity phone = launch(LoginPhoneActivity.class);
        waitFor("WeChat button by switch", () -> phone.findViewById(R.id.wxLogin).getVisibility() == View.VISIBLE);
        // no WeChat app here: the SDK declines the request and the screen stays
        click(phone, R.id.wxLogin);
        // The declined WeChat request starts no screen.
        assertNull(nextStarted(phone));
        // The WeChat entry screen is started directly, with no callback data.
        launch(WXEntryActivity.class);
        type(phone, R.id.et_phone, "13700000000");
        // Sending the code opens the code screen, whose intent is polled for because the answer
        // arrives on another thread.
        click(phone, R.id.tv_send);
        Intent[] next = new Intent[1];
        waitFor("code screen", () -> (next[0] = nextStarted(phone)) != null);
        LoginPasswordActivity code = launch(LoginPasswordActivity.class, next[0]);
        String sent = sms("13700000000");
        // Typing the code alone submits it, so no click follows; the wrong-code rule is the same
        // as in a3.
        type(code, R.id.et_code, sent.equals("000000") ? "111111" : "000000");
        waitFor("wrong code refused", () -> "验证码错误".equals(toast()));
        type(code, R.id.et_code, sent);
        waitFor("logged in", () -> NetApi.get().getCacheUserInfo() != null);
        State.User user = tokenUser();
        assertEquals("13700000000", user.phone);
        // The invite code stored at the start is applied to the account created by SMS login.
        assertEquals("INVITE", user.parentRecommend);
        assertTrue(phone.isFinishing() && code.isFinishing());

        LogOffActivity logOff = launch(LogOffActivity.class);
        click(logOff, R.id.tv_logoff);
        waitFor("deleted", logOff::isFinishing);
        // After deletion the app returns to the phone login screen and the device falls back to a
        // visitor token.
        assertEquals(LoginPhoneActivity.class.getName(), nextStarted(logOff).getComponent().getClassName());
        assertEquals(0, tokenUser().userType);
        synchronized (server) {
            // The deleted account can no longer be found by its phone number.
            assertNull(server.byPhone("13700000000"));
        }
    }

    @Test
    public void unstartedScreens_bindEmail() {
        State.User tester = signIn("tester01");
        BindEmailActivity bind = launch(BindEmailActivity.class);
        type(bind, R.id.et_email, "tester01@example.com");
        click(bind, R.id.tv_get_code);
        String[] code = new String[1];
        // Polls the server's email codes under its lock until one exists for the address.
        waitFor("code", () -> {
            synchronized (server) {
                return (code[0] = server.emailCodes.get("tester01@example.com")) != null;
            }
        });
        type(bind, R.id.et_code, code[0]);
        click(bind, R.id.tv_bind);
        waitFor("bound", bind::isFinishing);
        assertEquals("tester01@example.com", tester.email);
    }
}
