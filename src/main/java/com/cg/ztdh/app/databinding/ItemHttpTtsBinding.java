/*
 * Builds the item_http_tts row and exposes four views: a themed radio button, edit and delete
 * icons, and a bevel label. The root is a ConstraintLayout. inflate builds the view tree from the
 * layout resource and always passes its root to bind. bind finds each child by id in field order,
 * and the first one missing becomes the id named in the thrown exception. Callers receive a holder
 * whose fields are never null, because the holder is built only after all four lookups succeed.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.BevelLabelView;
import com.cg.ztdh.app.read.ThemeRadioButton;

public final class ItemHttpTtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeRadioButton cbName;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuDelete;

  @NonNull
  public final BevelLabelView labelSys;

  private ItemHttpTtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeRadioButton cbName, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivMenuDelete, @NonNull BevelLabelView labelSys) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.ivEdit = ivEdit;
    this.ivMenuDelete = ivMenuDelete;
    this.labelSys = labelSys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create layout params that match it. The view is attached
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_http_tts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHttpTtsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order sets which id is reported. For instance, if both iv_edit and label_sys are absent, the
    // error names iv_edit, which is checked first, and the lookups after it are skipped.
    missingId: {
      id = R.id.cb_name;
      ThemeRadioButton cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu_delete;
      AppCompatImageView ivMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuDelete == null) {
        break missingId;
      }

      id = R.id.label_sys;
      // Lookup here requires the view with this id to actually be a BevelLabelView, because the
      // result is typed as that class.
      BevelLabelView labelSys = ViewBindings.findChildViewById(rootView, id);
      if (labelSys == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is any other type fails here,
      // after all four ids have been found.
      return new ItemHttpTtsBinding((ConstraintLayout) rootView, cbName, ivEdit, ivMenuDelete,
          labelSys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
