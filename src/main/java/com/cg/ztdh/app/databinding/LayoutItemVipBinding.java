/*
 * Binds the six required children of the layout_item_vip layout to final fields next to the
 * LinearLayout root: one container LinearLayout, a DrawLineTextView for the old price and four
 * TextViews. inflate turns the layout resource into views and always hands the root to bind. bind
 * checks the ids one by one in a fixed order and builds the binding only when every one is
 * present.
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

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.DrawLineTextView;

public final class LayoutItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This field is typed as DrawLineTextView, so the view found under tv_oldprice must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvOldprice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTehui;

  @NonNull
  public final TextView tvType;

  private LayoutItemVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull DrawLineTextView tvOldprice, @NonNull TextView tvPrice, @NonNull TextView tvTag,
      @NonNull TextView tvTehui, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvOldprice = tvOldprice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTehui = tvTehui;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated layout. With attachToParent true
    // the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVipBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the absent view. For
    // example, if tv_tag is missing, then ll_container, tv_oldprice and tv_price were found, id is
    // R.id.tv_tag, and the message ends with its resource name.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_oldprice;
      DrawLineTextView tvOldprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldprice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tehui;
      TextView tvTehui = ViewBindings.findChildViewById(rootView, id);
      if (tvTehui == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutItemVipBinding((LinearLayout) rootView, llContainer, tvOldprice, tvPrice,
          tvTag, tvTehui, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
