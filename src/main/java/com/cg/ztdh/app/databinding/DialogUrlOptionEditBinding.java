/*
 * Inflates the dialog_url_option_edit layout and keeps typed references to its FrameLayout root
 * and nineteen children: a ThemeCheckBox, eight AutoCompleteTextViews, eight TextInputLayouts, a
 * TextView and a LinearLayout. The widget types are imported from com.cg.ztdh.app.read, so the
 * layout must use those same classes or the casts on lookup fail. inflate creates the tree and
 * calls bind. bind resolves every child in declaration order before the private constructor stores
 * them, so a returned binding has no null field.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.AutoCompleteTextView;
import com.cg.ztdh.app.read.TextInputLayout;
import com.cg.ztdh.app.read.ThemeCheckBox;

public final class DialogUrlOptionEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeCheckBox cbUseWebView;

  /**
   * Each edit field has a layout field below with the same suffix, for example editBody and
   * layoutBody. bind looks each of them up on its own and does not check that one contains the
   * other.
   */
  @NonNull
  public final AutoCompleteTextView editBody;

  @NonNull
  public final AutoCompleteTextView editCharset;

  @NonNull
  public final AutoCompleteTextView editHeaders;

  @NonNull
  public final AutoCompleteTextView editJs;

  @NonNull
  public final AutoCompleteTextView editMethod;

  @NonNull
  public final AutoCompleteTextView editRetry;

  @NonNull
  public final AutoCompleteTextView editType;

  @NonNull
  public final AutoCompleteTextView editWebJs;

  @NonNull
  public final TextInputLayout layoutBody;

  @NonNull
  public final TextInputLayout layoutCharset;

  @NonNull
  public final TextInputLayout layoutHeaders;

  @NonNull
  public final TextInputLayout layoutJs;

  @NonNull
  public final TextInputLayout layoutMethod;

  @NonNull
  public final TextInputLayout layoutRetry;

  @NonNull
  public final TextInputLayout layoutType;

  @NonNull
  public final TextInputLayout layoutWebJs;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final LinearLayout vwBg;

  private DialogUrlOptionEditBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeCheckBox cbUseWebView, @NonNull AutoCompleteTextView editBody,
      @NonNull AutoCompleteTextView editCharset, @NonNull AutoCompleteTextView editHeaders,
      @NonNull AutoCompleteTextView editJs, @NonNull AutoCompleteTextView editMethod,
      @NonNull AutoCompleteTextView editRetry, @NonNull AutoCompleteTextView editType,
      @NonNull AutoCompleteTextView editWebJs, @NonNull TextInputLayout layoutBody,
      @NonNull TextInputLayout layoutCharset, @NonNull TextInputLayout layoutHeaders,
      @NonNull TextInputLayout layoutJs, @NonNull TextInputLayout layoutMethod,
      @NonNull TextInputLayout layoutRetry, @NonNull TextInputLayout layoutType,
      @NonNull TextInputLayout layoutWebJs, @NonNull TextView tvOk, @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.cbUseWebView = cbUseWebView;
    this.editBody = editBody;
    this.editCharset = editCharset;
    this.editHeaders = editHeaders;
    this.editJs = editJs;
    this.editMethod = editMethod;
    this.editRetry = editRetry;
    this.editType = editType;
    this.editWebJs = editWebJs;
    this.layoutBody = layoutBody;
    this.layoutCharset = layoutCharset;
    this.layoutHeaders = layoutHeaders;
    this.layoutJs = layoutJs;
    this.layoutMethod = layoutMethod;
    this.layoutRetry = layoutRetry;
    this.layoutType = layoutType;
    this.layoutWebJs = layoutWebJs;
    this.tvOk = tvOk;
    this.vwBg = vwBg;
  }

  /**
   * getRoot returns the FrameLayout passed to bind, which is the view to show. vwBg is only a
   * child of it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrlOptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrlOptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is the separate addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_url_option_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrlOptionEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the field list: the checkbox, then the eight edit fields, then the
    // eight layouts, then tvOk and vwBg. id is set before each lookup and left unchanged after a
    // miss, so the first absent view decides the message. If both edit_body and layout_body were
    // missing, only edit_body would be reported.
    missingId: {
      id = R.id.cb_use_web_view;
      // findChildViewById scans the root's child views and their descendants, so a view that is
      // the root itself would not be found here.
      ThemeCheckBox cbUseWebView = ViewBindings.findChildViewById(rootView, id);
      if (cbUseWebView == null) {
        break missingId;
      }

      id = R.id.edit_body;
      AutoCompleteTextView editBody = ViewBindings.findChildViewById(rootView, id);
      if (editBody == null) {
        break missingId;
      }

      id = R.id.edit_charset;
      AutoCompleteTextView editCharset = ViewBindings.findChildViewById(rootView, id);
      if (editCharset == null) {
        break missingId;
      }

      id = R.id.edit_headers;
      AutoCompleteTextView editHeaders = ViewBindings.findChildViewById(rootView, id);
      if (editHeaders == null) {
        break missingId;
      }

      id = R.id.edit_js;
      AutoCompleteTextView editJs = ViewBindings.findChildViewById(rootView, id);
      if (editJs == null) {
        break missingId;
      }

      id = R.id.edit_method;
      AutoCompleteTextView editMethod = ViewBindings.findChildViewById(rootView, id);
      if (editMethod == null) {
        break missingId;
      }

      id = R.id.edit_retry;
      AutoCompleteTextView editRetry = ViewBindings.findChildViewById(rootView, id);
      if (editRetry == null) {
        break missingId;
      }

      id = R.id.edit_type;
      AutoCompleteTextView editType = ViewBindings.findChildViewById(rootView, id);
      if (editType == null) {
        break missingId;
      }

      id = R.id.edit_web_js;
      AutoCompleteTextView editWebJs = ViewBindings.findChildViewById(rootView, id);
      if (editWebJs == null) {
        break missingId;
      }

      // The layouts are searched from the dialog root again, not from inside their matching edit
      // fields. If an ID appeared twice in the tree, the first match in child order would be
      // bound.
      id = R.id.layout_body;
      TextInputLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_charset;
      TextInputLayout layoutCharset = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharset == null) {
        break missingId;
      }

      id = R.id.layout_headers;
      TextInputLayout layoutHeaders = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaders == null) {
        break missingId;
      }

      id = R.id.layout_js;
      TextInputLayout layoutJs = ViewBindings.findChildViewById(rootView, id);
      if (layoutJs == null) {
        break missingId;
      }

      id = R.id.layout_method;
      TextInputLayout layoutMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutMethod == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      TextInputLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.layout_type;
      TextInputLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layout_web_js;
      TextInputLayout layoutWebJs = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebJs == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // vwBg must be a LinearLayout somewhere below the FrameLayout root; it is a different view
      // from the one getRoot returns.
      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout. Any other root type throws a ClassCastException even
      // when all nineteen children were found.
      return new DialogUrlOptionEditBinding((FrameLayout) rootView, cbUseWebView, editBody,
          editCharset, editHeaders, editJs, editMethod, editRetry, editType, editWebJs, layoutBody,
          layoutCharset, layoutHeaders, layoutJs, layoutMethod, layoutRetry, layoutType,
          layoutWebJs, tvOk, vwBg);
    }
    // The resource name has the form package:id/entry, so a missing tv_ok yields a message ending
    // in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
