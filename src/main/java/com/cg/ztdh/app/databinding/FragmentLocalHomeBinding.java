package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.R;

/**
 * Views of R.layout.fragment_local_home: the pager of the hot and good video lists under a top
 * bar with the two tab titles, their underlines, the VIP badge of the good tab and the search
 * button.
 */
public final class FragmentLocalHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView goodTv;

  @NonNull
  public final ImageView goodVipBadge;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final View lineGood;

  @NonNull
  public final View lineHot;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLocalHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView goodTv,
      @NonNull ImageView goodVipBadge, @NonNull TextView hotTv, @NonNull View lineGood,
      @NonNull View lineHot, @NonNull ImageView search, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.goodTv = goodTv;
    this.goodVipBadge = goodVipBadge;
    this.hotTv = hotTv;
    this.lineGood = lineGood;
    this.lineHot = lineHot;
    this.search = search;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_local_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.goodTv;
      TextView goodTv = ViewBindings.findChildViewById(rootView, id);
      if (goodTv == null) {
        break missingId;
      }

      id = R.id.goodVipBadge;
      ImageView goodVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (goodVipBadge == null) {
        break missingId;
      }

      id = R.id.hotTv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.lineGood;
      View lineGood = ViewBindings.findChildViewById(rootView, id);
      if (lineGood == null) {
        break missingId;
      }

      id = R.id.lineHot;
      View lineHot = ViewBindings.findChildViewById(rootView, id);
      if (lineHot == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of another type than FrameLayout throws ClassCastException.
      return new FragmentLocalHomeBinding((FrameLayout) rootView, goodTv, goodVipBadge, hotTv,
          lineGood, lineHot, search, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
