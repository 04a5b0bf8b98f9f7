package com.cg.ztdh.app.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cg.ztdh.app.AppTest;
import com.cg.ztdh.app.activity.HomeActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

/** Home as a test reaches it, and the screens and popups the tests look at. */
abstract class HomeBase extends AppTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Destroys the screens opened here, so none stays subscribed to the app's events. */
    @After
    public void destroyOpened() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type));
        opened.add(controller);
        return controller.setup().get();
    }

    /** Home as the app reaches it after the splash: token stored, user info cached. */
    protected HomeActivity home(String userName) {
        signIn(userName);
        return open(HomeActivity.class, new Intent());
    }

    /** A browser on the device, for the links that are opened only when one resolves. */
    protected static void browser() {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
    }

    protected static BasePopupView waitPopup(Activity activity, int viewId) {
        waitFor("popup with " + activity.getResources().getResourceEntryName(viewId),
                () -> popup(activity) != null && popup(activity).findViewById(viewId) != null);
        return popup(activity);
    }

    protected static String texts(View view) {
        return String.join("|", visibleTexts(view));
    }

    /** The first view of the type under root (root included), or null. */
    protected static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }
}
