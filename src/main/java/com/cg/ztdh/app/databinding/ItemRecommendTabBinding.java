/*
 * Holds the two children of the item_recommend_tab layout, an indicator view and a tab label,
 * beside its LinearLayout root. inflate produces the tree, bind finds tabIndicator and then tvTab
 * by id, and the constructor runs only when both exist.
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

public final class ItemRecommendTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the View type is required, so this lookup never needs a subclass cast.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tvTab;

  private ItemRecommendTabBinding(@NonNull LinearLayout rootView, @NonNull View tabIndicator,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params even though the inflater itself never
    // attaches it.
    View root = inflater.inflate(R.layout.item_recommend_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tabIndicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new ItemRecommendTabBinding((LinearLayout) rootView, tabIndicator, tvTab);
    }
    // Reached only through a break, so id names whichever of tabIndicator or tvTab was found
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
