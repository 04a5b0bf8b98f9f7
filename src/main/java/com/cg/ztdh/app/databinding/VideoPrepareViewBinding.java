/*
 * Binds the video prepare layout, a FrameLayout root with four required children: back,
 * changeSource, loading and speed. inflate builds the view tree and delegates to bind. bind
 * resolves each child under the given root and either returns a binding holding all four views or
 * throws, naming the first one absent in lookup order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class VideoPrepareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as FrameLayout, so the element with id change_source must be a FrameLayout or a
   * subclass; a mismatch surfaces as a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final FrameLayout changeSource;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView speed;

  private VideoPrepareViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout changeSource, @NonNull ImageView loading, @NonNull TextView speed) {
    this.rootView = rootView;
    this.back = back;
    this.changeSource = changeSource;
    this.loading = loading;
    this.speed = speed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching waits for the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_prepare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPrepareViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // R.id.back is also looked up by the title and watch-ad bindings; each search is confined to
      // the rootView given here, so a back view from another layout elsewhere on screen is never
      // picked up.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_source;
      FrameLayout changeSource = ViewBindings.findChildViewById(rootView, id);
      if (changeSource == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new VideoPrepareViewBinding((FrameLayout) rootView, back, changeSource, loading,
          speed);
    }
    // For example, a layout without the speed view makes id equal R.id.speed here, giving a
    // message ending in id/speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
