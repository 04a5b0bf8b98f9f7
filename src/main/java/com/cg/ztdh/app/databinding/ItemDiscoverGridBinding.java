/*
 * Wraps the item_discover_grid layout in twelve typed fields plus the root. inflate builds the
 * tree and hands the root to bind, which finds ten children by id in a fixed order and passes them
 * to the private constructor. The first child not found ends the lookup, and bind throws a
 * NullPointerException naming that id, so a binding only exists with every view present. llContent
 * is the root itself rather than a child, so it and getRoot return the same ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemDiscoverGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView count;

    @NonNull
    public final CardView coverFrame;

    @NonNull
    public final ImageView ivVideo;

    /**
     * Same object as rootView: bind sets it from the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final LinearLayout llTags;

    @NonNull
    public final LinearLayout llTypeTags;

    @NonNull
    public final ImageView playIc;

    @NonNull
    public final TextView playNum;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView tag2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView type;

    private ItemDiscoverGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
            @NonNull CardView coverFrame, @NonNull ImageView ivVideo,
            @NonNull ConstraintLayout llContent, @NonNull LinearLayout llTags,
            @NonNull LinearLayout llTypeTags, @NonNull ImageView playIc, @NonNull TextView playNum,
            @NonNull TextView tag, @NonNull TextView tag2, @NonNull TextView tvName,
            @NonNull TextView type) {
        this.rootView = rootView;
        this.count = count;
        this.coverFrame = coverFrame;
        this.ivVideo = ivVideo;
        this.llContent = llContent;
        this.llTags = llTags;
        this.llTypeTags = llTypeTags;
        this.playIc = playIc;
        this.playNum = playNum;
        this.tag = tag;
        this.tag2 = tag2;
        this.tvName = tvName;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added afterwards, so parent only supplies
        // layout params. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_discover_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverGridBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // Each step stores the id before searching, so after a break id names the child that
        // failed. With count found but cover_frame absent, the error names cover_frame, and the
        // later lookups never run.
        missingId: {
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.cover_frame;
            CardView coverFrame = ViewBindings.findChildViewById(rootView, id);
            if (coverFrame == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            // llContent has no lookup: the root is cast to ConstraintLayout. If the layout's root
            // has another type, this throws ClassCastException here, before the remaining lookups
            // run.
            ConstraintLayout llContent = (ConstraintLayout) rootView;

            id = R.id.ll_tags;
            LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
            if (llTags == null) {
                break missingId;
            }

            id = R.id.ll_type_tags;
            LinearLayout llTypeTags = ViewBindings.findChildViewById(rootView, id);
            if (llTypeTags == null) {
                break missingId;
            }

            id = R.id.playIc;
            ImageView playIc = ViewBindings.findChildViewById(rootView, id);
            if (playIc == null) {
                break missingId;
            }

            id = R.id.playNum;
            TextView playNum = ViewBindings.findChildViewById(rootView, id);
            if (playNum == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tag2;
            TextView tag2 = ViewBindings.findChildViewById(rootView, id);
            if (tag2 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // Every local here is non-null, since each lookup either succeeded or broke out of the
            // block before reaching this return.
            return new ItemDiscoverGridBinding((ConstraintLayout) rootView, count, coverFrame,
                    ivVideo, llContent, llTags, llTypeTags, playIc, playNum, tag, tag2, tvName,
                    type);
        }
        // Reached only through a break. getResourceName turns the failed id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
