/*
 * Inflates or wraps the ac_shareapp layout and holds typed references to its image views and its
 * two text views. Both inflate overloads end in bind, which alone calls the private constructor.
 * bind finds the children in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The root passed to bind must be a RelativeLayout, since bind casts it.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcShareappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  private AcShareappBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivCode, @NonNull ImageView ivTag, @NonNull TextView tvCopy,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivCode = ivCode;
    this.ivTag = ivTag;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
  }

  /**
   * Returns the same object bind cast to RelativeLayout, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot false keeps the returned view as the
    // layout root for bind. Attaching afterwards calls addView on parent, so parent must not be
    // null then.
    View root = inflater.inflate(R.layout.ac_shareapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareappBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block with id left at that view. For example, when iv_tag
    // is absent, img_back and iv_code are found, id stays R.id.iv_tag, and the message names
    // iv_tag.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Runs only after every child was found; a root that is not a RelativeLayout fails here with
      // a ClassCastException.
      return new AcShareappBinding((RelativeLayout) rootView, imgBack, ivCode, ivTag, tvCopy,
          tvShare);
    }
    // Converts the id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
