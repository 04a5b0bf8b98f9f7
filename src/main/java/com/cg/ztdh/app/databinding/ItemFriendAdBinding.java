/*
 * Wraps the item_friend_ad layout, whose root is a single ImageView. bind casts it and stores it
 * as both rootView and ivAdImage.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cg.ztdh.app.R;

public final class ItemFriendAdBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivAdImage;

    private ItemFriendAdBinding(@NonNull ImageView rootView, @NonNull ImageView ivAdImage) {
        this.rootView = rootView;
        this.ivAdImage = ivAdImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_friend_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendAdBinding bind(@NonNull View rootView) {
        // Without id lookups, this is the only check bind makes, failing on a null root with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ivAdImage is the root itself, so ivAdImage and getRoot are one view. A root that is not
        // an ImageView throws ClassCastException.
        ImageView ivAdImage = (ImageView) rootView;

        return new ItemFriendAdBinding((ImageView) rootView, ivAdImage);
    }
}
