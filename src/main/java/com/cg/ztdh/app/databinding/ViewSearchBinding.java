/*
 * Binds `view_search`, a layout whose root is itself a `SearchView`, so `searchView` and
 * `getRoot()` return the same object. `inflate` builds the view and passes it to `bind`, which
 * checks the root for null and casts it.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.SearchView;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  @NonNull
  public final SearchView searchView;

  private ViewSearchBinding(@NonNull SearchView rootView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // This explicit null check makes a null root fail with the message `rootView`.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast instead of searched for a child, so a root of any other class throws
    // `ClassCastException`.
    SearchView searchView = (SearchView) rootView;

    return new ViewSearchBinding((SearchView) rootView, searchView);
  }
}
