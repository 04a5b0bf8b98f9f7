/*
 * Binds the dialog_verification_code_view layout: a LinearLayout root holding a toolbar, a
 * ThemeEditText and an AppCompatImageView. inflate creates the views and passes the root to bind.
 * bind fetches the three children by id in order and calls the private constructor only if none is
 * missing. A missing child ends in a NullPointerException whose message carries the resource name
 * of that id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.ThemeEditText;

/**
 * Layout resource file: layout/dialog_verification_code_view.xml
 */
@SuppressWarnings("unused")
public final class DialogVerificationCodeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Must be a ThemeEditText in the layout; a plain EditText under this id would fail the typed
     * assignment in bind.
     */
    @NonNull
    public final ThemeEditText verificationCode;

    /**
     * Declared as AppCompatImageView, so the layout view under verification_code_image_view has to
     * be that class or a subclass of it.
     */
    @NonNull
    public final AppCompatImageView verificationCodeImageView;

    private DialogVerificationCodeViewBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar toolBar, @NonNull ThemeEditText verificationCode,
            @NonNull AppCompatImageView verificationCodeImageView) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.verificationCode = verificationCode;
        this.verificationCodeImageView = verificationCodeImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the root is returned detached, and the caller decides when to
        // add it. With true, the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_verification_code_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVerificationCodeViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for every missing view, and id records which
        // lookup failed when control leaves early.
        missingId: {
            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.verification_code;
            ThemeEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
            if (verificationCode == null) {
                break missingId;
            }

            id = R.id.verification_code_image_view;
            AppCompatImageView verificationCodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeImageView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root must really be a
            // LinearLayout, or this cast throws ClassCastException.
            return new DialogVerificationCodeViewBinding((LinearLayout) rootView, toolBar,
                    verificationCode, verificationCodeImageView);
        }
        // getResourceName throws Resources.NotFoundException if id has no name in the root's
        // resources, which would replace the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
