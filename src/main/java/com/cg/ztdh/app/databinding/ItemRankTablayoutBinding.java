/*
 * Binds the item_rank_tablayout layout, a LinearLayout holding a title text view and a plain view
 * referenced as vwTag. inflate creates the tree, and bind builds the binding only when both
 * children are found by id.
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

public final class ItemRankTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitle;

  /**
   * Typed as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vwTag;

  private ItemRankTablayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tabTitle,
      @NonNull View vwTag) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.vwTag = vwTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTablayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tab_title is checked before vw_tag, so if both are absent only tab_title appears in the
    // exception.
    missingId: {
      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.vw_tag;
      View vwTag = ViewBindings.findChildViewById(rootView, id);
      if (vwTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; the
      // root is exposed only through getRoot.
      return new ItemRankTablayoutBinding((LinearLayout) rootView, tabTitle, vwTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
