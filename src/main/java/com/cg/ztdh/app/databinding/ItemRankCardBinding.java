/*
 * Holds typed references to the views of the item_rank_card layout, so callers reach the rank and
 * cover images, tag rows and text fields without their own findViewById calls. Either inflate
 * overload builds the layout and passes its root to bind, which looks up each required child by id
 * and stops at the first one absent; only a full set reaches the private constructor. Callers that
 * already hold an inflated view call bind directly, and an instance stores nothing but these final
 * references.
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

public final class ItemRankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Same object as rootView: the root carries this id, so bind casts the root instead of searching
   * for it.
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
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvHotLabel;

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

  @NonNull
  public final TextView videoTag3;

  @NonNull
  public final TextView videoTag4;

  /**
   * Private, so instances come only from bind, where all sixteen public fields have been resolved
   * non-null.
   */
  private ItemRankCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRank,
      @NonNull ImageView ivVideo, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llTags, @NonNull TextView tag, @NonNull TextView tag2,
      @NonNull TextView tvEpisode, @NonNull TextView tvHotLabel, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvRankNum, @NonNull LinearLayout tvTagLine,
      @NonNull TextView videoTag, @NonNull TextView videoTag2, @NonNull TextView videoTag3,
      @NonNull TextView videoTag4) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.llTags = llTags;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvEpisode = tvEpisode;
    this.tvHotLabel = tvHotLabel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRankNum = tvRankNum;
    this.tvTagLine = tvTagLine;
    this.videoTag = videoTag;
    this.videoTag2 = videoTag2;
    this.videoTag3 = videoTag3;
    this.videoTag4 = videoTag4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; the addView below then attaches it only on request, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_rank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its id into id, so a miss can be named; findChildViewById searches
   * only the root's descendants, and a break leaves the labeled block, skipping the constructor
   * and falling through to the throw.
   */
  @NonNull
  public static ItemRankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_rank;
      // The generic lookup is assigned without a visible cast, so a view with this id but of
      // another type fails with ClassCastException at this assignment.
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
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

      id = R.id.tv_episode;
      TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tv_hot_label;
      TextView tvHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotLabel == null) {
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

      id = R.id.videoTag3;
      TextView videoTag3 = ViewBindings.findChildViewById(rootView, id);
      if (videoTag3 == null) {
        break missingId;
      }

      id = R.id.videoTag4;
      TextView videoTag4 = ViewBindings.findChildViewById(rootView, id);
      if (videoTag4 == null) {
        break missingId;
      }

      return new ItemRankCardBinding((ConstraintLayout) rootView, ivRank, ivVideo, llContent,
          llTags, tag, tag2, tvEpisode, tvHotLabel, tvName, tvNum, tvRankNum, tvTagLine, videoTag,
          videoTag2, videoTag3, videoTag4);
    }
    // getResourceName turns the integer id into its package:id/entry form; if tv_name were absent,
    // the iv_rank through tv_hot_label lookups succeed, id holds R.id.tv_name, and the message
    // ends in id/tv_name. When several are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
