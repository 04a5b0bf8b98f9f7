/*
 * Binds a layout whose root element is itself an ImageButton, so bind performs no child lookup: it
 * checks the root for null and casts it. The item field and getRoot return the same object, so
 * either can be used to set the button's image or click handling.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cg.ztdh.app.R;

public final class ViewActionButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton item;

  private ViewActionButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionButtonBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check is the only guard; a null root gives
    // a NullPointerException whose message is just rootView, not the missing-id form used
    // elsewhere.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if bind is given any view that is not an ImageButton.
    ImageButton item = (ImageButton) rootView;

    return new ViewActionButtonBinding((ImageButton) rootView, item);
  }
}
