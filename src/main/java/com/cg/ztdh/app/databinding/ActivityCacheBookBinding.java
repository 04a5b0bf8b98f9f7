/*
 * Gives typed access to the list and title bar of the cache book layout. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up both views in order and throws
 * with the name of the first missing ID, otherwise returning a binding whose fields stay fixed.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.TitleBar;

public final class ActivityCacheBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCacheBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCacheBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only in the next step, and only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_cache_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCacheBookBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so if recycler_view is found but title_bar is not, the
    // exception message names title_bar.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityCacheBookBinding((LinearLayout) rootView, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
