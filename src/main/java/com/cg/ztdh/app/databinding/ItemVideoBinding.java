/*
 * Wraps the item_video layout, a ConstraintLayout root with nine named views. inflate builds the
 * tree and passes the root to bind. bind finds eight children by id in a fixed order and stops at
 * the first missing one with a NullPointerException naming it. The ninth view, llContent, is the
 * root itself, so llContent and getRoot() refer to one object.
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
 * A view binding for layout - res/layout/item_video.xml.
 */
@SuppressWarnings("all")
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clThumbContainer;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Not a separate child: it holds the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clThumbContainer, @NonNull ImageView ivCheck,
      @NonNull ImageView ivThumb, @NonNull ConstraintLayout llContent, @NonNull LinearLayout llTags,
      @NonNull TextView tag, @NonNull TextView tag2, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clThumbContainer = clThumbContainer;
    this.ivCheck = ivCheck;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.llTags = llTags;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if both iv_check and tv_count
      // are missing, the failure names iv_check, because the loop breaks there first.
      id = R.id.cl_thumb_container;
      ConstraintLayout clThumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (clThumbContainer == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // No lookup and no break, so a layout root of another type fails here with
      // ClassCastException and not with the missing-view message.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached once all eight lookups have returned non-null views.
      return new ItemVideoBinding((ConstraintLayout) rootView, clThumbContainer, ivCheck, ivThumb,
          llContent, llTags, tag, tag2, tvCount, tvName);
    }
    // Resolves the int in id, the last id assigned before the break, to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
