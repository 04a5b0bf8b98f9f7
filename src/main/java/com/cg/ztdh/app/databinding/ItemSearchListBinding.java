/*
 * Keeps the ConstraintLayout root of the item_search_list layout together with its
 * tv_search_result TextView. inflate creates the view and hands it to bind, which resolves that
 * single child once.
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

public final class ItemSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchResult;

  private ItemSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything, and because there is no parent, the root's layout_
    // attributes are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    int id = R.id.tv_search_result;
    // A null result means no view with the tv_search_result id was found under the root. The code
    // then throws instead of building a binding with a null field.
    TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
    if (tvSearchResult == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSearchListBinding((ConstraintLayout) rootView, tvSearchResult);
  }
}
