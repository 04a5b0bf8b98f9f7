/*
 * Binds fm_search_rank, a FrameLayout root that is exposed both through getRoot and as the content
 * field, holding one RecyclerViewAtViewPager2. bind must find that RecyclerViewAtViewPager2 or
 * else throw.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.RecyclerViewAtViewPager2;

public final class FmSearchRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  private FmSearchRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull RecyclerViewAtViewPager2 recyclerview) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSearchRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSearchRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for LayoutParams. Attaching happens through addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fm_search_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSearchRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // content is the root itself, taken by cast rather than by lookup. A root that is not a
      // FrameLayout throws ClassCastException here, before the recyclerview search ever runs.
      FrameLayout content = (FrameLayout) rootView;
      id = R.id.recyclerview;
      RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FmSearchRankBinding((FrameLayout) rootView, content, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
