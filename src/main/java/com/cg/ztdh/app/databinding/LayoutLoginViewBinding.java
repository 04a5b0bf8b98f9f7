/*
 * Wraps the layout_login_view layout, whose root is a FrameLayout holding two LinearLayouts,
 * numLogin and wxLogin. inflate creates the views and passes the root to bind, which finds
 * numLogin and then wxLogin. bind builds the binding only when both exist; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class LayoutLoginViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout numLogin;

  @NonNull
  public final LinearLayout wxLogin;

  private LayoutLoginViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout numLogin,
      @NonNull LinearLayout wxLogin) {
    this.rootView = rootView;
    this.numLogin = numLogin;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflate call so that it returns the FrameLayout root instead
    // of parent. A true attachToParent then adds the root by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.numLogin;
      LinearLayout numLogin = ViewBindings.findChildViewById(rootView, id);
      if (numLogin == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      LinearLayout wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike most bindings in this package, so a LinearLayout
      // root would throw ClassCastException here.
      return new LayoutLoginViewBinding((FrameLayout) rootView, numLogin, wxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
