/*
 * Builds the item_group_select row, which holds a themed checkbox and an edit label, and holds
 * references to both. inflate creates the layout's view tree and passes its root to bind. bind
 * finds each child by id and either returns a holder with final fields or throws, naming the first
 * id it could not find.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.ThemeCheckBox;

public final class ItemGroupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbGroup;

  @NonNull
  public final TextView tvEdit;

  private ItemGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox cbGroup,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.cbGroup = cbGroup;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the row to the parent is done separately
    // below, so the returned binding always wraps this row's root.
    View root = inflater.inflate(R.layout.item_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // cb_group is checked before tv_edit. If both are absent, the error names cb_group, because
    // the block is left at the first miss.
    missingId: {
      id = R.id.cb_group;
      ThemeCheckBox cbGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbGroup == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, because it is cast here and returned by getRoot().
      return new ItemGroupSelectBinding((LinearLayout) rootView, cbGroup, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
