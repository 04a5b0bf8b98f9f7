/*
 * Binds the item_search_hot layout, exposing two ImageViews, seven TextViews, two LinearLayouts
 * and a ConstraintLayout under a ConstraintLayout root. inflate produces the view tree and passes
 * it to bind. bind searches for eleven children by id in a fixed order and builds the instance
 * only when all of them are present. llContent is not searched for: it is the root cast to
 * ConstraintLayout, so llContent and getRoot() return the same object.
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

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Same object as rootView; it is assigned from the root rather than found as a child.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final LinearLayout tvTagLine;

  @NonNull
  public final TextView videoTag;

  @NonNull
  public final TextView videoTag2;

  private ItemSearchHotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRank,
      @NonNull ImageView ivVideo, @NonNull ConstraintLayout llContent, @NonNull LinearLayout llTags,
      @NonNull TextView tag, @NonNull TextView tag2, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvRankNum, @NonNull LinearLayout tvTagLine,
      @NonNull TextView videoTag, @NonNull TextView videoTag2) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.llTags = llTags;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRankNum = tvRankNum;
    this.tvTagLine = tvTagLine;
    this.videoTag = videoTag;
    this.videoTag2 = videoTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params for that
    // parent. The addView below then attaches it only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup fails the break carries that id to the
    // throw below. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root is taken as it is rather than looked up, so no missing-id check applies to it. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException before any further
      // lookups.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      // Example: if ll_tags is missing, ivRank and ivVideo have already been found, but the method
      // exits here with id equal to R.id.ll_tags.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_line;
      LinearLayout tvTagLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLine == null) {
        break missingId;
      }

      id = R.id.videoTag;
      TextView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      id = R.id.videoTag2;
      TextView videoTag2 = ViewBindings.findChildViewById(rootView, id);
      if (videoTag2 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and llContent hold the same
      // reference.
      return new ItemSearchHotBinding((ConstraintLayout) rootView, ivRank, ivVideo, llContent,
          llTags, tag, tag2, tvName, tvNum, tvRankNum, tvTagLine, videoTag, videoTag2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
