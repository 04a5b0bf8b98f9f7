/*
 * Gives typed access to the message detail layout: back and cover images, an action row, a status
 * bar placeholder view and text views for content, time, title and type. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves all eight IDs in a fixed order and
 * returns a binding whose fields never change, or throws naming the first ID it could not find.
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

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as LinearLayout, so the view under the ll_action ID must be a LinearLayout or its
   * assignment fails.
   */
  @NonNull
  public final LinearLayout llAction;

  /**
   * A plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull LinearLayout llAction, @NonNull View statusBarView,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llAction = llAction;
    this.statusBarView = statusBarView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent below only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up. If iv_cover is missing, the error names
    // iv_cover and the remaining six lookups are skipped.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The statusBarView ID uses camel case unlike the other IDs here, so the layout must declare
      // exactly that name.
      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, ivBack, ivCover, llAction,
          statusBarView, tvContent, tvTime, tvTitle, tvType);
    }
    // The numeric ID is turned into its readable resource name so the thrown message points at the
    // layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
