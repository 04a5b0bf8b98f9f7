/*
 * Wraps the inflated video title layout so callers reach its six child views through typed final
 * fields instead of repeated id lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up every required child under that root and fails fast with a
 * NullPointerException naming the first absent id. Otherwise it builds the binding through the
 * private constructor, whose fields are set once and never reassigned, so an instance stays tied
 * to the one view tree it was built from.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class VideoLayoutTitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView movieSetting;

  @NonNull
  public final TextView sysTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private VideoLayoutTitleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivBattery, @NonNull ImageView movieSetting, @NonNull TextView sysTime,
      @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.ivBattery = ivBattery;
    this.movieSetting = movieSetting;
    this.sysTime = sysTime;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the caller
    // must supply params when it adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false stops it from
    // attaching; attaching is left to the addView below, so the view is added at most once. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.video_layout_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutTitleViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.movie_setting;
      ImageView movieSetting = ViewBindings.findChildViewById(rootView, id);
      if (movieSetting == null) {
        break missingId;
      }

      id = R.id.sys_time;
      TextView sysTime = ViewBindings.findChildViewById(rootView, id);
      if (sysTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new VideoLayoutTitleViewBinding((FrameLayout) rootView, back, ivBattery, movieSetting,
          sysTime, title, titleContainer);
    }
    // getResourceName returns the package:type/entry form, so a layout lacking the title view
    // produces a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
