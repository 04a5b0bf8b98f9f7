/*
 * Gives typed access to a tab item made of a ConstraintLayout root and one TextView. bind looks up
 * that single child and throws with its resource name if it is absent. The inflate overloads only
 * inflate the layout and delegate to bind.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemSortTabUnderlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvType;

  private ItemSortTabUnderlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortTabUnderlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortTabUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the result is always the item root. addView
    // runs only when the flag is true, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.item_sort_tab_underline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortTabUnderlineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a single lookup, R.id.tv_type is the only id that can reach the throw below.
    missingId: {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after tv_type is found. A wrong root type therefore throws
      // ClassCastException rather than the missing-view error.
      return new ItemSortTabUnderlineBinding((ConstraintLayout) rootView, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
