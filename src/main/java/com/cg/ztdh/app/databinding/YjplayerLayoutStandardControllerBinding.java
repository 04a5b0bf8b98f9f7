/*
 * Binds the yjplayer_layout_standard_controller layout. inflate loads it and passes the root to
 * bind, which finds the loading progress bar, the lock image and the speed text by ID and stores
 * them in final fields behind a FrameLayout root. If any of the three is absent, bind throws
 * rather than returning a partial binding.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class YjplayerLayoutStandardControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView speedContainer;

  private YjplayerLayoutStandardControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loading, @NonNull ImageView lock, @NonNull TextView speedContainer) {
    this.rootView = rootView;
    this.loading = loading;
    this.lock = lock;
    this.speedContainer = speedContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YjplayerLayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YjplayerLayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done afterwards with addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yjplayer_layout_standard_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YjplayerLayoutStandardControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves the missing view's ID
    // for the error message.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.speed_container;
      TextView speedContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedContainer == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout.
      return new YjplayerLayoutStandardControllerBinding((FrameLayout) rootView, loading, lock,
          speedContainer);
    }
    // Converts the ID to its resource name, so a missing lock view is reported by the name of
    // R.id.lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
