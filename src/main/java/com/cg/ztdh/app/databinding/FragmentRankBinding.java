/*
 * Binds the fragment_rank layout to a TextView, a TabLayout, a ViewPager2 and an included title
 * layout, all found by id. inflate inflates the layout and passes the root to bind. The included
 * layout is not kept as a plain view: its root is handed to ViewTitleLayoutBinding.bind, and the
 * resulting nested binding becomes a field. A missing view stops bind with a NullPointerException
 * naming its id, and the root must be a ConstraintLayout.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cg.ztdh.app.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hit;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the included title view. Its children are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPagerList;

  private FragmentRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hit,
      @NonNull TabLayout tabLayout, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull ViewPager2 viewPagerList) {
    this.rootView = rootView;
    this.hit = hit;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so bind always receives the inflated root. parent, if
    // given, only supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.hit;
      TextView hit = ViewBindings.findChildViewById(rootView, id);
      if (hit == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here. Typing its children
      // is left to ViewTitleLayoutBinding.bind.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before viewPagerList is looked up, so the nested bind happens even when that later
      // lookup fails and the block is left.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.viewPagerList;
      ViewPager2 viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentRankBinding((ConstraintLayout) rootView, hit, tabLayout,
          binding_titleLayout, viewPagerList);
    }
    // id holds whichever lookup broke out. For example, it is R.id.viewPagerList when hit,
    // tabLayout and title_layout were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
