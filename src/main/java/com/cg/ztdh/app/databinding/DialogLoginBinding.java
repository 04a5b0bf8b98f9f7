/*
 * Binds the dialog_login layout, whose root is a FrameLayout, exposing a FlexboxLayout, a Toolbar
 * and a LinearLayout as typed fields. inflate loads the layout, and bind resolves flexbox,
 * tool_bar and vw_bg in that order, throwing on the first one that is absent.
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
import com.google.android.flexbox.FlexboxLayout;

public final class DialogLoginBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a root of another type fails with ClassCastException
   * once all three lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout vwBg;

  private DialogLoginBinding(@NonNull FrameLayout rootView, @NonNull FlexboxLayout flexbox,
      @NonNull Toolbar toolBar, @NonNull LinearLayout vwBg) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.toolBar = toolBar;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the layout root; addView below does any
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      LinearLayout vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      return new DialogLoginBinding((FrameLayout) rootView, flexbox, toolBar, vwBg);
    }
    // Example: if flexbox exists but tool_bar does not, id is R.id.tool_bar here, and vw_bg is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
