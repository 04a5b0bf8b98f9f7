/*
 * Wraps the views of the dialog_userinfo_sex layout in one object, so callers reach them through
 * typed final fields instead of repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up each required child by id, casts the root, and passes
 * everything to the private constructor. Callers may also call bind directly on a root they
 * inflated themselves. A missing child stops construction with an exception naming its id, so any
 * binding that is returned has every field set.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

/**
 * Layout resource file: layout/dialog_userinfo_sex.xml
 */
@SuppressWarnings("unused")
public final class DialogUserinfoSexBinding implements ViewBinding {
    /**
     * b and g are LinearLayouts found under R.id.b and R.id.g, and both are required by bind.
     */
    @NonNull
    public final LinearLayout b;

    @NonNull
    public final LinearLayout g;

    /**
     * bind does not look this view up: it assigns the root itself, so this field and getRoot()
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout introduceContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFemale;

    @NonNull
    public final ImageView ivMale;

    @NonNull
    public final TextView ok;

    @NonNull
    private final LinearLayout rootView;

    private DialogUserinfoSexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout b,
            @NonNull LinearLayout g, @NonNull LinearLayout introduceContent,
            @NonNull ImageView ivClose, @NonNull ImageView ivFemale, @NonNull ImageView ivMale,
            @NonNull TextView ok) {
        this.rootView = rootView;
        this.b = b;
        this.g = g;
        this.introduceContent = introduceContent;
        this.ivClose = ivClose;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserinfoSexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserinfoSexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is false even when a parent is given. The parent
        // only supplies layout parameters, and attaching happens on the next lines. Passing
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_userinfo_sex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserinfoSexBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that was
        // not found. The code after the block then reports only the first missing view in lookup
        // order.
        missingId: {
            id = R.id.b;
            // The result is cast to the declared type on assignment, so a view with this id but a
            // different class throws ClassCastException instead of being treated as missing.
            LinearLayout b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.g;
            LinearLayout g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a LinearLayout
            // throws ClassCastException here even if later children are also missing.
            LinearLayout introduceContent = (LinearLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_female;
            ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
            if (ivFemale == null) {
                break missingId;
            }

            id = R.id.iv_male;
            ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
            if (ivMale == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            return new DialogUserinfoSexBinding((LinearLayout) rootView, b, g, introduceContent,
                    ivClose, ivFemale, ivMale, ok);
        }
        // Example: if iv_female is absent, the block exits with id equal to R.id.iv_female.
        // getResourceName turns it into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
