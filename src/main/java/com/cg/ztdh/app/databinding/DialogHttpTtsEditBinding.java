/*
 * Binds the views of the dialog_http_tts_edit layout to typed fields so callers avoid repeated id
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind finds ten
 * child views by id and throws on the first one that is absent; otherwise it passes them all to
 * the private constructor. Each field is set once, and getRoot returns the same root FrameLayout
 * every time.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.CodeView;
import com.cg.ztdh.app.read.ThemeEditText;

public final class DialogHttpTtsEditBinding implements ViewBinding {
  /**
   * Root view handed to bind, which casts it to FrameLayout, so the layout's top element must be
   * one or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is non-null, since bind only reaches the constructor after each of its
   * lookups has returned a view.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CodeView tvConcurrentRate;

  @NonNull
  public final CodeView tvContentType;

  @NonNull
  public final CodeView tvHeaders;

  @NonNull
  public final CodeView tvLoginCheckJs;

  @NonNull
  public final CodeView tvLoginUi;

  @NonNull
  public final CodeView tvLoginUrl;

  @NonNull
  public final ThemeEditText tvName;

  @NonNull
  public final CodeView tvUrl;

  @NonNull
  public final LinearLayout vwBg;

  /**
   * Private so that instances come only from bind, which makes sure every argument was found.
   */
  private DialogHttpTtsEditBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolBar,
      @NonNull CodeView tvConcurrentRate, @NonNull CodeView tvContentType,
      @NonNull CodeView tvHeaders, @NonNull CodeView tvLoginCheckJs, @NonNull CodeView tvLoginUi,
      @NonNull CodeView tvLoginUrl, @NonNull ThemeEditText tvName, @NonNull CodeView tvUrl,
      @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvConcurrentRate = tvConcurrentRate;
    this.tvContentType = tvContentType;
    this.tvHeaders = tvHeaders;
    this.tvLoginCheckJs = tvLoginCheckJs;
    this.tvLoginUi = tvLoginUi;
    this.tvLoginUrl = tvLoginUrl;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHttpTtsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for the root's layout params but always attachToParent false,
    // so it returns the layout root instead of the parent; any attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.dialog_http_tts_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHttpTtsEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_concurrent_rate;
      CodeView tvConcurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvConcurrentRate == null) {
        break missingId;
      }

      id = R.id.tv_content_type;
      CodeView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tv_headers;
      CodeView tvHeaders = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaders == null) {
        break missingId;
      }

      id = R.id.tv_login_check_js;
      CodeView tvLoginCheckJs = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCheckJs == null) {
        break missingId;
      }

      id = R.id.tv_login_ui;
      CodeView tvLoginUi = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUi == null) {
        break missingId;
      }

      id = R.id.tv_login_url;
      CodeView tvLoginUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUrl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ThemeEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      CodeView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // Reached only once all ten lookups, from tool_bar through vw_bg, have found their view.
      return new DialogHttpTtsEditBinding((FrameLayout) rootView, toolBar, tvConcurrentRate,
          tvContentType, tvHeaders, tvLoginCheckJs, tvLoginUi, tvLoginUrl, tvName, tvUrl, vwBg);
    }
    // Example: if tool_bar, tv_concurrent_rate and tv_content_type are found but tv_headers is
    // not, id still holds R.id.tv_headers, and the message ends with that id's full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
