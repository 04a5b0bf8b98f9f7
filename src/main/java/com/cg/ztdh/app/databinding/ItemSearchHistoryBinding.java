/*
 * Binds the item_search_history layout, keeping its LinearLayout root and the txtSearchKey
 * TextView. Either inflate overload creates the view tree and hands it to bind. bind resolves the
 * one child and throws if it is absent.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSearchKey;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSearchKey) {
    this.rootView = rootView;
    this.txtSearchKey = txtSearchKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id = R.id.txtSearchKey;
    // findChildViewById returns null rather than throwing when it finds no view with this id. The
    // check below turns that null into a NullPointerException naming txtSearchKey.
    TextView txtSearchKey = ViewBindings.findChildViewById(rootView, id);
    if (txtSearchKey == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSearchHistoryBinding((LinearLayout) rootView, txtSearchKey);
  }
}
