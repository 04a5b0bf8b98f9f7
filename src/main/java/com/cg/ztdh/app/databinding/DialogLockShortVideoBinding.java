/*
 * Binds the dialog_lock_short_video layout's four TextViews and its ConstraintLayout root into one
 * object whose fields are set once. inflate loads the layout and passes the root to bind. bind
 * looks up back, tip1, tip2 and watch in that order and builds the binding only if all four exist.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogLockShortVideoBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must use one as its top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView watch;

  private DialogLockShortVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView watch) {
    this.rootView = rootView;
    this.back = back;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.watch = watch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so inflate returns the layout root; the actual attach, if
    // asked for, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lock_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.watch;
      TextView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      return new DialogLockShortVideoBinding((ConstraintLayout) rootView, back, tip1, tip2, watch);
    }
    // Example: with back and tip1 present but tip2 absent, the block exits holding R.id.tip2, and
    // the NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
