/*
 * Binds the fm_collect layout, whose root is a SmartRefreshLayout. It exposes that root as
 * refreshLayout and the RecyclerViewAtViewPager2 inside it as recyclerview. inflate builds the
 * tree and hands it to bind. bind needs a single lookup and throws, naming recyclerview's id, if
 * that view is absent.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FmCollectBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FmCollectBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerViewAtViewPager2 recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCollectBinding bind(@NonNull View rootView) {
    // With a single lookup, no labeled block is needed; the throw sits directly at the null check.
    int id = R.id.recyclerview;
    RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
    if (recyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast here and again in the constructor call, giving one object seen through two
    // fields. A root of another type throws ClassCastException at this line.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new FmCollectBinding((SmartRefreshLayout) rootView, recyclerview, refreshLayout);
  }
}
