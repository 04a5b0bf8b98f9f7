/*
 * Binds the item_search_hot_list layout: a ConstraintLayout root, a RecyclerView, a TextView and a
 * plain View. inflate creates the tree and passes it to bind. bind finds the three children by id
 * and also stores the root a second time as content.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemSearchHotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBg;

  private ItemSearchHotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RecyclerView list, @NonNull TextView title,
      @NonNull View topBg) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
    this.title = title;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups go list, then title, then topBg; the first that returns null leaves its id in id
      // and jumps past the return to the throw.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Typed as a plain View, so any view class carrying the topBg id passes this check.
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      return new ItemSearchHotListBinding((ConstraintLayout) rootView, content, list, title, topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
