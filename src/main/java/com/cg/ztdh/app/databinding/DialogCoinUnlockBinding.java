/*
 * Gives typed access to the fourteen named views of the dialog_coin_unlock layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child in a
 * fixed order and, once all are found, hands them to the private constructor. The first missing
 * view ends the lookup with an exception naming its id. Each field is final and set once.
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

public final class DialogCoinUnlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCostAll;

  @NonNull
  public final TextView tvCostOne;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnlockAll;

  @NonNull
  public final TextView tvUnlockOne;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWelfare;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   */
  private DialogCoinUnlockBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull View lineAll, @NonNull LinearLayout llAll, @NonNull LinearLayout llCost,
      @NonNull LinearLayout llOne, @NonNull TextView tvBalance, @NonNull TextView tvCostAll,
      @NonNull TextView tvCostOne, @NonNull TextView tvEpisode, @NonNull TextView tvTip,
      @NonNull TextView tvUnlockAll, @NonNull TextView tvUnlockOne, @NonNull TextView tvVip,
      @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineAll = lineAll;
    this.llAll = llAll;
    this.llCost = llCost;
    this.llOne = llOne;
    this.tvBalance = tvBalance;
    this.tvCostAll = tvCostAll;
    this.tvCostOne = tvCostOne;
    this.tvEpisode = tvEpisode;
    this.tvTip = tvTip;
    this.tvUnlockAll = tvUnlockAll;
    this.tvUnlockOne = tvUnlockOne;
    this.tvVip = tvVip;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply the root's layout
    // params. The result stays the layout's own root, which is what bind needs, and attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.dialog_coin_unlock, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinUnlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and break at the first null, skipping the return. For example, if
    // iv_close and line_all are found but ll_all is not, id is R.id.ll_all and the later ids are
    // never searched.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches below the root, not the root itself, and gives null if the root
      // is not a ViewGroup. A view of another class under this id throws ClassCastException at the
      // assignment instead of breaking out.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_all;
      View lineAll = ViewBindings.findChildViewById(rootView, id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cost_all;
      TextView tvCostAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCostAll == null) {
        break missingId;
      }

      id = R.id.tv_cost_one;
      TextView tvCostOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCostOne == null) {
        break missingId;
      }

      id = R.id.tv_episode;
      TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unlock_all;
      TextView tvUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAll == null) {
        break missingId;
      }

      id = R.id.tv_unlock_one;
      TextView tvUnlockOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockOne == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      return new DialogCoinUnlockBinding(rootView, ivClose, lineAll, llAll, llCost, llOne,
          tvBalance, tvCostAll, tvCostOne, tvEpisode, tvTip, tvUnlockAll, tvUnlockOne, tvVip,
          tvWelfare);
    }
    // Converts the numeric id to its full resource name so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
