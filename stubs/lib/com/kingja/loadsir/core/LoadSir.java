// Stand-in for LoadSir (com.kingja.loadsir), not served: the members this app calls.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state callbacks and wraps registered targets in a LoadService.
 */
public class LoadSir {
    private static LoadSir loadSir;
    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = builder.callbacks;
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            loadSir = new LoadSir(new Builder());
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * target is an Activity (its content view is wrapped) or a View.
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View view;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            view = content.getChildAt(0);
        } else {
            view = (View) target;
        }
        return new LoadService(view, callbacks, defaultCallback, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /**
         * Makes these settings the ones getDefault() uses.
         */
        public void commit() {
            loadSir = new LoadSir(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
