/*
 * Binds the dialog_wait layout: a LinearLayout root holding a ProgressBar and a message TextView.
 * The inflate overloads create the layout and pass the root to bind. bind finds both children by
 * id and builds the binding through the private constructor, or throws with the first missing id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

/**
 * Layout resource file: layout/dialog_wait.xml
 */
@SuppressWarnings("unused")
public final class DialogWaitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * pb is the ProgressBar found under R.id.pb, and bind requires it.
     */
    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final TextView tvMsg;

    private DialogWaitBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
            @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.pb = pb;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; addView below attaches it only when asked and fails with
        // NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.dialog_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaitBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups: pb first, then tv_msg. If both are missing, the message names pb.
        missingId: {
            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // children were found.
            return new DialogWaitBinding((LinearLayout) rootView, pb, tvMsg);
        }
        // getResourceName gives the full resource name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
