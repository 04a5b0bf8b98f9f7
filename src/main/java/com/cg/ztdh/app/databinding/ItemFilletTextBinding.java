/*
 * Wraps the item_fillet_text layout, whose root is a lone TextView. bind casts the root and stores
 * it as both rootView and textView.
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

public final class ItemFilletTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private ItemFilletTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilletTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilletTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fillet_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilletTextBinding bind(@NonNull View rootView) {
        // With no id lookups to fail, this check is what reports a null root, using the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // textView is the root itself, so it and getRoot are one view. A root that is not a
        // TextView throws ClassCastException instead of a missing-view error.
        TextView textView = (TextView) rootView;

        return new ItemFilletTextBinding((TextView) rootView, textView);
    }
}
