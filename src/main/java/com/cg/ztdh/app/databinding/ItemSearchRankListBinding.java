/*
 * Gives typed access to the search rank list row: a LinearLayout root, an ImageView and a
 * TextView. The inflate overloads delegate to bind. bind takes the root itself as llContent and
 * then looks up the two children in a fixed order. If one is absent, it throws with the missing
 * id's resource name.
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

public final class ItemSearchRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it without any lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView num;

  @NonNull
  public final TextView tvName;

  private ItemSearchRankListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ImageView num, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.num = num;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the row root is what gets bound.
    // The parent only supplies layout params, and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRankListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of a missing-view error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.num;
      // Searches only below the root, so the root's own id cannot satisfy this lookup.
      ImageView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchRankListBinding((LinearLayout) rootView, llContent, num, tvName);
    }
    // id holds R.id.num or R.id.tv_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
