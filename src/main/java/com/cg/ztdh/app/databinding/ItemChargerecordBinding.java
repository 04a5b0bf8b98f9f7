/*
 * Holds typed references to the money, time, type and VIP-days text views of the item_chargerecord
 * layout. Each inflate overload creates the layout and forwards its root to bind. bind resolves
 * the four views in a fixed order and throws if any is absent, so a returned binding always has
 * every field set.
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

public final class ItemChargerecordBinding
  implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvType;
  @NonNull
  public final TextView tvVipDays;

  private ItemChargerecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvVipDays) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVipDays = tvVipDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemChargerecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargerecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so inflate returns the item root rather than the
    // parent; the root is added by hand instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chargerecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargerecordBinding bind(@NonNull View rootView) {
    int id = R.id.tv_money;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // code after it can name that view.
    missing: {
      TextView tvMoney = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missing;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missing;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missing;
      }

      id = R.id.tv_vip_days;
      TextView tvVipDays = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvVipDays == null) {
        break missing;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemChargerecordBinding((ConstraintLayout)rootView, tvMoney, tvTime, tvType, tvVipDays);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
