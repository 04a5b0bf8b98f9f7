/*
 * Exposes the background view, image and title of the item_recommend_tablayout layout as typed
 * fields under a ConstraintLayout root. inflate builds the tree and defers to bind, which resolves
 * bg, tab_img and tab_title in that order and throws on the first missing id; only a full set
 * reaches the private constructor.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemRecommendTablayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so its layout element may be of any view class.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView tabTitle;

  private ItemRecommendTablayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView tabImg, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.tabImg = tabImg;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce params from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTablayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tab_img;
      // An element with this id that is not an ImageView fails with ClassCastException at this
      // assignment.
      ImageView tabImg = ViewBindings.findChildViewById(rootView, id);
      if (tabImg == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root is not searched for; casting it here throws ClassCastException unless the layout
      // root is a ConstraintLayout.
      return new ItemRecommendTablayoutBinding((ConstraintLayout) rootView, bg, tabImg, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
