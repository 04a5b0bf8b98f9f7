// Stand-in for LoadSir's Callback (com.kingja.loadsir), not served: the members this app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One state page (loading, empty, error...) that a LoadService shows over its target. A subclass
 * names its layout in onCreateView; each LoadService inflates its own copy of that layout.
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    /**
     * Called once for each inflated view of this state.
     */
    protected void onViewCreate(Context context, View view) {
    }

    /**
     * Return true to consume a tap on the state view, so the reload listener is not called.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected void onAttach(Context context, View view) {
    }

    protected void onDetach() {
    }

    /**
     * Inflates this state's view; a tap on it reloads unless onReloadEvent consumes it.
     */
    public View createRootView(Context context, OnReloadListener onReloadListener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        view.setOnClickListener(v -> {
            if (onReloadEvent(context, v)) {
                return;
            }
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        onViewCreate(context, view);
        return view;
    }

    public void attach(Context context, View view) {
        onAttach(context, view);
    }

    public void detach() {
        onDetach();
    }
}
