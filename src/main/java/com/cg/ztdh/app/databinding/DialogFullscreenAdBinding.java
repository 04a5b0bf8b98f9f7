/*
 * Inflates R.layout.dialog_fullscreen_ad and exposes its FrameLayout root and four required
 * children. bind checks btnClose, btnVipFree, ivAdImage and ivBack in that order, and each lookup
 * overwrites id first, so when one is absent the exception below names that view and none after
 * it. The constructor is private, so every instance has passed these checks.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogFullscreenAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * btnClose and btnVipFree are both TextViews, while ivAdImage and ivBack are ImageViews; a
     * view of another class under one of these ids fails at its assignment in bind.
     */
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnVipFree;

    @NonNull
    public final ImageView ivAdImage;

    @NonNull
    public final ImageView ivBack;

    private DialogFullscreenAdBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
            @NonNull TextView btnVipFree, @NonNull ImageView ivAdImage, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnVipFree = btnVipFree;
        this.ivAdImage = ivAdImage;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFullscreenAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFullscreenAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the return value as the new view; parent, if any, only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.dialog_fullscreen_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFullscreenAdBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out and is reported by its id.
        int id;
        missingId: {
            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnVipFree;
            TextView btnVipFree = ViewBindings.findChildViewById(rootView, id);
            if (btnVipFree == null) {
                break missingId;
            }

            id = R.id.ivAdImage;
            ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAdImage == null) {
                break missingId;
            }

            // Last lookup: if ivBack is absent after the other three succeed, the message ends in
            // id/ivBack.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            return new DialogFullscreenAdBinding((FrameLayout) rootView, btnClose, btnVipFree,
                    ivAdImage, ivBack);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
