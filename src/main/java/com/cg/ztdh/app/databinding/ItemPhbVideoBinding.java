/*
 * Inflates the item_phb_video layout and holds typed references to its root ConstraintLayout and
 * fourteen views. inflate creates the tree, and bind fills every field: thirteen through ID
 * lookups below the root and llContent by reusing the root itself. The lookups run in a fixed
 * order. The first one that returns null stops the process and throws, so a binding never has a
 * null field. The fields are final, set once by the private constructor, and shared by reference
 * with the view tree.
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

public final class ItemPhbVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView numIv;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView videoTag;

  @NonNull
  public final TextView videoTag2;

  @NonNull
  public final TextView videoTag3;

  /**
   * Takes fifteen views in the order bind collects them; reordering parameters here must match the
   * call in bind.
   */
  private ItemPhbVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideo,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llTags, @NonNull TextView num,
      @NonNull ImageView numIv, @NonNull TextView tag, @NonNull TextView tag2,
      @NonNull LinearLayout tagContainer, @NonNull TextView tvDate, @NonNull TextView tvDiscribe,
      @NonNull TextView tvName, @NonNull TextView videoTag, @NonNull TextView videoTag2,
      @NonNull TextView videoTag3) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.llTags = llTags;
    this.num = num;
    this.numIv = numIv;
    this.tag = tag;
    this.tag2 = tag2;
    this.tagContainer = tagContainer;
    this.tvDate = tvDate;
    this.tvDiscribe = tvDiscribe;
    this.tvName = tvName;
    this.videoTag = videoTag;
    this.videoTag2 = videoTag2;
    this.videoTag3 = videoTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhbVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhbVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching happens afterwards through
    // addView. That call fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_phb_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhbVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id tracks the lookup in progress. For example, if iv_video through tag2 are found but
    // tag_container is missing, id still holds R.id.tag_container at the break, and the remaining
    // six IDs are never checked.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root is not a child of itself, so it is cast rather than searched for; a root of
      // another type throws ClassCastException here.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.num;
      // A view with this ID of a type other than TextView causes a ClassCastException at this
      // assignment instead of a missing-view error.
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.numIv;
      ImageView numIv = ViewBindings.findChildViewById(rootView, id);
      if (numIv == null) {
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

      id = R.id.tag_container;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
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

      // Reached only when all thirteen lookups returned views; rootView appears twice, as the
      // private root and as llContent.
      return new ItemPhbVideoBinding((ConstraintLayout) rootView, ivVideo, llContent, llTags, num,
          numIv, tag, tag2, tagContainer, tvDate, tvDiscribe, tvName, videoTag, videoTag2,
          videoTag3);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
