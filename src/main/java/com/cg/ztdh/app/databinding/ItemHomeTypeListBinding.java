/*
 * Builds the item_home_type_list row, a type label, an "all" label and a nested RecyclerView, and
 * holds references to each. inflate builds the tree from the layout resource and passes its root
 * to bind. bind checks the three ids in turn and either returns a filled holder or throws, naming
 * the first missing one. The nested list gets no adapter or layout manager here, so the caller
 * must supply both.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemHomeTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvType;

  private ItemHomeTypeListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.all = all;
    this.recyclerview = recyclerview;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater without attaching yields layout params sized for it. The
    // explicit addView below attaches the row only on request.
    View root = inflater.inflate(R.layout.item_home_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTypeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The all view is checked first. A row missing both all and tv_type reports all, since the
    // block is left as soon as a lookup returns null.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All three views are non-null here. A root that is not a LinearLayout fails at this cast.
      return new ItemHomeTypeListBinding((LinearLayout) rootView, all, recyclerview, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
