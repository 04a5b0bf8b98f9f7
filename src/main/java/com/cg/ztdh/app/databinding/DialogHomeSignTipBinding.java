/*
 * Binds R.layout.dialog_home_sign_tip, whose root is a ConstraintLayout, to fields for the
 * children close, ivTip and ll. bind finds them in that order and builds the instance only if all
 * three exist.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogHomeSignTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with id close satisfies bind; callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View close;

  @NonNull
  public final ImageView ivTip;

  /**
   * A LinearLayout found by id inside the root, unlike the root itself, which is the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout ll;

  private DialogHomeSignTipBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
      @NonNull ImageView ivTip, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.close = close;
    this.ivTip = ivTip;
    this.ll = ll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSignTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated view, not parent, because attachToRoot is false; attaching, if
    // requested, follows.
    View root = inflater.inflate(R.layout.dialog_home_sign_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSignTipBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      // Example: close and ivTip found but ll absent leaves id set to ll's value, so the message
      // ends in id/ll.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      return new DialogHomeSignTipBinding((ConstraintLayout) rootView, close, ivTip, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
