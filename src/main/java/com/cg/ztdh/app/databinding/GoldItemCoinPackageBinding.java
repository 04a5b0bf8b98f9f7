/*
 * Binds the gold_item_coin_package layout: an ImageView, a ConstraintLayout container and four
 * TextViews, looked up by id under a FrameLayout root. Both inflate overloads end in bind. bind
 * walks the ids in a fixed order inside a labeled block and builds the binding only when every
 * lookup succeeds. The first missing view ends the walk and is reported through a
 * NullPointerException carrying its resource name, so the public fields are never null on a
 * returned instance.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class GoldItemCoinPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  /**
   * The lookup result is cast on assignment, so a view of another class under ll_container makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvGiftTag;

  @NonNull
  public final TextView tvGiftText;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private GoldItemCoinPackageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvCoinAmount,
      @NonNull TextView tvGiftTag, @NonNull TextView tvGiftText, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.llContainer = llContainer;
    this.tvCoinAmount = tvCoinAmount;
    this.tvGiftTag = tvGiftTag;
    this.tvGiftText = tvGiftText;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldItemCoinPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldItemCoinPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root. parent must be non-null
    // when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.gold_item_coin_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldItemCoinPackageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // For example, if iv_coin and ll_container exist but tv_coin_amount does not, the block is
      // left with id equal to R.id.tv_coin_amount, and the later lookups are skipped.
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_coin_amount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_tag;
      TextView tvGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTag == null) {
        break missingId;
      }

      id = R.id.tv_gift_text;
      TextView tvGiftText = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new GoldItemCoinPackageBinding((FrameLayout) rootView, ivCoin, llContainer,
          tvCoinAmount, tvGiftTag, tvGiftText, tvPrice);
    }
    // id is the first missing view's id in lookup order, turned into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
