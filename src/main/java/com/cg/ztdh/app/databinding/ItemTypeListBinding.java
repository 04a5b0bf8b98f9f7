/*
 * Wraps the item_type_list layout, whose FrameLayout root must hold a TextView with the id name.
 * inflate creates the views and hands the root to bind, which checks for that one child and wraps
 * both views in a new instance.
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

/**
 * A view binding for layout - res/layout/item_type_list.xml.
 */
@SuppressWarnings("all")
public final class ItemTypeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  private ItemTypeListBinding(@NonNull FrameLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; a non-null parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.item_type_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.name;
      // This is the only required child, so the failure message can only ever name the name id.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a FrameLayout.
      return new ItemTypeListBinding((FrameLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
