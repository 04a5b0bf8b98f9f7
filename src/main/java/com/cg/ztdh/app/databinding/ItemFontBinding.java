/*
 * Wraps the item_font layout. inflate builds the tree and passes its LinearLayout root to bind,
 * which finds iv_checked and tv_font by id and builds the binding, or throws naming the first
 * absent id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemFontBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatImageView, so the view found for iv_checked must be that class or a
     * subclass. Otherwise bind fails with ClassCastException at the lookup.
     */
    @NonNull
    public final AppCompatImageView ivChecked;

    @NonNull
    public final TextView tvFont;

    private ItemFontBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivChecked,
            @NonNull TextView tvFont) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.tvFont = tvFont;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so parent only provides layout
        // params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFontBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // iv_checked is looked up before tv_font, so with both missing the error names iv_checked.
        missingId: {
            id = R.id.iv_checked;
            AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.tv_font;
            TextView tvFont = ViewBindings.findChildViewById(rootView, id);
            if (tvFont == null) {
                break missingId;
            }

            return new ItemFontBinding((LinearLayout) rootView, ivChecked, tvFont);
        }
        // Reached only by a break; id is the failed lookup, and its resource name fills the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
