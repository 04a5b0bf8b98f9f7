/*
 * Binds the dialog_vip_sign_tip layout: a ConstraintLayout root with a close view, a LinearLayout,
 * a WebView and two text views. The inflate overloads create the layout and hand the root to bind.
 * bind looks up the five children in order and constructs the binding only if all exist. Otherwise
 * it throws with the name of the first missing id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

/**
 * Layout resource file: layout/dialog_vip_sign_tip.xml
 */
@SuppressWarnings("unused")
public final class DialogVipSignTipBinding implements ViewBinding {
    /**
     * Typed as plain View, so whatever class the layout uses under R.id.close is accepted without
     * a cast failure.
     */
    @NonNull
    public final View close;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A WebView rather than a TextView, so content shown here is loaded through WebView methods on
     * this field.
     */
    @NonNull
    public final WebView tip;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView txtTitle;

    private DialogVipSignTipBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
            @NonNull LinearLayout ll, @NonNull WebView tip, @NonNull TextView tvSure,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.close = close;
        this.ll = ll;
        this.tip = tip;
        this.tvSure = tvSure;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipSignTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent; the caller must add getRoot() to a container or
        // dialog itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipSignTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the code adds the root itself
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_vip_sign_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipSignTipBinding bind(@NonNull View rootView) {
        int id;
        // Each missing child breaks out here with id naming it, so only the first absent view in
        // lookup order is reported.
        missingId: {
            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.tip;
            WebView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The id is txt_Title with a capital T; the layout must use the same spelling, or this
            // lookup returns null.
            id = R.id.txt_Title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout runs only after all five lookups succeed.
            return new DialogVipSignTipBinding((ConstraintLayout) rootView, close, ll, tip, tvSure,
                    txtTitle);
        }
        // Example: if tip is missing, id is R.id.tip, and its full resource name is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
