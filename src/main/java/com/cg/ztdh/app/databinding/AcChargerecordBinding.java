/*
 * Gives typed access to the views of the ac_chargerecord layout, whose root is a ConstraintLayout.
 * Both inflate methods end in bind. bind finds eight child views by resource ID in a fixed order:
 * three TextViews, three plain Views, the included title layout and a ViewPager. The title layout
 * is wrapped in its own ViewTitleLayoutBinding before the private constructor stores everything.
 * The first ID that is not found ends bind with a NullPointerException naming that ID.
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
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.R;

public final class AcChargerecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView coinTv;

  /**
   * lineCash, lineCoin and lineOrder are typed only as View, so a view of any class under those
   * IDs is accepted.
   */
  @NonNull
  public final View lineCash;

  @NonNull
  public final View lineCoin;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Typed as androidx.viewpager.widget.ViewPager, and the lookup in bind uses the same type.
   */
  @NonNull
  public final ViewPager viewPager2;

  private AcChargerecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cashTv,
      @NonNull TextView coinTv, @NonNull View lineCash, @NonNull View lineCoin,
      @NonNull View lineOrder, @NonNull TextView orderTv,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.coinTv = coinTv;
    this.lineCash = lineCash;
    this.lineCoin = lineCoin;
    this.lineOrder = lineOrder;
    this.orderTv = orderTv;
    this.titleLayout = titleLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChargerecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChargerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation and done by hand afterwards. A true attachToParent
    // therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.ac_chargerecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChargerecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; id then holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cashTv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.lineCash;
      // A View-typed lookup only fails when the ID is absent, never on class.
      View lineCash = ViewBindings.findChildViewById(rootView, id);
      if (lineCash == null) {
        break missingId;
      }

      id = R.id.lineCoin;
      View lineCoin = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin == null) {
        break missingId;
      }

      id = R.id.lineOrder;
      View lineOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder == null) {
        break missingId;
      }

      id = R.id.orderTv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title layout is stored as its own binding, not as a raw view.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.viewPager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AcChargerecordBinding((ConstraintLayout) rootView, cashTv, coinTv, lineCash,
          lineCoin, lineOrder, orderTv, binding_titleLayout, viewPager2);
    }
    // Only the first missing ID is reported; views later in the order are never checked once one
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
