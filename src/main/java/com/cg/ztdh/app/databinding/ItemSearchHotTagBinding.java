/*
 * Holds the LinearLayout root of the item_search_hot_tag layout and its txtSearchKey TextView. The
 * inflate overloads build the view and call bind, which finds that one child and throws if it is
 * missing.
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

public final class ItemSearchHotTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSearchKey;

  private ItemSearchHotTagBinding(@NonNull LinearLayout rootView,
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
  public static ItemSearchHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_hot_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotTagBinding bind(@NonNull View rootView) {
    int id = R.id.txtSearchKey;
    TextView txtSearchKey = ViewBindings.findChildViewById(rootView, id);
    if (txtSearchKey == null) {
      // The message carries the full resource name, for example com.cg.ztdh.app:id/txtSearchKey.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; the child was already checked for
    // null above.
    return new ItemSearchHotTagBinding((LinearLayout) rootView, txtSearchKey);
  }
}
