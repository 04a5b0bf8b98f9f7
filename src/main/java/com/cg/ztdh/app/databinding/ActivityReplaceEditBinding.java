/*
 * Binds the activity_replace_edit form layout: three ThemeCheckBox toggles, seven ThemeEditText
 * fields, seven TextInputLayout views named to pair with them, a help icon, a content container
 * and a TitleBar. inflate produces the tree and passes its root to bind. bind looks up each child
 * by id in a fixed order and throws a NullPointerException naming the first absent id. The root
 * itself is exposed twice: through getRoot via the private rootView_, and through the public
 * rootView field, both set to the same cast root object.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.TextInputLayout;
import com.cg.ztdh.app.read.ThemeCheckBox;
import com.cg.ztdh.app.read.ThemeEditText;
import com.cg.ztdh.app.read.TitleBar;

public final class ActivityReplaceEditBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root distinct from the public rootView field;
   * getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ThemeCheckBox cbScopeContent;

  @NonNull
  public final ThemeCheckBox cbScopeTitle;

  @NonNull
  public final ThemeCheckBox cbUseRegex;

  @NonNull
  public final ThemeEditText etExcludeScope;

  @NonNull
  public final ThemeEditText etGroup;

  @NonNull
  public final ThemeEditText etName;

  @NonNull
  public final ThemeEditText etReplaceRule;

  @NonNull
  public final ThemeEditText etReplaceTo;

  @NonNull
  public final ThemeEditText etScope;

  @NonNull
  public final ThemeEditText etTimeout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The same object as rootView_. bind fills it by casting the root rather than by lookup, because
   * findChildViewById searches only the root's children and could never return the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilExcludeScope;

  @NonNull
  public final TextInputLayout tilGroup;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilReplaceRule;

  @NonNull
  public final TextInputLayout tilReplaceTo;

  @NonNull
  public final TextInputLayout tilScope;

  @NonNull
  public final TextInputLayout tilTimeout;

  /**
   * TitleBar from the app's read package, the same type the qrcode capture binding uses. It is
   * looked up last, so it is reported only if every earlier view exists.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the root twice, first as rootView_ and later as rootView, in the same order as the
   * fields. Many parameters share a type, so swapping adjacent arguments in bind would compile but
   * bind the wrong views.
   */
  private ActivityReplaceEditBinding(@NonNull LinearLayout rootView_,
      @NonNull ThemeCheckBox cbScopeContent, @NonNull ThemeCheckBox cbScopeTitle,
      @NonNull ThemeCheckBox cbUseRegex, @NonNull ThemeEditText etExcludeScope,
      @NonNull ThemeEditText etGroup, @NonNull ThemeEditText etName,
      @NonNull ThemeEditText etReplaceRule, @NonNull ThemeEditText etReplaceTo,
      @NonNull ThemeEditText etScope, @NonNull ThemeEditText etTimeout, @NonNull ImageView ivHelp,
      @NonNull LinearLayout llContent, @NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilExcludeScope, @NonNull TextInputLayout tilGroup,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilReplaceRule,
      @NonNull TextInputLayout tilReplaceTo, @NonNull TextInputLayout tilScope,
      @NonNull TextInputLayout tilTimeout, @NonNull TitleBar titleBar) {
    this.rootView_ = rootView_;
    this.cbScopeContent = cbScopeContent;
    this.cbScopeTitle = cbScopeTitle;
    this.cbUseRegex = cbUseRegex;
    this.etExcludeScope = etExcludeScope;
    this.etGroup = etGroup;
    this.etName = etName;
    this.etReplaceRule = etReplaceRule;
    this.etReplaceTo = etReplaceTo;
    this.etScope = etScope;
    this.etTimeout = etTimeout;
    this.ivHelp = ivHelp;
    this.llContent = llContent;
    this.rootView = rootView;
    this.tilExcludeScope = tilExcludeScope;
    this.tilGroup = tilGroup;
    this.tilName = tilName;
    this.tilReplaceRule = tilReplaceRule;
    this.tilReplaceTo = tilReplaceTo;
    this.tilScope = tilScope;
    this.tilTimeout = tilTimeout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView below, so
    // inflate returns the layout root for bind, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, check boxes first and title_bar last, so the reported id is the
      // first missing one in this sequence.
      id = R.id.cb_scope_content;
      ThemeCheckBox cbScopeContent = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeContent == null) {
        break missingId;
      }

      id = R.id.cb_scope_title;
      ThemeCheckBox cbScopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbScopeTitle == null) {
        break missingId;
      }

      id = R.id.cb_use_regex;
      ThemeCheckBox cbUseRegex = ViewBindings.findChildViewById(rootView, id);
      if (cbUseRegex == null) {
        break missingId;
      }

      id = R.id.et_exclude_scope;
      // Declared as ThemeEditText, so a view with this id of another EditText class fails with
      // ClassCastException at this assignment instead of reaching the null check.
      ThemeEditText etExcludeScope = ViewBindings.findChildViewById(rootView, id);
      if (etExcludeScope == null) {
        break missingId;
      }

      id = R.id.et_group;
      ThemeEditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_name;
      ThemeEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_replace_rule;
      ThemeEditText etReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceRule == null) {
        break missingId;
      }

      id = R.id.et_replace_to;
      ThemeEditText etReplaceTo = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceTo == null) {
        break missingId;
      }

      id = R.id.et_scope;
      ThemeEditText etScope = ViewBindings.findChildViewById(rootView, id);
      if (etScope == null) {
        break missingId;
      }

      id = R.id.et_timeout;
      ThemeEditText etTimeout = ViewBindings.findChildViewById(rootView, id);
      if (etTimeout == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast here, between lookups, because it is not among its own children. A root
      // that is not a LinearLayout throws ClassCastException at this point, before the til_ and
      // title_bar lookups run, so any of those that are missing go unreported.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.til_exclude_scope;
      TextInputLayout tilExcludeScope = ViewBindings.findChildViewById(rootView, id);
      if (tilExcludeScope == null) {
        break missingId;
      }

      id = R.id.til_group;
      TextInputLayout tilGroup = ViewBindings.findChildViewById(rootView, id);
      if (tilGroup == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_replace_rule;
      TextInputLayout tilReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (tilReplaceRule == null) {
        break missingId;
      }

      id = R.id.til_replace_to;
      TextInputLayout tilReplaceTo = ViewBindings.findChildViewById(rootView, id);
      if (tilReplaceTo == null) {
        break missingId;
      }

      id = R.id.til_scope;
      TextInputLayout tilScope = ViewBindings.findChildViewById(rootView, id);
      if (tilScope == null) {
        break missingId;
      }

      id = R.id.til_timeout;
      TextInputLayout tilTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tilTimeout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The first argument casts rootView again, and rootView_ is the same object cast earlier.
      // getRoot() and the public rootView field therefore refer to one view.
      return new ActivityReplaceEditBinding((LinearLayout) rootView, cbScopeContent, cbScopeTitle,
          cbUseRegex, etExcludeScope, etGroup, etName, etReplaceRule, etReplaceTo, etScope,
          etTimeout, ivHelp, llContent, rootView_, tilExcludeScope, tilGroup, tilName, tilReplaceRule,
          tilReplaceTo, tilScope, tilTimeout, titleBar);
    }
    // Only reached by a break. id still holds the failed lookup, which getResourceName turns into
    // the package:type/name string for the message, for example one ending in id/til_timeout when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
