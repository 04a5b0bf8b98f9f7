/*
 * Holds typed references to the views of the activity_view_pager2 layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind resolves each required child
 * by id and only then calls the private constructor, so an instance exists only when all seven
 * children were found. The root ConstraintLayout is exposed twice: through getRoot and as
 * activityDetailPlayer.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.VerticalViewPager;

public final class ActivityViewPager2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child under
   * this name.
   */
  @NonNull
  public final ConstraintLayout activityDetailPlayer;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final VerticalViewPager viewPager2;

  /**
   * Private, so bind is the only way in; it stores the references as given and checks nothing
   * itself.
   */
  private ActivityViewPager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDetailPlayer, @NonNull FrameLayout fmContent,
      @NonNull ImageView ivClosead, @NonNull ImageView leftIv, @NonNull TextView leftTitle,
      @NonNull ImageView rightIv, @NonNull ConstraintLayout rlBanner,
      @NonNull VerticalViewPager viewPager2) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.leftIv = leftIv;
    this.leftTitle = leftTitle;
    this.rightIv = rightIv;
    this.rlBanner = rlBanner;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPager2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for it; attaching
   * is done afterwards by hand. With attachToParent true the parent must not be null, since
   * addView is called on it.
   */
  @NonNull
  public static ActivityViewPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPager2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id first, so a break leaves the id of the view that failed.
    // Lookups stop at the first miss: if leftIv is absent, the message names leftIv, and
    // leftTitle, rightIv, rl_banner and view_pager2 are never searched.
    missingId: {
      // Cast without any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout activityDetailPlayer = (ConstraintLayout) rootView;

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      VerticalViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityViewPager2Binding((ConstraintLayout) rootView, activityDetailPlayer,
          fmContent, ivClosead, leftIv, leftTitle, rightIv, rlBanner, viewPager2);
    }
    // Reached only through a break; getResourceName gives the full name of the missing id, in
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
