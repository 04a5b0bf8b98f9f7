/*
 * Turns the fm_home_phb_header layout into a typed holder. inflate builds the view tree and passes
 * its root to bind, which finds the banner image, the tab strip and the ViewPager2 beneath that
 * root and stores them in final fields. If any child is absent, bind throws rather than returning
 * a partly filled object, so code holding an instance can use every field without null checks.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cg.ztdh.app.R;
import com.google.android.material.tabs.TabLayout;

public final class FmHomePhbHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerList;

  private FmHomePhbHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPagerList) {
    this.rootView = rootView;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomePhbHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomePhbHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root gets LayoutParams of the parent's type but
    // is added only by the explicit addView below. If attachToParent is true and parent is null,
    // that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fm_home_phb_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomePhbHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      ViewPager2 viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      return new FmHomePhbHeaderBinding((LinearLayout) rootView, banner, tabLayout, viewPagerList);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // exception message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
