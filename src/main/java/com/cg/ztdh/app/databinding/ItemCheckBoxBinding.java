/*
 * Wraps the item_check_box layout: a FrameLayout root whose single required child is a
 * ThemeCheckBox. inflate creates the layout and passes the root to bind, which finds the check box
 * by ID or throws.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.ThemeCheckBox;

public final class ItemCheckBoxBinding
  implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ThemeCheckBox checkBox;

  private ItemCheckBoxBinding(@NonNull FrameLayout rootView, @NonNull ThemeCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBoxBinding bind(@NonNull View rootView) {
    int id = R.id.check_box;
    // The cast requires the view with this ID to be a ThemeCheckBox; a view of another type throws
    // ClassCastException instead of reaching the null check.
    ThemeCheckBox checkBox = (ThemeCheckBox)ViewBindings.findChildViewById(rootView, id);
    if (checkBox == null) {
      // getResourceName turns the numeric ID into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCheckBoxBinding((FrameLayout)rootView, checkBox);
  }
}
