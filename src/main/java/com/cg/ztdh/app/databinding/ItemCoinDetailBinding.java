/*
 * Holds typed references to the five text views of the item_coin_detail layout: money, state,
 * time, tip and type. Either inflate overload creates the layout and hands the root to bind. bind
 * looks the views up in that order, stops at the first one absent and throws with its resource
 * name, otherwise returning a binding with every field non-null.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemCoinDetailBinding
  implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvState;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvType;

  private ItemCoinDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoney, @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the item root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the returned root the item itself,
    // not the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinDetailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; the labelled block is left by break with id unchanged, so
    // the failure path knows which view was missing.
    int id = R.id.tv_money;
    missing: {
      TextView tvMoney = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missing;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missing;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missing;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missing;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missing;
      }

      return new ItemCoinDetailBinding((ConstraintLayout)rootView, tvMoney, tvState, tvTime, tvTip, tvType);
    }

    // Example: if tv_tip is absent, money, state and time are found, id equals R.id.tv_tip, and
    // the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
