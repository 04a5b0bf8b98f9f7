/*
 * Holds the views of the layout_home_header layout, a Banner and a RecyclerView under a
 * LinearLayout root. inflate builds the tree from the layout resource, and bind resolves both
 * children by id, homeBanner first and then rvGridAd. The first one not found ends the search, and
 * its resource name is put in the thrown exception.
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
import com.youth.banner.Banner;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final RecyclerView rvGridAd;

  private LayoutHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner homeBanner,
      @NonNull RecyclerView rvGridAd) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.rvGridAd = rvGridAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself.
    // Attachment, when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homeBanner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.rvGridAd;
      RecyclerView rvGridAd = ViewBindings.findChildViewById(rootView, id);
      if (rvGridAd == null) {
        break missingId;
      }

      // Both children were found. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new LayoutHomeHeaderBinding((LinearLayout) rootView, homeBanner, rvGridAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
