/*
 * Holds typed references to the views of the book source edit layout: four theme checkboxes, a
 * type spinner, a tab strip, a list and a title bar. Callers reach them without repeated ID
 * lookups. Either inflate overload inflates the layout and passes the new root to bind. Callers
 * that already hold an inflated root call bind directly. bind resolves all eight IDs once, and
 * afterwards the public final fields and getRoot never change for the life of the object.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.ThemeCheckBox;
import com.cg.ztdh.app.read.TitleBar;
import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private and only bind calls it, so an instance exists only when every
 * required view was found under the same root.
 */
public final class ActivityBookSourceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbIsEnable;

  @NonNull
  public final ThemeCheckBox cbIsEnableCookie;

  @NonNull
  public final ThemeCheckBox cbIsEnableExplore;

  @NonNull
  public final ThemeCheckBox cbIsEnableReview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityBookSourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox cbIsEnable, @NonNull ThemeCheckBox cbIsEnableCookie,
      @NonNull ThemeCheckBox cbIsEnableExplore, @NonNull ThemeCheckBox cbIsEnableReview,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatSpinner spType,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cbIsEnable = cbIsEnable;
    this.cbIsEnableCookie = cbIsEnableCookie;
    this.cbIsEnableExplore = cbIsEnableExplore;
    this.cbIsEnableReview = cbIsEnableReview;
    this.recyclerView = recyclerView;
    this.spType = spType;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters for the root,
    // while adding the view is left to the next step so it happens at most once.
    View root = inflater.inflate(R.layout.activity_book_source_edit, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first ID that failed. If
    // cb_is_enable is found but cb_is_enable_cookie is not, the message ends with
    // id/cb_is_enable_cookie and the later lookups never run.
    int id;
    // The labeled block gives every failed lookup one shared error path below; the only way to
    // leave it other than the return is a break.
    missingId: {
      id = R.id.cb_is_enable;
      ThemeCheckBox cbIsEnable = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnable == null) {
        break missingId;
      }

      id = R.id.cb_is_enable_cookie;
      ThemeCheckBox cbIsEnableCookie = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnableCookie == null) {
        break missingId;
      }

      id = R.id.cb_is_enable_explore;
      ThemeCheckBox cbIsEnableExplore = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnableExplore == null) {
        break missingId;
      }

      id = R.id.cb_is_enable_review;
      ThemeCheckBox cbIsEnableReview = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnableReview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sp_type;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBookSourceEditBinding((LinearLayout) rootView, cbIsEnable,
          cbIsEnableCookie, cbIsEnableExplore, cbIsEnableReview, recyclerView, spType, tabLayout,
          titleBar);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the
    // exception names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
