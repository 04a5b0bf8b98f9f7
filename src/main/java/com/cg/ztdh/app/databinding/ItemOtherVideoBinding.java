/*
 * Inflates the item_other_video layout and keeps typed references to its root ConstraintLayout and
 * eight views. It follows the same path as the other bindings here: inflate creates the view tree,
 * and bind checks seven child IDs in order. bind then either returns a fully populated binding or
 * throws naming the first missing one. llContent is filled from the root itself rather than from a
 * child lookup, so it and getRoot refer to one object.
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

public final class ItemOtherVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ImageView playIc;

  @NonNull
  public final TextView playNum;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView type;

  /**
   * Private so a binding can only come from bind, which guarantees every argument is non-null.
   */
  private ItemOtherVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView ivVideo, @NonNull ConstraintLayout llContent, @NonNull ImageView playIc,
      @NonNull TextView playNum, @NonNull TextView tag, @NonNull TextView tvName,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.count = count;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.playIc = playIc;
    this.playNum = playNum;
    this.tag = tag;
    this.tvName = tvName;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by addView below. Calling inflate with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_other_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.count;
      // The generic lookup casts to the declared type, so a view with this ID that is not a
      // TextView raises ClassCastException rather than being reported as missing.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root has no parent to search from, so it is cast directly instead of being looked up;
      // this step never breaks out.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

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

      // Reached only when all seven lookups succeeded; the same root is passed twice, as rootView
      // and as llContent.
      return new ItemOtherVideoBinding((ConstraintLayout) rootView, count, ivVideo, llContent,
          playIc, playNum, tag, tvName, type);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
