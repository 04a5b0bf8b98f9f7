/*
 * Binds the video watch-ad layout, a FrameLayout root with three required children: back, tip and
 * watchAd. inflate creates the tree and passes it to bind. bind checks each child in order, throws
 * a NullPointerException naming the first one it cannot find, and otherwise returns a binding
 * whose fields are fixed for its lifetime.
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

public final class VideoWatchAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView watchAd;

  /**
   * Private, so a binding exists only once bind has found every view; tip and watchAd are both
   * TextView, so swapping them in the call would compile yet mislabel the fields.
   */
  private VideoWatchAdViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView tip, @NonNull TextView watchAd) {
    this.rootView = rootView;
    this.back = back;
    this.tip = tip;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoWatchAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout attributes get no container; the caller supplies
    // layout params when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoWatchAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment to one explicit step; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.video_watch_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoWatchAdViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      TextView watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // All three lookups succeeded; the FrameLayout cast fails with ClassCastException if the
      // root has another type.
      return new VideoWatchAdViewBinding((FrameLayout) rootView, back, tip, watchAd);
    }
    // If only watch_ad is absent, back and tip pass, id is left at R.id.watch_ad, and the message
    // ends in id/watch_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
