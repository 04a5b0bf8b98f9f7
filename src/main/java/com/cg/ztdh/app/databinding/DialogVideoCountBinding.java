/*
 * Gives typed access to the fourteen id-bearing children of the dialog_video_count layout under a
 * ConstraintLayout root. They include an ExpandableTextView with its ExpandableIcon, a
 * RecyclerView, images, text views and nested layouts. The inflate overloads build the view tree
 * and delegate to bind. bind resolves each child by id in a fixed order, failing fast on the first
 * absent one. Because every field is final and assigned once in the private constructor, a binding
 * keeps the same view objects for its whole life, even if the tree is changed later.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.jiaoay.expandabletextview.widget.ExpandableIcon;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;

/**
 * Layout resource file: layout/dialog_video_count.xml
 */
@SuppressWarnings("unused")
public final class DialogVideoCountBinding implements ViewBinding {
    /**
     * Comes from the expandable text view library. The layout view under R.id.desc must be this
     * class, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ExpandableTextView desc;

    @NonNull
    public final RecyclerView dialogcountRecyclerview;

    /**
     * Also from the expandable text view library, and looked up separately from desc under its own
     * id.
     */
    @NonNull
    public final ExpandableIcon expandableIcon;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivDao;

    @NonNull
    public final ImageView ivDialogcountsclose;

    @NonNull
    public final LinearLayout llDao;

    /**
     * Held privately and exposed only through getRoot(), which narrows the ViewBinding return type
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleLl;

    /**
     * totleNum is the id and field name as declared in the layout; it must be a TextView.
     */
    @NonNull
    public final TextView totleNum;

    @NonNull
    public final TextView tvDao;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView type2;

    @NonNull
    public final LinearLayout typeLl;

    private DialogVideoCountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExpandableTextView desc, @NonNull RecyclerView dialogcountRecyclerview,
            @NonNull ExpandableIcon expandableIcon, @NonNull ImageView img,
            @NonNull ImageView ivDao, @NonNull ImageView ivDialogcountsclose,
            @NonNull LinearLayout llDao, @NonNull TextView title, @NonNull RelativeLayout titleLl,
            @NonNull TextView totleNum, @NonNull TextView tvDao, @NonNull TextView type,
            @NonNull TextView type2, @NonNull LinearLayout typeLl) {
        this.rootView = rootView;
        this.desc = desc;
        this.dialogcountRecyclerview = dialogcountRecyclerview;
        this.expandableIcon = expandableIcon;
        this.img = img;
        this.ivDao = ivDao;
        this.ivDialogcountsclose = ivDialogcountsclose;
        this.llDao = llDao;
        this.title = title;
        this.titleLl = titleLl;
        this.totleNum = totleNum;
        this.tvDao = tvDao;
        this.type = type;
        this.type2 = type2;
        this.typeLl = typeLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so layout parameters on the root come only
        // from the layout's own defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true the root is added
        // with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_video_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoCountBinding bind(@NonNull View rootView) {
        int id;
        // Fourteen lookups follow, each ending the block on null, so the exception names the first
        // missing id in this order, not every missing one.
        missingId: {
            id = R.id.desc;
            ExpandableTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.dialogcountRecyclerview;
            // Like every lookup here, a view found under this id but of another class fails the
            // assignment with ClassCastException rather than being reported as missing.
            RecyclerView dialogcountRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (dialogcountRecyclerview == null) {
                break missingId;
            }

            id = R.id.expandableIcon;
            ExpandableIcon expandableIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandableIcon == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.iv_dao;
            ImageView ivDao = ViewBindings.findChildViewById(rootView, id);
            if (ivDao == null) {
                break missingId;
            }

            id = R.id.iv_dialogcountsclose;
            ImageView ivDialogcountsclose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogcountsclose == null) {
                break missingId;
            }

            id = R.id.ll_dao;
            LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
            if (llDao == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleLl;
            RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }

            id = R.id.totleNum;
            TextView totleNum = ViewBindings.findChildViewById(rootView, id);
            if (totleNum == null) {
                break missingId;
            }

            id = R.id.tv_dao;
            TextView tvDao = ViewBindings.findChildViewById(rootView, id);
            if (tvDao == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.type2;
            TextView type2 = ViewBindings.findChildViewById(rootView, id);
            if (type2 == null) {
                break missingId;
            }

            // typeLl is the last lookup, so an absent typeLl is reported only when every earlier
            // view was found.
            id = R.id.typeLl;
            LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
            if (typeLl == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after every child is resolved, so a wrong
            // root type surfaces after the id checks.
            return new DialogVideoCountBinding((ConstraintLayout) rootView, desc,
                    dialogcountRecyclerview, expandableIcon, img, ivDao, ivDialogcountsclose,
                    llDao, title, titleLl, totleNum, tvDao, type, type2, typeLl);
        }
        // Example: if dialogcountRecyclerview is absent but desc exists, the block exits after the
        // second lookup, and the message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
