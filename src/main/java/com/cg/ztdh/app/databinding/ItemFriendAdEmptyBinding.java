/*
 * Wraps the item_friend_ad_empty layout, which exposes no child views. The binding holds only its
 * LinearLayout root, reached through getRoot.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cg.ztdh.app.R;

public final class ItemFriendAdEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Takes only the root, since bind looks up no children and no field besides rootView exists.
     */
    private ItemFriendAdEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendAdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendAdEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so parent only supplies layout
        // params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_friend_ad_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendAdEmptyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // After the null check above, this cast throws ClassCastException if the root is not a
        // LinearLayout.
        return new ItemFriendAdEmptyBinding((LinearLayout) rootView);
    }
}
