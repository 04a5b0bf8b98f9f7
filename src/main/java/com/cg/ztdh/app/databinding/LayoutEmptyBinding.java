/*
 * Wraps the layout_empty layout, whose only bound view is its LinearLayout root. inflate builds
 * the tree and calls bind, which looks up no children. The llNodata field and getRoot() therefore
 * return the same object, and bind cannot fail with a missing-view message.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cg.ztdh.app.R;

/**
 * A view binding for layout - res/layout/layout_empty.xml.
 */
@SuppressWarnings("all")
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; there is no separate child.
   */
  @NonNull
  public final LinearLayout llNodata;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNodata) {
    this.rootView = rootView;
    this.llNodata = llNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned; a true attachToParent needs a non-null
    // parent below.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // The null check stands in for the child lookups this binding does not make, so a null root
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    LinearLayout llNodata = (LinearLayout) rootView;

    return new LayoutEmptyBinding((LinearLayout) rootView, llNodata);
  }
}
