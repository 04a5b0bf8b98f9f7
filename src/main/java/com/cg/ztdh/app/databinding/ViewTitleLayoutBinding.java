/*
 * Inflates the view_title_layout layout, or wraps a root that is already inflated, into an object
 * holding the root FrameLayout and seven child views found by ID: two ImageViews and five
 * TextViews. Both inflate overloads end in bind. bind looks the IDs up in a fixed order and stops
 * at the first missing one with an exception that names it. A binding is built only when all seven
 * views were found, and its fields never change afterwards.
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

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ViewTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and assigned once from a lookup that bind checked for null.
   */
  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView title;

  private ViewTitleLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftIv,
      @NonNull TextView leftTitle, @NonNull TextView leftTv, @NonNull ImageView rightIv,
      @NonNull TextView rightTitle, @NonNull TextView rightTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.leftTitle = leftTitle;
    this.leftTv = leftTv;
    this.rightIv = rightIv;
    this.rightTitle = rightTitle;
    this.rightTv = rightTv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root rather than the parent, so bind gets the
    // right view; the parent, when given, only supplies layout parameters, and a true
    // attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.view_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleLayoutBinding bind(@NonNull View rootView) {
    // On failure, id holds the view that could not be found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; a full set of views
    // returns from inside it.
    missingId: {
      // The lookups run leftIv, leftTitle, leftTv, rightIv, rightTitle, rightTv, title, and the
      // first absent ID in that order is the one reported.
      id = R.id.leftIv;
      // Null when no descendant of rootView has this ID; a view of another class under it throws
      // ClassCastException on assignment.
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; otherwise the cast throws ClassCastException after
      // all seven lookups have succeeded.
      return new ViewTitleLayoutBinding((FrameLayout) rootView, leftIv, leftTitle, leftTv, rightIv,
          rightTitle, rightTv, title);
    }
    // Example: if every view through rightTv is found but title is not, id is R.id.title and the
    // message ends with a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
