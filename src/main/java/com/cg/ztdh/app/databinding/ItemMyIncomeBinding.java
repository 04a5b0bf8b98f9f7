/*
 * Binds the item_my_income layout, a ConstraintLayout root with three required text views. inflate
 * creates the tree and calls bind, which finds tv_money, tv_time and tv_type in that order and
 * builds the binding only when all three exist; the first missing one is named in a
 * NullPointerException.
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

public final class ItemMyIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemMyIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root are not turned into layout parameters until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView below is the only
    // attachment.
    View root = inflater.inflate(R.layout.item_my_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this block skips the return and leaves id pointing at the missing view.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyIncomeBinding((ConstraintLayout) rootView, tvMoney, tvTime, tvType);
    }
    // If only tv_time is absent, id holds R.id.tv_time and the message names it; tv_type is then
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
