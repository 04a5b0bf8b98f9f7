/*
 * Wraps the item_download layout. inflate builds the tree and passes its root to bind, which looks
 * up seven required children by id, in field order, and calls the private constructor with them.
 * If any child is absent, bind stops at the first one and throws a NullPointerException carrying
 * that id's resource name. The progress view is the app's ThemeProgressBar.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.ThemeProgressBar;

public final class ItemDownloadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDownload;

    /**
     * Typed as ThemeProgressBar, so the view inflated for progress_export must be that class or a
     * subclass. Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ThemeProgressBar progressExport;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvExport;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvName;

    private ItemDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownload,
            @NonNull ThemeProgressBar progressExport, @NonNull TextView tvAuthor,
            @NonNull TextView tvDownload, @NonNull TextView tvExport, @NonNull TextView tvMsg,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDownload = ivDownload;
        this.progressExport = progressExport;
        this.tvAuthor = tvAuthor;
        this.tvDownload = tvDownload;
        this.tvExport = tvExport;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so parent only supplies layout
        // params. attachToParent true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // Lookups follow field order and stop at the first miss. If tv_author is absent, id holds
        // R.id.tv_author, and tv_download, tv_export, tv_msg and tv_name are never searched.
        missingId: {
            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.progress_export;
            ThemeProgressBar progressExport = ViewBindings.findChildViewById(rootView, id);
            if (progressExport == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_export;
            TextView tvExport = ViewBindings.findChildViewById(rootView, id);
            if (tvExport == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Only the root is cast here, since the children were already checked non-null. A root
            // that is not a ConstraintLayout fails here with ClassCastException.
            return new ItemDownloadBinding((ConstraintLayout) rootView, ivDownload, progressExport,
                    tvAuthor, tvDownload, tvExport, tvMsg, tvName);
        }
        // Reached only by a break, with id left at the failed lookup, whose resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
