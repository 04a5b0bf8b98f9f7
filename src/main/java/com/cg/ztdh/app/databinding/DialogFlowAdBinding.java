/*
 * Holds typed references for R.layout.dialog_flow_ad, whose root is a FrameLayout holding a
 * TextView btnClose and an ImageView ivAdImage. Both inflate paths end in bind, which throws a
 * NullPointerException naming the first id it cannot find.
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

public final class DialogFlowAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A TextView, not a Button; the view with this id must be a TextView or subclass for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final ImageView ivAdImage;

    private DialogFlowAdBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
            @NonNull ImageView ivAdImage) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivAdImage = ivAdImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFlowAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent, so the root gets no parent layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFlowAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_flow_ad, parent, false);
        // Needs a non-null parent when true, because parent.addView is called directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFlowAdBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out and is reported by its id.
        int id;
        missingId: {
            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.ivAdImage;
            ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAdImage == null) {
                break missingId;
            }

            // Only reached when both lookups returned non-null, so the constructor's @NonNull
            // fields hold real views.
            return new DialogFlowAdBinding((FrameLayout) rootView, btnClose, ivAdImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
