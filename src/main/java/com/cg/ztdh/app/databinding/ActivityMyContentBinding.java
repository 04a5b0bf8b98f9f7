/*
 * Binds the activity_my_content layout to typed references for sixteen child views and its
 * LinearLayout root. inflate turns the layout into a view tree and passes the root to bind, which
 * looks up each child by id and hands them all to the private constructor. If a lookup returns
 * null, bind stops with a NullPointerException naming that id. A returned binding therefore holds
 * every view, and each public field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.R;

public final class ActivityMyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDeleteBar;

  @NonNull
  public final LinearLayout llSubTab;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvJuchang;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPianku;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDeleteBar, @NonNull LinearLayout llSubTab,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvBuy, @NonNull TextView tvCollect,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvHistory,
      @NonNull TextView tvJuchang, @NonNull TextView tvLike, @NonNull TextView tvPianku,
      @NonNull TextView tvRecordCount, @NonNull TextView tvSelectAll, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llDeleteBar = llDeleteBar;
    this.llSubTab = llSubTab;
    this.rlToolbar = rlToolbar;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHistory = tvHistory;
    this.tvJuchang = tvJuchang;
    this.tvLike = tvLike;
    this.tvPianku = tvPianku;
    this.tvRecordCount = tvRecordCount;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container, and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout parameters for the
    // root, and addView below does the attaching. This way inflate returns the layout root for
    // bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: a null result breaks out to the throw
    // after the block, while full success returns from inside it. Lookups run in this order, so if
    // several views are missing, only the earliest is reported, such as iv_back before tv_title.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches only rootView's children, not rootView itself, and finds
      // nothing when rootView is not a ViewGroup. A view with this id but of another class fails
      // with ClassCastException at this assignment instead of reaching the null check.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_delete_bar;
      LinearLayout llDeleteBar = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteBar == null) {
        break missingId;
      }

      id = R.id.ll_sub_tab;
      LinearLayout llSubTab = ViewBindings.findChildViewById(rootView, id);
      if (llSubTab == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_juchang;
      TextView tvJuchang = ViewBindings.findChildViewById(rootView, id);
      if (tvJuchang == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_pianku;
      TextView tvPianku = ViewBindings.findChildViewById(rootView, id);
      if (tvPianku == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all sixteen lookups succeed.
      return new ActivityMyContentBinding((LinearLayout) rootView, ivBack, llDeleteBar, llSubTab,
          rlToolbar, tvBuy, tvCollect, tvDelete, tvEdit, tvHistory, tvJuchang, tvLike, tvPianku,
          tvRecordCount, tvSelectAll, tvTitle, viewPager);
    }
    // Reached only by a break, with id still set to the failed lookup. getResourceName expands it
    // to package:type/name form, so a missing tv_buy gives a message ending in id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
