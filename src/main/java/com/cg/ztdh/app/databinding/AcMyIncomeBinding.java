/*
 * Binds the children of the ac_my_income layout to typed final fields, so callers reach each view
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called on a
 * root that was inflated elsewhere. bind finds each required child by id, wraps the title child in
 * its own ViewTitleLayoutBinding, and only then calls the private constructor. No state is shared
 * between instances; each binding just holds the views it was given.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * once in that constructor.
 */
public final class AcMyIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView coinTip;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final View lineCash;

  @NonNull
  public final View lineCoin;

  @NonNull
  public final TextView moneyTip;

  /**
   * Held as a nested binding rather than a View, so the title child's own views are reached as
   * fields of titleLayout.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWatch;

  /**
   * Typed as androidx.viewpager.widget.ViewPager, the type bind assigns the lookup result to.
   */
  @NonNull
  public final ViewPager viewPager2;

  private AcMyIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView cashTv,
      @NonNull TextView coinTip, @NonNull TextView coinTv, @NonNull View lineCash,
      @NonNull View lineCoin, @NonNull TextView moneyTip,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCoin,
      @NonNull TextView tvMoney, @NonNull TextView tvWatch, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.coinTip = coinTip;
    this.coinTv = coinTv;
    this.lineCash = lineCash;
    this.lineCoin = lineCoin;
    this.moneyTip = moneyTip;
    this.titleLayout = titleLayout;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
    this.tvWatch = tvWatch;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout_ attributes of the root are not turned into layout
    // params, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: parent only supplies matching layout
    // params here, and attaching is done by addView below so that root stays the layout's own top
    // view.
    View root = inflater.inflate(R.layout.ac_my_income, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning a partly filled binding; rootView must be a LinearLayout, or the
   * cast before construction throws ClassCastException.
   */
  @NonNull
  public static AcMyIncomeBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A successful lookup falls through to the next one; a break leaves the block with id still
    // holding the id that failed, and the code after the block turns it into a message.
    missingId: {
      id = R.id.cashTv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.coinTip;
      TextView coinTip = ViewBindings.findChildViewById(rootView, id);
      if (coinTip == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.lineCash;
      View lineCash = ViewBindings.findChildViewById(rootView, id);
      if (lineCash == null) {
        break missingId;
      }

      id = R.id.lineCoin;
      View lineCoin = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin == null) {
        break missingId;
      }

      id = R.id.moneyTip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View and then passed to ViewTitleLayoutBinding.bind, because the field's
      // type is that binding.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      // The XML ids use underscores (tv_coin) while the fields use camel case (tvCoin), so
      // renaming an id in the layout means changing this reference.
      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the constructor receives no null views.
      return new AcMyIncomeBinding((LinearLayout) rootView, cashTv, coinTip, coinTv, lineCash,
          lineCoin, moneyTip, binding_titleLayout, tvCoin, tvMoney, tvWatch, viewPager2);
    }
    // Example: if cashTv, coinTip and coinTv are found but lineCash is not, id still equals
    // R.id.lineCash here, and getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
