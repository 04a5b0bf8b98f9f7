/*
 * Binds the gold_item_vip_package layout: an ImageView, a ConstraintLayout container and five
 * TextViews, found by id under a FrameLayout root. inflate inflates the layout and passes the root
 * to bind. bind runs the seven lookups in a fixed order inside a labeled block. Only when all
 * succeed does it call the private constructor. The first missing view stops the sequence, and
 * bind throws a NullPointerException naming that id, so callers never see a binding with an absent
 * view.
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

public final class GoldItemVipPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The lookup result is cast on assignment, so a view of another class under ll_container makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldprice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind after all seven lookups passed.
   */
  private GoldItemVipPackageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvDesc, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvOldprice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOldprice = tvOldprice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldItemVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldItemVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value handed to bind is the layout root. parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.gold_item_vip_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldItemVipPackageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup and keeps the failing one on a break. For example, if
      // iv_icon through tv_name are found but tv_oldprice is missing, the block exits with id
      // equal to R.id.tv_oldprice, and tv_price is never looked up.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oldprice;
      TextView tvOldprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldprice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new GoldItemVipPackageBinding((FrameLayout) rootView, ivIcon, llContainer, tvDesc,
          tvLabel, tvName, tvOldprice, tvPrice);
    }
    // Only reachable through a break, so id is the first missing view. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
