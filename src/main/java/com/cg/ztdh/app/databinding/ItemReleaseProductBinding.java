/*
 * Keeps typed references to the views of one item_release_product layout: a LinearLayout root, two
 * ImageViews (btnDelete, imgPic) and a RelativeLayout. Callers either call inflate, which builds
 * the view tree and hands it to bind, or pass an already inflated view straight to bind. bind
 * looks up each child once and then builds the instance, which only returns the stored views
 * afterwards.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemReleaseProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imgPic;

  /**
   * Holds the view whose id is layout, not layout_3.
   */
  @NonNull
  public final RelativeLayout layout_3;

  private ItemReleaseProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView imgPic, @NonNull RelativeLayout layout_3) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgPic = imgPic;
    this.layout_3 = layout_3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for it; attaching is
    // done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_release_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseProductBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to one throw. id keeps the last id tried, so the
    // message names the first missing view.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout_3 = ViewBindings.findChildViewById(rootView, id);
      if (layout_3 == null) {
        break missingId;
      }

      return new ItemReleaseProductBinding((LinearLayout) rootView, btnDelete, imgPic, layout_3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
