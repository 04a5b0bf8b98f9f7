/*
 * Binds the dialog_video_sharetask layout, whose ConstraintLayout root contains image views, text
 * views and four LinearLayouts. The inflate overloads create the layout and call bind. bind
 * resolves nine children by id in order and constructs the binding only when all are present. A
 * missing child makes bind throw with the resource name of the first one not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

/**
 * Layout resource file: layout/dialog_video_sharetask.xml
 */
@SuppressWarnings("unused")
public final class DialogVideoSharetaskBinding implements ViewBinding {
    /**
     * Although its name suggests an image, this field is typed as a LinearLayout, so the view
     * under downloadImg must be one.
     */
    @NonNull
    public final LinearLayout downloadImg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivThumb;

    /**
     * ll_content is resolved like the others. Since all fields are final, it stays the same object
     * for the binding's lifetime.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView title;

    /**
     * wxCircle and wxFriend are both LinearLayouts and are looked up last, after the text views.
     */
    @NonNull
    public final LinearLayout wxCircle;

    @NonNull
    public final LinearLayout wxFriend;

    private DialogVideoSharetaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout downloadImg, @NonNull ImageView ivClose,
            @NonNull ImageView ivCode, @NonNull ImageView ivThumb,
            @NonNull LinearLayout llContent, @NonNull TextView share, @NonNull TextView title,
            @NonNull LinearLayout wxCircle, @NonNull LinearLayout wxFriend) {
        this.rootView = rootView;
        this.downloadImg = downloadImg;
        this.ivClose = ivClose;
        this.ivCode = ivCode;
        this.ivThumb = ivThumb;
        this.llContent = llContent;
        this.share = share;
        this.title = title;
        this.wxCircle = wxCircle;
        this.wxFriend = wxFriend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoSharetaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoSharetaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent for layout parameters but not attached here.
        // addView below does that only on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_video_sharetask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoSharetaskBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup control jumps past this block with id set to the failed id, which
        // makes the lookup order the order of error reporting.
        missingId: {
            id = R.id.downloadImg;
            LinearLayout downloadImg = ViewBindings.findChildViewById(rootView, id);
            if (downloadImg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            // The same title id also appears in DialogVideoCountBinding. Each lookup searches only
            // this root's tree, so the two do not interfere.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.wxCircle;
            LinearLayout wxCircle = ViewBindings.findChildViewById(rootView, id);
            if (wxCircle == null) {
                break missingId;
            }

            id = R.id.wxFriend;
            LinearLayout wxFriend = ViewBindings.findChildViewById(rootView, id);
            if (wxFriend == null) {
                break missingId;
            }

            // Reached only after all nine children are found. The root must be a ConstraintLayout,
            // or this cast throws.
            return new DialogVideoSharetaskBinding((ConstraintLayout) rootView, downloadImg,
                    ivClose, ivCode, ivThumb, llContent, share, title, wxCircle, wxFriend);
        }
        // Example: if iv_thumb is missing, the first three lookups pass and id is left at
        // R.id.iv_thumb for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
