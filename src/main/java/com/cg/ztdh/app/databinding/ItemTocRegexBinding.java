/*
 * Wraps one row of the item_toc_regex layout in an object whose final fields point at its views.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up five
 * required children under the ConstraintLayout root and stores them through the private
 * constructor. A layout that lacks any of the five ids therefore fails when the binding is
 * created, with a NullPointerException naming that id, instead of failing later at a field access.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.ThemeRadioButton;
import com.cg.ztdh.app.read.ThemeSwitch;

/**
 * A view binding for layout - res/layout/item_toc_regex.xml.
 */
@SuppressWarnings("all")
public final class ItemTocRegexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ThemeRadioButton rbRegexName;

  @NonNull
  public final ThemeSwitch swtEnabled;

  @NonNull
  public final TextView titleExample;

  private ItemTocRegexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEdit,
      @NonNull ThemeRadioButton rbRegexName, @NonNull ThemeSwitch swtEnabled,
      @NonNull TextView titleExample) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rbRegexName = rbRegexName;
    this.swtEnabled = swtEnabled;
    this.titleExample = titleExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTocRegexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTocRegexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root and
    // not the parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_toc_regex, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTocRegexBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in field order, so the first absent id is the one reported. For example, if
      // both iv_edit and title_example are missing, the loop breaks at iv_edit and the message
      // names iv_edit.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rb_regex_name;
      ThemeRadioButton rbRegexName = ViewBindings.findChildViewById(rootView, id);
      if (rbRegexName == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ThemeSwitch swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      id = R.id.title_example;
      TextView titleExample = ViewBindings.findChildViewById(rootView, id);
      if (titleExample == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null. The cast assumes the layout
      // root is a ConstraintLayout; any other root type throws ClassCastException.
      return new ItemTocRegexBinding((ConstraintLayout) rootView, ivDelete, ivEdit, rbRegexName,
          swtEnabled, titleExample);
    }
    // getResourceName turns the int still held in id back into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
