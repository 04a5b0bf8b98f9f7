/*
 * Gives typed access to the eight views of the dialog_signin layout under a RelativeLayout root.
 * inflate creates the view tree and forwards its root to bind. bind resolves each id in turn and
 * returns a binding only when every one is present; the first absent id produces a
 * NullPointerException that names it.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogSigninBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so getRoot returns that type. The cast in bind fails with
   * ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomRecyclerview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView topRecyvlerview;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvSignin;

  /**
   * Only bind constructs this, once all eight lookups have returned non-null views.
   */
  private DialogSigninBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomRecyclerview, @NonNull ImageView ivClose,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView topRecyvlerview,
      @NonNull TextView tvDays, @NonNull TextView tvSignin) {
    this.rootView = rootView;
    this.bottomRecyclerview = bottomRecyclerview;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.llTop = llTop;
    this.rlContent = rlContent;
    this.topRecyvlerview = topRecyvlerview;
    this.tvDays = tvDays;
    this.tvSignin = tvSignin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to decide where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the RelativeLayout root itself. parent, when
    // given, only shapes the layout params until addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomRecyclerview;
      // Searches the views under rootView. A null result here leaves id pointing at
      // bottomRecyclerview when the block is left.
      RecyclerView bottomRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.topRecyvlerview;
      RecyclerView topRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyvlerview == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      // All eight views are found. The binding only stores them and configures none of them.
      return new DialogSigninBinding((RelativeLayout) rootView, bottomRecyclerview, ivClose,
          llButton, llTop, rlContent, topRecyvlerview, tvDays, tvSignin);
    }
    // If both ll_top and tv_days were absent, the message names ll_top, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
