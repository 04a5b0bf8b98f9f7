/*
 * Inflates the item_paytype layout and holds its LinearLayout root together with two image views
 * and a text view. The inflate overloads funnel into bind. bind looks up three children by ID and
 * treats the root itself as llContent. A binding is returned only if every lookup succeeds;
 * otherwise a NullPointerException names the missing ID.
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

public final class ItemPaytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvType;

  private ItemPaytypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivTag, @NonNull LinearLayout llContent, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivTag = ivTag;
    this.llContent = llContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaytypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order iv_check, iv_tag, tv_type, and the first null one decides the
      // error message.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // and reused; llContent and getRoot are the same view.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPaytypeBinding((LinearLayout) rootView, ivCheck, ivTag, llContent, tvType);
    }
    // Converts the stored numeric ID into its resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
