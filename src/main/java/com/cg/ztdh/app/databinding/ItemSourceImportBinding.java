/*
 * Gives typed access to a source import row: a ConstraintLayout root holding a ThemeCheckBox and
 * two TextViews. inflate builds the tree and passes it to bind. bind finds cb_source_name, tv_open
 * and tv_source_state in that order, throws naming the first one missing, and casts the root only
 * after all three are found.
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
import com.cg.ztdh.app.read.ThemeCheckBox;

public final class ItemSourceImportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's ThemeCheckBox, so callers reach its members without casting. A plain
   * CheckBox under this id would fail with ClassCastException in bind.
   */
  @NonNull
  public final ThemeCheckBox cbSourceName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSourceState;

  /**
   * Private, so instances come only from bind, which has verified each view.
   */
  private ItemSourceImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeCheckBox cbSourceName, @NonNull TextView tvOpen,
      @NonNull TextView tvSourceState) {
    this.rootView = rootView;
    this.cbSourceName = cbSourceName;
    this.tvOpen = tvOpen;
    this.tvSourceState = tvSourceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the row root rather than the parent. Passing true
    // for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_source_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceImportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_source_name;
      // The view's class is checked on assignment through the inferred generic type, not by
      // findChildViewById itself.
      ThemeCheckBox cbSourceName = ViewBindings.findChildViewById(rootView, id);
      if (cbSourceName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_source_state;
      TextView tvSourceState = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceState == null) {
        break missingId;
      }

      // The root cast happens last, so a layout with all three children but a non-ConstraintLayout
      // root fails here with ClassCastException.
      return new ItemSourceImportBinding((ConstraintLayout) rootView, cbSourceName, tvOpen,
          tvSourceState);
    }
    // Example: with tv_open missing, id holds R.id.tv_open and tv_source_state is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
