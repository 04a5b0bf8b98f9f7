/*
 * Wraps the item_file_picker layout. inflate builds the tree and hands the FrameLayout root to
 * bind, which finds image_view and then text_view by id and builds the binding, or throws naming
 * the first one not found.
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

public final class ItemFilePickerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private ItemFilePickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so parent only supplies layout
        // params. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_file_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilePickerBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // image_view is searched first, so if both children are absent the error names image_view.
        // id is reassigned before each search so that it always names the lookup in progress.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Both children are non-null here, so only the root cast remains. It throws
            // ClassCastException if the root is not a FrameLayout.
            return new ItemFilePickerBinding((FrameLayout) rootView, imageView, textView);
        }
        // Reached only by a break; the failed id becomes its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
