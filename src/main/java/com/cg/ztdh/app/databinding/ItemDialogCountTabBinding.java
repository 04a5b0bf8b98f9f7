/*
 * Wraps the item_dialog_count_tab layout in typed view fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds the required children and calls the private
 * constructor, or throws an exception naming the first id it could not find. Every field is final
 * and set once, so a binding keeps the views found at bind time.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemDialogCountTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final TextView tvType;

    private ItemDialogCountTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTag,
            @NonNull RelativeLayout rlType, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivTag = ivTag;
        this.rlType = rlType;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogCountTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogCountTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so parent only supplies layout
        // params. With attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_dialog_count_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogCountTabBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            // rlType is not looked up: the root is cast and reused, so rlType and getRoot are the
            // same view. A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlType = (RelativeLayout) rootView;

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemDialogCountTabBinding((RelativeLayout) rootView, ivTag, rlType, tvType);
        }
        // Reached only by a break, with id still holding the failed lookup. For example, it holds
        // R.id.tv_type when iv_tag was found but tv_type was not, and that resource name becomes
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
