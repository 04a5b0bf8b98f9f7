/*
 * Wraps the layout_filter_bar layout, a LinearLayout root that holds a filter button container and
 * a RecyclerView. inflate builds the tree and calls bind. bind first takes filterBar as the root
 * itself, then looks up the two children by id, throwing a NullPointerException that names the
 * first missing one. filterBar and getRoot() return the same object.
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

/**
 * A view binding for layout - res/layout/layout_filter_bar.xml.
 */
@SuppressWarnings("all")
public final class LayoutFilterBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is not looked up among the children.
   */
  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final LinearLayout filterBtn;

  @NonNull
  public final RecyclerView filterTabRecyclerView;

  private LayoutFilterBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filterBar,
      @NonNull LinearLayout filterBtn, @NonNull RecyclerView filterTabRecyclerView) {
    this.rootView = rootView;
    this.filterBar = filterBar;
    this.filterBtn = filterBtn;
    this.filterTabRecyclerView = filterTabRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so the layout root and not the parent is returned.
    View root = inflater.inflate(R.layout.layout_filter_bar, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-id check.
    LinearLayout filterBar = (LinearLayout) rootView;

    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.filterBtn;
      // If both filterBtn and filterTabRecyclerView are absent, filterBtn is the one named,
      // because this check breaks first.
      LinearLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filterTabRecyclerView;
      RecyclerView filterTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterTabRecyclerView == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null views.
      return new LayoutFilterBarBinding((LinearLayout) rootView, filterBar, filterBtn,
          filterTabRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
