/*
 * Binds the children of the ac_mybalance layout, a mix of text views, a LinearLayout, a
 * RecyclerView and a title child, to typed final fields. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up seven children in order and wraps the title child in a
 * ViewTitleLayoutBinding. It then casts the root to LinearLayout and calls the private
 * constructor. A missing child ends bind with a NullPointerException that names its resource.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

/**
 * The private constructor leaves bind as the only way to create an instance; fields are final and
 * assigned once.
 */
public final class AcMybalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bangding;

  /**
   * A LinearLayout child, not a TextView; bind's lookup result is cast to this type when it is
   * assigned.
   */
  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Nested binding, so the views inside the title child are reached through it.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdraw;

  private AcMybalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView bangding,
      @NonNull LinearLayout llAli, @NonNull RecyclerView recyclerview,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvBalance,
      @NonNull TextView tvRule, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.bangding = bangding;
    this.llAli = llAli;
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
    this.tvBalance = tvBalance;
    this.tvRule = tvRule;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMybalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes give no layout params, and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMybalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens through addView below.
    View root = inflater.inflate(R.layout.ac_mybalance, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; rootView must be a LinearLayout.
   */
  @NonNull
  public static AcMybalanceBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // On a break, control skips the return and id names the lookup that failed.
    missingId: {
      id = R.id.bangding;
      TextView bangding = ViewBindings.findChildViewById(rootView, id);
      if (bangding == null) {
        break missingId;
      }

      // The XML id ll_ali maps to the field llAli; a view with this id that is not a LinearLayout
      // fails with ClassCastException at this assignment.
      id = R.id.ll_ali;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The found view is wrapped before the next lookup; the constructor stores this binding, not
      // the raw view.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new AcMybalanceBinding((LinearLayout) rootView, bangding, llAli, recyclerview,
          binding_titleLayout, tvBalance, tvRule, tvWithdraw);
    }
    // Example: if bangding, llAli and recyclerview are found but the title child is not, id equals
    // R.id.titleLayout, and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
