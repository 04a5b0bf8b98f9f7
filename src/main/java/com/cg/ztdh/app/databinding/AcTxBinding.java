/*
 * Binds the ac_tx layout, rooted in a LinearLayout, to typed fields for its text views, list,
 * container and an included title layout. inflate turns the resource into views and passes the
 * root to bind. bind resolves bangding, ll_ali, recyclerview, titleLayout, tv_balance, tv_rule and
 * tv_withdraw in that order, and stops at the first absent one with a NullPointerException naming
 * it. The included title area is wrapped in its own ViewTitleLayoutBinding, so its children are
 * reached through titleLayout.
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

public final class AcTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bangding;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested binding, not a View, built by ViewTitleLayoutBinding.bind from the child with id
   * titleLayout.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Several parameters are TextViews, so the argument order at the return in bind must match this
   * list exactly; a swap compiles but wires the wrong view.
   */
  private AcTxBinding(@NonNull LinearLayout rootView, @NonNull TextView bangding,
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
  public static AcTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent; with null, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ac_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bangding;
      TextView bangding = ViewBindings.findChildViewById(rootView, id);
      if (bangding == null) {
        break missingId;
      }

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
      // Bound before tv_balance and the later ids are checked, so this runs even when bind
      // ultimately throws for a later missing view.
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

      return new AcTxBinding((LinearLayout) rootView, bangding, llAli, recyclerview,
          binding_titleLayout, tvBalance, tvRule, tvWithdraw);
    }
    // With only ll_ali absent, id still holds R.id.ll_ali, so the message ends with id/ll_ali.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
