/*
 * Wraps the item_filter_tag layout, a single TextView root. inflate passes it to bind, which
 * stores it as both rootView and tvName.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cg.ztdh.app.R;

public final class ItemFilterTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvName;

    private ItemFilterTagBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterTagBinding bind(@NonNull View rootView) {
        // bind looks up no children, so this is its only guard, failing on a null root with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvName is the root itself, so it and getRoot are the same view. A root that is not a
        // TextView throws ClassCastException here.
        TextView tvName = (TextView) rootView;

        return new ItemFilterTagBinding((TextView) rootView, tvName);
    }
}
