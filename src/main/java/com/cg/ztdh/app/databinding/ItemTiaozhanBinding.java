/*
 * Gives typed access to a LinearLayout root holding two ImageViews, two plain Views, two nested
 * containers and two TextViews. The inflate overloads create the tree and call bind. bind resolves
 * eight ids in a fixed order and throws with the resource name of the first one missing. Every
 * child is found by lookup and none reuses the root, so each field is a distinct view below
 * rootView.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemTiaozhanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRound;

  /**
   * Declared as plain View, so any view class under this id passes bind without a type check.
   */
  @NonNull
  public final View ivTag;

  @NonNull
  public final View ivTag2;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Must be a RelativeLayout; any other class under ll_round fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final RelativeLayout llRound;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so the only way to get an instance is bind, after all eight lookups succeed.
   */
  private ItemTiaozhanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivRound, @NonNull View ivTag, @NonNull View ivTag2,
      @NonNull LinearLayout llBg, @NonNull RelativeLayout llRound, @NonNull TextView tvCount,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRound = ivRound;
    this.ivTag = ivTag;
    this.ivTag2 = ivTag2;
    this.llBg = llBg;
    this.llRound = llRound;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiaozhanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiaozhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, so inflate returns the item root. It is
    // attached through addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tiaozhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiaozhanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is iv_img, iv_round, iv_tag, iv_tag2, ll_bg, ll_round, tv_count, tv_money. That
    // order decides which missing id is reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_round;
      ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      // Assigned to View, so only the id's presence is checked here, not the view's class.
      View ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      View ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_round;
      RelativeLayout llRound = ViewBindings.findChildViewById(rootView, id);
      if (llRound == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found, so a wrong root
      // type is the last failure reported.
      return new ItemTiaozhanBinding((LinearLayout) rootView, ivImg, ivRound, ivTag, ivTag2, llBg,
          llRound, tvCount, tvMoney);
    }
    // Example: if both ll_bg and tv_money are absent, id stops at R.id.ll_bg and the message names
    // only id/ll_bg. tv_money is reported only after ll_bg exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
