/*
 * Wraps the item_dialog_count_tab_grid layout. inflate builds the tree and passes its root to
 * bind, which looks up four required children in order and builds the binding, or throws naming
 * the first missing id. Unlike the plain tab binding, rlType here is a child found by id, and the
 * root is a FrameLayout.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemDialogCountTabGridBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final TextView tvType;

    private ItemDialogCountTabGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTag,
            @NonNull ImageView lock, @NonNull RelativeLayout rlType, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivTag = ivTag;
        this.lock = lock;
        this.rlType = rlType;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogCountTabGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogCountTabGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so parent only provides layout params.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_dialog_count_tab_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogCountTabGridBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // Lookups run iv_tag, lock, rl_type, tv_type and stop at the first miss. A layout missing
        // both lock and tv_type therefore reports only lock.
        missingId: {
            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.rl_type;
            RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root itself is cast to FrameLayout only after all four children were found. A
            // root of another type throws ClassCastException rather than the missing-view error.
            return new ItemDialogCountTabGridBinding((FrameLayout) rootView, ivTag, lock, rlType,
                    tvType);
        }
        // id holds the lookup that broke out of the block, and its resource name is appended to
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
