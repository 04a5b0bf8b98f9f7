/*
 * Binds fm_rank, whose root is itself a SmartRefreshLayout wrapping a RecyclerView. bind looks up
 * only the RecyclerView; the refresh layout is the root, so the refreshLayout field and getRoot()
 * return the same object.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FmRankBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FmRankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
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
  public static FmRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, the only id the exception below can ever name is recyclerview.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root. If the layout's root is some
      // other type, this cast throws ClassCastException, not the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FmRankBinding((SmartRefreshLayout) rootView, recyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
