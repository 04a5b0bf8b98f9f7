/*
 * Inflates R.layout.dialog_filter_drawer and, in bind, requires the ImageView ivClose and the
 * RecyclerView rvCategory under a LinearLayout root, keeping all three in final fields. A layout
 * without either child makes bind throw before any instance exists.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogFilterDrawerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvCategory;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogFilterDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvCategory) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvCategory = rvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFilterDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilterDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the inflated view itself; attaching is done
        // separately below, so bind always receives that view.
        View root = inflater.inflate(R.layout.dialog_filter_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFilterDrawerBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out and is reported by its id.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Reached only when ivClose was found, so a failure here reports rvCategory; the ids
            // are camelCase, so the message ends in id/rvCategory.
            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            // The root cast comes last: a root that is not a LinearLayout throws
            // ClassCastException after both lookups pass.
            return new DialogFilterDrawerBinding((LinearLayout) rootView, ivClose, rvCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
