// Stand-in for LoadSir's LoadService (com.kingja.loadsir), not served: the members this app calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts a FrameLayout in the target's place, holding the target and, above it, the view of the
 * callback being shown. showSuccess shows the target again.
 */
public class LoadService {
    private final FrameLayout loadLayout;
    private final View target;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> callbackViews = new HashMap<>();
    private Class<? extends Callback> currentCallback;

    LoadService(View target, List<Callback> callbackList, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        for (Callback callback : callbackList) {
            callbacks.put(callback.getClass(), callback);
        }
        Context context = target.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    /**
     * May be called from any thread; the switch happens on the main thread.
     */
    public void showCallback(Class<? extends Callback> callback) {
        // Another thread is not an error here: the call is posted to the layout's queue and runs
        // again on the main thread. This means a state set from a worker has not happened yet when
        // this method returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            loadLayout.post(() -> showCallback(callback));
            return;
        }
        hideCurrent();
        // An unregistered class gives null here and a NullPointerException two lines below.
        // LoadSir itself throws an IllegalArgumentException for a callback that was never added.
        Callback state = callbacks.get(callback);
        View view = callbackViews.get(callback);
        if (view == null) {
            view = state.createRootView(loadLayout.getContext(), onReloadListener);
            loadLayout.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            callbackViews.put(callback, view);
        }
        target.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
        currentCallback = callback;
        state.attach(loadLayout.getContext(), view);
    }

    public void showSuccess() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            loadLayout.post(this::showSuccess);
            return;
        }
        hideCurrent();
        target.setVisibility(View.VISIBLE);
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    private void hideCurrent() {
        if (currentCallback != null) {
            callbackViews.get(currentCallback).setVisibility(View.GONE);
            callbacks.get(currentCallback).detach();
            currentCallback = null;
        }
    }
}
