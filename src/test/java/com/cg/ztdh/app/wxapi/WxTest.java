/*
 * Tests, under Robolectric and with a logged-in fake server, how WeChat's answers delivered to
 * WXEntryActivity drive the app. A sent share and a saved poster each raise the server's share
 * count for the book, and pay answers post EventBus tags. An anonymous subscriber, registered in
 * setUp and unregistered in tearDown, appends each tag it receives to events in arrival order, and
 * the tests compare that list. answer() plays WeChat's side: it sends a response through the SDK
 * and builds the activity that the send started.
 */
package com.cg.ztdh.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.cg.ztdh.app.AppTest;
import com.cg.ztdh.app.R;
import com.cg.ztdh.app.activity.StartTest;
import com.cg.ztdh.app.activity.book.BookDetailActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WxTest extends AppTest {

    /** The events the WeChat callbacks post, in order. */
    private final List<String> events = new ArrayList<>();
    private final Object subscriber = new Object() {
        @Subscriber(tag = "refresh_team")
        private void team(String s) {
            events.add("refresh_team");
        }

        @Subscriber(tag = "wx_pay_success")
        private void paid(String s) {
            events.add("wx_pay_success");
        }

        @Subscriber(tag = "vip_success")
        private void vip(String s) {
            events.add("vip_success");
        }

        @Subscriber(tag = "wx_pay_cancel")
        private void cancel(String s) {
            events.add("wx_pay_cancel");
        }

        @Subscriber(tag = "wx_pay_error")
        private void error(String s) {
            // The error tag keeps its payload, so the test also checks the message the app sends
            // with it.
            events.add("wx_pay_error:" + s);
        }
    };

    @Before
    public void setUp() {
        StartTest.loggedIn(server);
        // Registered before any step so nothing posted by WXEntryActivity is missed; events starts
        // empty in each test because JUnit 4 creates a new instance per test method.
        EventBus.getDefault().register(subscriber);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(subscriber);
    }

    /** WeChat's part: it answers by starting the app's WXEntryActivity with the response. */
    private static WXEntryActivity answer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response travels as a Bundle, which is the form the SDK carries inside the Intent.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // getNextStartedActivity returns the Intent that MMessageActV2.send started; the token
        // extra is added to it before the activity is built.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // setup() runs create, start and resume, so the response has been handled by the time the
        // activity is returned.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void bookShareGoesToWechatItsAnswerIsReportedAndThePosterSaved() {
        BookDetailActivity book = launch(BookDetailActivity.class, new Intent().putExtra("id", 301).putExtra("typeId", "N1"));
        waitFor("detail", () -> visibleTexts(book.getWindow().getDecorView()).contains("九州仙途"));
        book.findViewById(R.id.rightIv).performClick();
        waitFor("share dialog", () -> popup(book) != null);
        BasePopupView share = popup(book);
        // No WeChat app here: the SDK refuses the request and the dialog stays
        share.findViewById(R.id.wxFriend).performClick();
        // The same dialog is still the one shown, so the refused request did not close it.
        assertEquals(share, popup(book));

        // WeChat's answer of a sent share
        SendMessageToWX.Resp sent = new SendMessageToWX.Resp();
        sent.errCode = 0;
        WXEntryActivity entry = answer(sent);
        waitFor("share reported", () -> events.contains("refresh_team"));
        // The count for the book is 1 because only the share answer has been reported so far.
        assertEquals(1, (int) server.shares.get("item-301"));
        // The entry activity finishes itself once it has handled the answer.
        assertTrue(entry.isFinishing());

        // The poster goes to the album once storage may be used (the user's part: granting it)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.findViewById(R.id.downloadImg).performClick();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        try (Cursor saved = book.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // There is exactly one image because the poster is the only one saved in this test.
            assertEquals(1, saved.getCount());
        }
        // Saving reports a second share, so the count goes from 1 to 2.
        waitFor("save reported", () -> server.shares.get("item-301") == 2);
    }

    @Test
    public void payAnswersPostTheirEvents() {
        // Following WeChat's error codes, 0 is success, -2 is a user cancel and -1 is a general
        // error; each is sent in turn.
        int[] codes = {0, -2, -1};
        for (int code : codes) {
            PayResp pay = new PayResp();
            pay.errCode = code;
            assertTrue(answer(pay).isFinishing());
        }
        // Gives the events posted by the three activities time to arrive before the list is
        // checked.
        advance(100);
        // Success posts two tags in order, cancel posts one, and the error carries its message;
        // the order follows the codes array.
        assertEquals(Arrays.asList("wx_pay_success", "vip_success", "wx_pay_cancel", "wx_pay_error:支付失败"), events);
    }
}
