/*
 * Binds the activity_rank layout, whose root is a ConstraintLayout, to fourteen typed child views.
 * inflate creates the tree and hands its root to bind. bind finds each child by id in a fixed
 * order, and the first one not found ends the search with a NullPointerException naming that id.
 * Only when all are found does it cast the root and build the binding, so every public field is
 * non-null. header_bg and v_category_divider are bound as plain View, so only View methods are
 * available on them without a cast.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cg.ztdh.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind's cast fails with ClassCastException if
   * the passed view is anything other than a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout categoryTabLayout;

  @NonNull
  public final View headerBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * A Material TabLayout that the binding only stores; tab setup and any link to viewPager are
   * left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCategoryMovie;

  @NonNull
  public final TextView tvCategoryShort;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View vCategoryDivider;

  /**
   * A ViewPager2 from androidx.viewpager2, not the older ViewPager held by the my-content binding,
   * so the calls made on it differ, for example registerOnPageChangeCallback.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout categoryTabLayout, @NonNull View headerBg, @NonNull ImageView ivBack,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivTrophy, @NonNull LinearLayout llUpdate,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCategoryMovie,
      @NonNull TextView tvCategoryShort, @NonNull TextView tvRankTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull View vCategoryDivider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.categoryTabLayout = categoryTabLayout;
    this.headerBg = headerBg;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivTrophy = ivTrophy;
    this.llUpdate = llUpdate;
    this.tabLayout = tabLayout;
    this.tvCategoryMovie = tvCategoryMovie;
    this.tvCategoryShort = tvCategoryShort;
    this.tvRankTitle = tvRankTitle;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vCategoryDivider = vCategoryDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent while still returning the root. addView below attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this order, so if category_tab_layout and the pager are both missing, the
      // exception names category_tab_layout and later ids are never tried.
      id = R.id.category_tab_layout;
      LinearLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      // This id and the pager's are camelCase, unlike the rest. The R constant must match the
      // layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_category_movie;
      TextView tvCategoryMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryMovie == null) {
        break missingId;
      }

      id = R.id.tv_category_short;
      TextView tvCategoryShort = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryShort == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_category_divider;
      View vCategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast and construction happen only after every lookup succeeds. A root that is not a
      // ConstraintLayout therefore surfaces as a ClassCastException, not the missing-view error.
      return new ActivityRankBinding((ConstraintLayout) rootView, categoryTabLayout, headerBg, ivBack,
          ivRefresh, ivTrophy, llUpdate, tabLayout, tvCategoryMovie, tvCategoryShort, tvRankTitle,
          tvTitle, tvUpdate, vCategoryDivider, viewPager);
    }
    // Only a break reaches here. id still names the failed lookup, which getResourceName expands
    // to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
