/*
 * Resolves the views of the ac_mediation_splash layout, whose root is a FrameLayout holding a
 * content frame and two text views. inflate inflates the layout and passes the root to bind. bind
 * checks btnEnter, fm_content and skip in that order and returns a binding only when all three
 * exist; otherwise it throws, naming the first missing id.
 */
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

public final class AcMediationSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnEnter;

  /**
   * Typed as FrameLayout rather than View, so ViewGroup methods are available on it without a
   * cast.
   */
  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final TextView skip;

  private AcMediationSplashBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEnter,
      @NonNull FrameLayout fmContent, @NonNull TextView skip) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.fmContent = fmContent;
    this.skip = skip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMediationSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMediationSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view; it is added to
    // parent separately only when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_mediation_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMediationSplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnEnter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match the return type of getRoot; any other root type
      // fails here with ClassCastException.
      return new AcMediationSplashBinding((FrameLayout) rootView, btnEnter, fmContent, skip);
    }
    // Example: if only skip is missing, the first two lookups pass and id holds R.id.skip when
    // control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
