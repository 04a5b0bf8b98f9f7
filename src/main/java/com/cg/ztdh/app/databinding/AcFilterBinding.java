/*
 * Binds the ac_filter layout: a title bar with back button and title, a reset action, hot and new
 * sort labels, pay type and update status filter rows, four RecyclerViews and a
 * SmartRefreshLayout. inflate creates the tree from that layout and calls bind. bind looks up
 * thirteen children directly, with no nested bindings, in the same order as the constructor's
 * parameters. The object is built only after every lookup returns a view; the first absent one
 * ends the call with a NullPointerException naming it.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is LinearLayout because bind casts
   * the layout's root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout payTypeFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvUpdateStatus;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSortHot;

  @NonNull
  public final TextView tvSortNew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout updateStatusFilter;

  /**
   * Parameter order must match the call at the end of bind, since many neighbours share a type:
   * the four RecyclerViews, or the four TextViews, would still compile if swapped.
   */
  private AcFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout payTypeFilter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvClassify, @NonNull RecyclerView rvPayType,
      @NonNull RecyclerView rvUpdateStatus, @NonNull RecyclerView rvVideo,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvReset, @NonNull TextView tvSortHot,
      @NonNull TextView tvSortNew, @NonNull TextView tvTitle,
      @NonNull LinearLayout updateStatusFilter) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.payTypeFilter = payTypeFilter;
    this.refreshLayout = refreshLayout;
    this.rvClassify = rvClassify;
    this.rvPayType = rvPayType;
    this.rvUpdateStatus = rvUpdateStatus;
    this.rvVideo = rvVideo;
    this.titleBar = titleBar;
    this.tvReset = tvReset;
    this.tvSortHot = tvSortHot;
    this.tvSortNew = tvSortNew;
    this.tvTitle = tvTitle;
    this.updateStatusFilter = updateStatusFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached; addView below
    // does that, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so when a lookup returns null and breaks out
    // of the block, id names exactly the view that was absent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.payTypeFilter;
      LinearLayout payTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (payTypeFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById searches below rootView and casts its result to the declared type, so a
      // view of some other class under this ID fails with ClassCastException here rather than
      // producing null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvClassify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rvPayType;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.rvUpdateStatus;
      RecyclerView rvUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdateStatus == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSortHot;
      TextView tvSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHot == null) {
        break missingId;
      }

      id = R.id.tvSortNew;
      TextView tvSortNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updateStatusFilter;
      LinearLayout updateStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusFilter == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the inflated root to
      // be a LinearLayout.
      return new AcFilterBinding((LinearLayout) rootView, ivBack, payTypeFilter, refreshLayout,
          rvClassify, rvPayType, rvUpdateStatus, rvVideo, titleBar, tvReset, tvSortHot, tvSortNew,
          tvTitle, updateStatusFilter);
    }
    // Only runs after a break; for example, with rvVideo absent the message ends in id/rvVideo and
    // the remaining six views were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
