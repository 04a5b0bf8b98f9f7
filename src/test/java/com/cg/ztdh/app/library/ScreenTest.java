package com.cg.ztdh.app.library;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.ztdh.app.AppTest;
import com.cg.ztdh.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;


/** Helpers of the library, search and my-content tests: finding and tapping shown texts. */
public abstract class ScreenTest extends AppTest {

    /** A plain activity to host a fragment or to route from. */
    protected static AppCompatActivity host() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /** The shown TextView whose text is exactly the given one, or null. */
    protected static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    protected static void waitText(Activity activity, String text) {
        waitText(activity.getWindow().getDecorView(), text);
    }

    protected static void waitText(View root, String text) {
        waitFor("'" + text + "' in " + visibleTexts(root), () -> find(root, text) != null);
    }

    /**
     * Taps the text (or the nearest parent that listens, e.g. a list row) once it is shown; a view
     * tapped again waits out the 1.2 s (real time) in which the app's click listeners drop taps.
     */
    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    protected static void tap(View root, String text) {
        waitText(root, text);
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Pulls the list down (refresh) or up (load more): no header or footer view is set up to drag. */
    protected static void pull(SmartRefreshLayout layout, boolean more) {
        try {
            Field field = SmartRefreshLayout.class.getDeclaredField(more ? "mLoadMoreListener" : "mRefreshListener");
            field.setAccessible(true);
            if (more) {
                ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
            } else {
                ((OnRefreshListener) field.get(layout)).onRefresh(layout);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The resumed, shown fragment of the type (the current page of a pager). */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor("a shown " + type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed() && !fragment.isHidden()) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The data rows of a list. */
    protected static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Waits until the list's first row has the name. */
    protected static void waitFirst(RecyclerView list, String name) {
        waitFor(name + " first", () -> !rows(list).isEmpty() && name.equals(nameOf(rows(list).get(0))));
    }

    private static Object nameOf(Object row) {
        try {
            return row.getClass().getField("name").get(row);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next screen the activity starts. */
    protected static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("a started screen", () -> (next[0] = nextStarted(activity)) != null);
        assertNotNull(next[0]);
        return next[0];
    }
}
