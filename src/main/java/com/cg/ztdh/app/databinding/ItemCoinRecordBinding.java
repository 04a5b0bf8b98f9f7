/*
 * Holds typed references to the icon image and the amount, balance, time and title text views of
 * the item_coin_record layout. The inflate overloads create the layout and pass its root to bind.
 * bind can also be given a root inflated elsewhere, as long as it is a ConstraintLayout holding
 * all five IDs. Any absent view makes bind throw NullPointerException naming it.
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

public final class ItemCoinRecordBinding
  implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvBalance;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTitle;

  private ItemCoinRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvAmount, @NonNull TextView tvBalance, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the root is attached by addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinRecordBinding bind(@NonNull View rootView) {
    // Lookups run icon, amount, balance, time, title; id is set before each so that a break leaves
    // it naming the first view not found.
    int id = R.id.iv_icon;
    missing: {
      ImageView ivIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missing;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missing;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missing;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missing;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missing;
      }

      // All five views were found; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ItemCoinRecordBinding((ConstraintLayout)rootView, ivIcon, tvAmount, tvBalance, tvTime, tvTitle);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
