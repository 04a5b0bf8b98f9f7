/*
 * Binds the dialog_wait_tip layout: a LinearLayout root with two TextViews, tv_count and tv_sure.
 * The inflate overloads create the views and delegate to bind. bind resolves both children by id
 * and returns a binding only if both exist, or throws naming the first missing one.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

/**
 * Layout resource file: layout/dialog_wait_tip.xml
 */
@SuppressWarnings("unused")
public final class DialogWaitTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Required by bind, like tvSure. Both are final and keep the views found at bind time.
     */
    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSure;

    private DialogWaitTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaitTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaitTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater stays false. When attachToParent is true the root
        // is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_wait_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaitTipBinding bind(@NonNull View rootView) {
        int id;
        // tv_count is checked before tv_sure. When both are missing, the exception reports
        // tv_count.
        missingId: {
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Builds the binding only after both lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new DialogWaitTipBinding((LinearLayout) rootView, tvCount, tvSure);
        }
        // Example: if only tv_sure is absent, id holds R.id.tv_sure, and the message ends with
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
