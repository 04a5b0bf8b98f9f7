/*
 * Binds the fm_home_phb layout, whose root is a CoordinatorLayout, giving typed access to a
 * TabLayout and a MyViewPager inside it. inflate builds the view tree and hands it to bind. bind
 * finds both views by id, tabLayout first, and throws a NullPointerException naming the first one
 * missing.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.MyViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FmHomePhbBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as MyViewPager, so the view with id viewPagerList must be that class. A view of another
   * class throws ClassCastException at lookup rather than the missing-id exception.
   */
  @NonNull
  public final MyViewPager viewPagerList;

  private FmHomePhbBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull MyViewPager viewPagerList) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomePhbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomePhbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_home_phb, parent, false);
    // The view was inflated unattached and is added only here, so the parent's layout params still
    // apply. attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomePhbBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // If both views are absent, only tabLayout's id is reported, because the block breaks at the
    // first miss.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      MyViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a CoordinatorLayout for this
      // cast.
      return new FmHomePhbBinding((CoordinatorLayout) rootView, tabLayout, viewPagerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
