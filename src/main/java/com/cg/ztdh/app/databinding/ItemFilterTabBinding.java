/*
 * Wraps the item_filter_tab layout, a single TextView root. inflate passes it to bind, which
 * stores it as both rootView and tvFilterName.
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

public final class ItemFilterTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvFilterName;

    private ItemFilterTabBinding(@NonNull TextView rootView, @NonNull TextView tvFilterName) {
        this.rootView = rootView;
        this.tvFilterName = tvFilterName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterTabBinding bind(@NonNull View rootView) {
        // bind does no id lookup, so this is its only check, failing on a null root with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a TextView. Otherwise
        // tvFilterName and getRoot return the same view, so changes through either affect both.
        TextView tvFilterName = (TextView) rootView;

        return new ItemFilterTabBinding((TextView) rootView, tvFilterName);
    }
}
