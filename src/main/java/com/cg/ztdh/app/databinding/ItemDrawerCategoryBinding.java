/*
 * Wraps the item_drawer_category layout, whose root is a single TextView. bind casts that root and
 * stores it as both rootView and tvCategoryName.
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

public final class ItemDrawerCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvCategoryName;

    private ItemDrawerCategoryBinding(@NonNull TextView rootView,
            @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrawerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawerCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_drawer_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrawerCategoryBinding bind(@NonNull View rootView) {
        // No child lookup happens, so this explicit check is the only guard. A null root fails
        // here with the message rootView rather than a missing-id message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvCategoryName is the root itself, so getRoot and tvCategoryName always return the same
        // view. A root that is not a TextView throws ClassCastException.
        TextView tvCategoryName = (TextView) rootView;

        return new ItemDrawerCategoryBinding((TextView) rootView, tvCategoryName);
    }
}
