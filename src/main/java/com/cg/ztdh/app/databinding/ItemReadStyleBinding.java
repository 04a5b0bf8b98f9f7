/*
 * Binds the item_read_style layout, whose root is itself the only bound view, a CircleImageView;
 * with no children to look up, bind just checks the root for null and casts it.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.CircleImageView;

public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  /**
   * Identical to rootView; getRoot and this field return the same instance.
   */
  @NonNull
  public final CircleImageView ivStyle;

  private ItemReadStyleBinding(@NonNull CircleImageView rootView, @NonNull CircleImageView ivStyle) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadStyleBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what turns a null root into a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    CircleImageView ivStyle = (CircleImageView) rootView;

    return new ItemReadStyleBinding((CircleImageView) rootView, ivStyle);
  }
}
