/*
 * Gives typed access to the views of the item_rank_list layout: a cover image, a tag row, two tag
 * labels and date, description, name and tag text under a ConstraintLayout root. inflate creates
 * the tree, bind resolves each child in a fixed order, and the private constructor stores them; no
 * field changes after construction.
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

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Refers to the root view, not a child; bind assigns it by casting rootView.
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
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Private so instances come only from bind, where each argument has already been checked
   * non-null.
   */
  private ItemRankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideo,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llTags, @NonNull TextView tag,
      @NonNull TextView tag2, @NonNull TextView tvDate, @NonNull TextView tvDiscribe,
      @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.llTags = llTags;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvDate = tvDate;
    this.tvDiscribe = tvDiscribe;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    // With attachToParent true, root becomes the last child of parent before bind runs; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit; falling off its end cannot happen
    // because the block ends in a return.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, once iv_video
      // has been found.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discribe;
      TextView tvDiscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemRankListBinding((ConstraintLayout) rootView, ivVideo, llContent, llTags, tag,
          tag2, tvDate, tvDiscribe, tvName, tvTag);
    }
    // Example: a layout lacking tv_date passes iv_video, ll_tags, tag and tag2, then breaks with
    // id set to R.id.tv_date, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
