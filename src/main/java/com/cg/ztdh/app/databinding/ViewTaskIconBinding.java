/*
 * Inflates the view_task_icon layout, or wraps a root that is already inflated, into an object
 * holding the root FrameLayout, a CircleProgressBar and two ImageViews found by ID. Both inflate
 * overloads end in bind. bind checks the three IDs in order and throws on the first one missing,
 * so no binding is ever built with a null field.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.CircleProgressBar;

public final class ViewTaskIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressBar circle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView gotoFl;

  /**
   * Only stores its arguments; bind has already checked each one for null.
   */
  private ViewTaskIconBinding(@NonNull FrameLayout rootView, @NonNull CircleProgressBar circle,
      @NonNull ImageView close, @NonNull ImageView gotoFl) {
    this.rootView = rootView;
    this.circle = circle;
    this.close = close;
    this.gotoFl = gotoFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; a true attachToParent then
    // adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_task_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskIconBinding bind(@NonNull View rootView) {
    // On failure, id holds the view that could not be found.
    int id;
    missingId: {
      // The IDs are checked in the order circle, close, gotoFl, so when several are absent the
      // earliest is the one reported.
      id = R.id.circle;
      // Null when no descendant of rootView has this ID; a view of another class under it throws
      // ClassCastException on assignment.
      CircleProgressBar circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gotoFl;
      ImageView gotoFl = ViewBindings.findChildViewById(rootView, id);
      if (gotoFl == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or the cast throws ClassCastException.
      return new ViewTaskIconBinding((FrameLayout) rootView, circle, close, gotoFl);
    }
    // Example: if circle and close are present but gotoFl is absent, id is R.id.gotoFl and the
    // message ends with a name of the form package:id/gotoFl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
