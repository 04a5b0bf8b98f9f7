/*
 * Inflates or wraps the ac_sharevideo layout and keeps typed references to its close, code and
 * thumbnail image views and its copy, name and share text views. Both inflate overloads end in
 * bind, the only path to the private constructor. bind looks up each child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. A root passed to bind must be
 * a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcSharevideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  private AcSharevideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCode, @NonNull ImageView ivThumb, @NonNull TextView tvCopy,
      @NonNull TextView tvName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivThumb = ivThumb;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSharevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSharevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, so bind searches
    // and casts the right view. If attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.ac_sharevideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSharevideoBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each missing view breaks out of this block, skipping the return. Example: if tv_name is
    // absent, the four earlier lookups succeed, id is left at R.id.tv_name, and the exception
    // names tv_name.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout throws a
      // ClassCastException at this cast.
      return new AcSharevideoBinding((LinearLayout) rootView, ivClose, ivCode, ivThumb, tvCopy,
          tvName, tvShare);
    }
    // Reached only through a break. It turns the integer id into a resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
