/*
 * Wraps the layout_banner layout, a LinearLayout root holding a FrameLayout, a close ImageView and
 * a ConstraintLayout. inflate builds the tree and calls bind, which finds the three by id in that
 * order. It throws a NullPointerException naming the first missing id, or else stores all three
 * with the root in a new binding.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

/**
 * A view binding for layout - res/layout/layout_banner.xml.
 */
@SuppressWarnings("all")
public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id fmContent, written in the same camel case as the field, unlike the
   * snake-case ids of the other two children.
   */
  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ConstraintLayout rlBanner;

  private LayoutBannerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmContent,
      @NonNull ImageView ivClosead, @NonNull ConstraintLayout rlBanner) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the LinearLayout root.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If fmContent is missing, the failure names fmContent even when the later ids are missing
      // too, because this check runs first.
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new LayoutBannerBinding((LinearLayout) rootView, fmContent, ivClosead, rlBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
