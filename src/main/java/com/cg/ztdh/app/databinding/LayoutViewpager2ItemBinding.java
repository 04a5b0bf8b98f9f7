/*
 * Binds the layout_viewpager2_item layout, which exposes no child views, so the binding holds only
 * its FrameLayout root. inflate builds the tree, and bind just wraps the root.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cg.ztdh.app.R;

public final class LayoutViewpager2ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutViewpager2ItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout itself. A true attachToParent adds it to
    // parent by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_viewpager2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is rejected here directly rather than through a failed
    // lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutViewpager2ItemBinding((FrameLayout) rootView);
  }
}
