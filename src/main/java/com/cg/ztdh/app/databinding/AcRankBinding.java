/*
 * Binds the children of the ac_rank layout to typed final fields: two image views, a Material
 * TabLayout and a ViewPager. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds the four children in order and builds the instance only when all of them are present;
 * unlike most sibling bindings it has no nested title binding.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Constructed only through bind, so every instance holds four non-null children.
 */
public final class AcRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerList;

  private AcRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPagerList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tabLayout = tabLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below through addView.
    View root = inflater.inflate(R.layout.ac_rank, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a missing child produces a NullPointerException instead of a
   * result.
   */
  @NonNull
  public static AcRankBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // After a break, id holds the failed lookup's id for the error message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Both widgets are cast from the generic lookup at assignment, so a view of another type
      // fails here with ClassCastException.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      ViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      return new AcRankBinding((LinearLayout) rootView, ivBack, ivShare, tabLayout, viewPagerList);
    }
    // Example: if iv_back is missing, the first lookup breaks, id equals R.id.iv_back, and that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
