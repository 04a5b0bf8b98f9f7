/*
 * Wraps the item_watch_reward layout, a ConstraintLayout root with an image, three text views and
 * two plain views. inflate builds the tree and passes the root to bind. bind looks up the six
 * children by id in field order and throws a NullPointerException naming the first one that is
 * absent. Otherwise it hands all six to the private constructor.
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

/**
 * A view binding for layout - res/layout/item_watch_reward.xml.
 */
@SuppressWarnings("all")
public final class ItemWatchRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvVipReward;

  /**
   * Typed as plain View, so bind accepts whatever view class carries v_line_left in the layout.
   */
  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  private ItemWatchRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
      @NonNull TextView tvDuration, @NonNull TextView tvReward, @NonNull TextView tvVipReward,
      @NonNull View vLineLeft, @NonNull View vLineRight) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvDuration = tvDuration;
    this.tvReward = tvReward;
    this.tvVipReward = tvVipReward;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.item_watch_reward, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchRewardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks sets which id is reported. If iv_dot and v_line_right are both
      // missing, the loop breaks at iv_dot first, so iv_dot is named.
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_vip_reward;
      TextView tvVipReward = ViewBindings.findChildViewById(rootView, id);
      if (tvVipReward == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      // findChildViewById is generic, so the result type follows the variable; as View it matches
      // any child with this id.
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemWatchRewardBinding((ConstraintLayout) rootView, ivDot, tvDuration, tvReward,
          tvVipReward, vLineLeft, vLineRight);
    }
    // Turns the int left in id into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
