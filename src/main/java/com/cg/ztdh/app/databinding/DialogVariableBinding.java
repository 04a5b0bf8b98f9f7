/*
 * Holds typed references to the toolbar, comment text and ThemeEditText of the dialog_variable
 * layout, with a FrameLayout root. The inflate overloads create the layout and delegate to bind.
 * bind checks the three children in a fixed order and builds the instance only when all are found.
 * Otherwise it throws with the first missing id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.ThemeEditText;

/**
 * Layout resource file: layout/dialog_variable.xml
 */
@SuppressWarnings("unused")
public final class DialogVariableBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvComment;

    /**
     * Typed as the app's own ThemeEditText, so the view under tv_variable in the layout must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ThemeEditText tvVariable;

    private DialogVariableBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolBar,
            @NonNull TextView tvComment, @NonNull ThemeEditText tvVariable) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.tvComment = tvComment;
        this.tvVariable = tvVariable;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVariableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVariableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root uses the parent's layout parameters and
        // is added by hand only when attachToParent is true. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_variable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVariableBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tool_bar, tv_comment, tv_variable, and a break leaves id on the
        // first one that returned null.
        missingId: {
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_variable;
            ThemeEditText tvVariable = ViewBindings.findChildViewById(rootView, id);
            if (tvVariable == null) {
                break missingId;
            }

            // The root cast happens only after all children are found. A non-FrameLayout root with
            // every child present fails here with ClassCastException.
            return new DialogVariableBinding((FrameLayout) rootView, toolBar, tvComment, tvVariable);
        }
        // Example: with tool_bar present but tv_comment missing, id holds R.id.tv_comment, and the
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
