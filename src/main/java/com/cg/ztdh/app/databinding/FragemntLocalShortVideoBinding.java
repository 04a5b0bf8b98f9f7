package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.VerticalViewPager;

/**
 * Views of R.layout.fragemnt_local_short_video: a FrameLayout root holding the vertical video
 * pager and the retry text shown when loading more failed.
 */
public final class FragemntLocalShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flowRetry;

  @NonNull
  public final VerticalViewPager viewPager2;

  private FragemntLocalShortVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView flowRetry, @NonNull VerticalViewPager viewPager2) {
    this.rootView = rootView;
    this.flowRetry = flowRetry;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntLocalShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntLocalShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragemnt_local_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntLocalShortVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.flow_retry;
      TextView flowRetry = ViewBindings.findChildViewById(rootView, id);
      if (flowRetry == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      VerticalViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // A root of another type than FrameLayout throws ClassCastException.
      return new FragemntLocalShortVideoBinding((FrameLayout) rootView, flowRetry, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
