/*
 * Gives typed access to the ac_chargeresult layout, whose root is a LinearLayout, through two
 * ImageViews and three TextViews. Both inflate methods delegate to bind. bind looks up the five
 * views by ID in a fixed order and builds the binding only when all of them are found; otherwise
 * it throws a NullPointerException that names the first missing ID.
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

public final class AcChargeresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDiscribe;

  @NonNull
  public final TextView tvType;

  private AcChargeresultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivType, @NonNull TextView tvBack, @NonNull TextView tvDiscribe,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivType = ivType;
    this.tvBack = tvBack;
    this.tvDiscribe = tvDiscribe;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChargeresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChargeresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ac_chargeresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChargeresultBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; id then holds the ID that was not found.
    int id;
    // Lookups run in the order close icon, type icon, back, description, type text, so with two
    // views missing, the earlier one is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_discribe;
      TextView tvDiscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscribe == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that is the layout's root type; any other root throws
      // ClassCastException.
      return new AcChargeresultBinding((LinearLayout) rootView, ivClose, ivType, tvBack, tvDiscribe,
          tvType);
    }
    // getResourceName converts the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
