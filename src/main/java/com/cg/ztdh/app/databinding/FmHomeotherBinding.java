/*
 * Binds the fm_homeother layout, whose FrameLayout root holds sixteen required views: three image
 * views, six LinearLayouts, a SmartRefreshLayout, one RecyclerViewAtViewPager2, two
 * RecyclerViewAtViewPager2H and three text views. inflate creates the tree and hands it to bind.
 * bind looks each view up by id in a fixed order and constructs the binding only once all sixteen
 * have been found. The result is a set of final references that callers read directly; nothing in
 * the class queries the tree again after bind returns.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.RecyclerViewAtViewPager2;
import com.cg.ztdh.app.view.RecyclerViewAtViewPager2H;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, and each public field refers to a
 * view that existed under the root at bind time. The fields are final and never refreshed, so a
 * view later removed from the tree is still referenced here.
 */
public final class FmHomeotherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivScrollToTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout moreType;

  @NonNull
  public final RecyclerViewAtViewPager2 recyvlerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout stickyFilterContainer;

  @NonNull
  public final LinearLayout stickyMoreType;

  @NonNull
  public final LinearLayout stickyTopLl;

  @NonNull
  public final RecyclerViewAtViewPager2H stickyTopRecyclerView;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final RecyclerViewAtViewPager2H topRecyvlerview;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are stored in the order bind passes them. Several parameters share a type (six
   * LinearLayouts, three ImageViews, three TextViews), so a swapped pair in either list would
   * still compile and silently bind the wrong view.
   */
  private FmHomeotherBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull ImageView ivScrollToTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout moreType, @NonNull RecyclerViewAtViewPager2 recyvlerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout stickyFilterContainer,
      @NonNull LinearLayout stickyMoreType, @NonNull LinearLayout stickyTopLl,
      @NonNull RecyclerViewAtViewPager2H stickyTopRecyclerView, @NonNull LinearLayout topLl,
      @NonNull RecyclerViewAtViewPager2H topRecyvlerview, @NonNull TextView tvCount,
      @NonNull TextView tvLook, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivScrollToTop = ivScrollToTop;
    this.llBottom = llBottom;
    this.moreType = moreType;
    this.recyvlerview = recyvlerview;
    this.refreshLayout = refreshLayout;
    this.stickyFilterContainer = stickyFilterContainer;
    this.stickyMoreType = stickyMoreType;
    this.stickyTopLl = stickyTopLl;
    this.stickyTopRecyclerView = stickyTopRecyclerView;
    this.topLl = topLl;
    this.topRecyvlerview = topRecyvlerview;
    this.tvCount = tvCount;
    this.tvLook = tvLook;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomeotherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build LayoutParams from, so the root's
    // layout_ attributes take effect only once a caller adds it to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomeotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater turn the root's layout attributes into
    // parent-typed LayoutParams without attaching it. addView then attaches the root with those
    // params.
    View root = inflater.inflate(R.layout.fm_homeother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomeotherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When several views are absent, only the earliest in this order is reported. For example, if
    // both tv_count and tv_name are missing, the exception names tv_count.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivScrollToTop;
      ImageView ivScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.moreType;
      LinearLayout moreType = ViewBindings.findChildViewById(rootView, id);
      if (moreType == null) {
        break missingId;
      }

      id = R.id.recyvlerview;
      // findChildViewById is generic, so the declared type is checked only on assignment. A view
      // with this id that is not a RecyclerViewAtViewPager2 raises ClassCastException here instead
      // of the missing-view exception.
      RecyclerViewAtViewPager2 recyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (recyvlerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stickyFilterContainer;
      LinearLayout stickyFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyFilterContainer == null) {
        break missingId;
      }

      id = R.id.stickyMoreType;
      LinearLayout stickyMoreType = ViewBindings.findChildViewById(rootView, id);
      if (stickyMoreType == null) {
        break missingId;
      }

      id = R.id.stickyTopLl;
      LinearLayout stickyTopLl = ViewBindings.findChildViewById(rootView, id);
      if (stickyTopLl == null) {
        break missingId;
      }

      id = R.id.stickyTopRecyclerView;
      // This lookup and the one for topRecyvlerview are separate ids of the same
      // RecyclerViewAtViewPager2H type, and each must be present on its own.
      RecyclerViewAtViewPager2H stickyTopRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickyTopRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.topRecyvlerview;
      RecyclerViewAtViewPager2H topRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyvlerview == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has succeeded. A root of another
      // type therefore gets past all sixteen searches and then fails with ClassCastException.
      return new FmHomeotherBinding((FrameLayout) rootView, ivClose, ivImage, ivScrollToTop,
          llBottom, moreType, recyvlerview, refreshLayout, stickyFilterContainer, stickyMoreType,
          stickyTopLl, stickyTopRecyclerView, topLl, topRecyvlerview, tvCount, tvLook, tvName);
    }
    // id still holds the value assigned just before the break, which is the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
