/*
 * Binds the activity_qrcode_capture layout. inflate builds the view tree and passes its root to
 * bind, which finds the fl_content frame and the title bar by id among the root's children. If
 * either is absent, bind throws a NullPointerException naming the missing id. Otherwise it returns
 * a binding whose getRoot is the root cast to LinearLayout.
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
import com.cg.ztdh.app.read.TitleBar;

public final class ActivityQrcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TitleBar titleBar;

  private ActivityQrcodeCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, so bind
    // receives the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // fl_content is checked first, so when both views are missing the error names fl_content.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityQrcodeCaptureBinding((LinearLayout) rootView, flContent, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
