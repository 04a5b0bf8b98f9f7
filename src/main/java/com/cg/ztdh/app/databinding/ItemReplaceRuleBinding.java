/*
 * Binds one item_replace_rule layout, keeping its LinearLayout root, a ThemeCheckBox, two
 * AppCompatImageViews and a ThemeSwitch. The inflate overloads inflate the layout and pass it to
 * bind. bind also accepts a view inflated elsewhere, looks up each child by id once and stores it.
 * Nothing is looked up again after construction.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.ThemeCheckBox;
import com.cg.ztdh.app.read.ThemeSwitch;

public final class ItemReplaceRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbName;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final ThemeSwitch swtEnabled;

  private ItemReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox cbName,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenuMore,
      @NonNull ThemeSwitch swtEnabled) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.ivEdit = ivEdit;
    this.ivMenuMore = ivMenuMore;
    this.swtEnabled = swtEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach, because the view is
    // added by hand right after; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceRuleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if iv_edit is
    // absent, the block breaks with id set to R.id.iv_edit, and iv_menu_more is never searched.
    missingId: {
      id = R.id.cb_name;
      ThemeCheckBox cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ThemeSwitch swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemReplaceRuleBinding((LinearLayout) rootView, cbName, ivEdit, ivMenuMore,
          swtEnabled);
    }
    // getResourceName yields the full name, such as com.cg.ztdh.app:id/swt_enabled, which goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
