package com.cg.ztdh.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cg.ztdh.app.base.NetApi;
import com.cg.ztdh.app.util.ToastUtil;
import com.library.net.bean.UserInfoBean;
import com.lxj.xpopup.core.BasePopupView;
import com.library.net.manager.SpManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import standin.Backend;
import standin.State;

/**
 * Base of the app's Robolectric tests: a fresh backend stand-in and a fresh NetApi for each test,
 * and helpers that wait for network answers while running the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected State server;

    @Before
    public void startServer() throws Exception {
        if (System.getProperty("log") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        Backend.start();
        server = Backend.state();
        Class<?> holder = Class.forName("com.cg.ztdh.app.base.NetApi$NetApiHandler");
        Field instance = holder.getDeclaredField("instance");
        instance.setAccessible(true);
        Constructor<NetApi> constructor = NetApi.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        instance.set(null, constructor.newInstance());
        // ToastUtil keeps one Toast for the process; each test has a new application.
        ToastUtil.toast = null;
        // Screens of earlier tests are never destroyed: drop them from the app's event bus.
        Field subscribers = EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        ((Map<?, ?>) subscribers.get(EventBus.getDefault())).clear();
    }

    /**
     * Runs the main looper until the condition holds: network answers arrive on other threads, and
     * main-thread time moves on 50 ms a round so that timers fire.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            advance(50);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stores the user's token the way the app's logins do; the app loads the profile itself. */
    public static void keepToken(State server, State.User user) {
        String token;
        synchronized (server) {
            token = server.issueToken(user);
        }
        SpManager.saveLoginToken(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), token);
    }

    /** Logs the user in the way the app does: its token stored, then the profile loaded. */
    public static void login(State server, State.User user) {
        keepToken(server, user);
        boolean[] loaded = new boolean[1];
        NetApi.get().getUserInfo(new NetApi.CacheBeanListener<UserInfoBean>() {
            @Override
            public void needUpdate(boolean update, UserInfoBean bean) {
                loaded[0] = true;
            }

            @Override
            public void error(Exception e) {
            }
        }, true);
        waitFor("profile of " + user.userName, () -> loaded[0]);
    }

    /** Logs in the seed user of that name, or a new visitor for null. */
    protected State.User signIn(String userName) {
        State.User user;
        synchronized (server) {
            user = userName == null ? server.newUser(0) : server.byName(userName);
        }
        login(server, user);
        return user;
    }

    private static final Map<View, Long> clicked = new WeakHashMap<>();

    /** Clicks the view; a view clicked less than 1.2 s ago (real time, the app's debounce) waits first. */
    protected static void click(View view) {
        sleep(clicked.getOrDefault(view, 0L) + 1250 - System.currentTimeMillis());
        clicked.put(view, System.currentTimeMillis());
        view.performClick();
    }

    /** Clicks the view of that id, waiting out the app's debounce as click(View) does. */
    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Lets the app's double-tap guards (wall-clock time: OnClickListenerImpl 1.2 s, BJUtils.isFastClick) pass. */
    protected static void nextTap() {
        sleep(1250);
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(Math.max(0, millis));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The topmost popup shown in the activity's window, or null. */
    public static BasePopupView popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return (BasePopupView) decor.getChildAt(i);
        }
        return null;
    }

    /** Waits until the app's calls to the stand-in have ended (and their answers have run). */
    protected static void settle() {
        waitFor("the app's calls to end", () -> Backend.quietMillis() > 300);
    }

    /** Lets main-thread time pass (count-downs, delayed posts). */
    protected static void advance(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Texts of the shown TextViews under the view. */
    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
