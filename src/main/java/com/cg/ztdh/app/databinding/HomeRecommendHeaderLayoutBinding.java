/*
 * Binds the home_recommend_header_layout layout, whose root is itself a Banner. inflate inflates
 * the layout and passes the root to bind. bind does no child lookups; it casts the root and stores
 * that same object in both fields.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cg.ztdh.app.R;
import com.youth.banner.Banner;

public final class HomeRecommendHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final Banner banner;

  private HomeRecommendHeaderLayoutBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the Banner itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_recommend_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendHeaderLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, because there is no child lookup that would fail first. A null root gives
    // a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Banner. No missing-id error can occur, since
    // nothing else is looked up.
    Banner banner = (Banner) rootView;

    return new HomeRecommendHeaderLayoutBinding((Banner) rootView, banner);
  }
}
