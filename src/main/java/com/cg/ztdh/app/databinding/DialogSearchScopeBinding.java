/*
 * Binds the dialog_search_scope layout, with a ConstraintLayout root, to typed fields for a
 * toolbar, a radio group with two theme buttons, a list and the bottom bar's text views. inflate
 * builds the layout and passes the root to bind, or bind takes an existing view. bind resolves all
 * nine ids beneath the root in declaration order. It returns the binding only when every view
 * exists, and otherwise throws NullPointerException for the first missing id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.AccentTextView;
import com.cg.ztdh.app.read.FastScrollRecyclerView;
import com.cg.ztdh.app.read.ThemeRadioNoButton;

public final class DialogSearchScopeBinding implements ViewBinding {
  /**
   * The same object handed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * rbGroup and rbSource are found by their own ids, separately from rgScope. The binding does not
   * depend on whether they sit inside that RadioGroup.
   */
  @NonNull
  public final ThemeRadioNoButton rbGroup;

  @NonNull
  public final ThemeRadioNoButton rbSource;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgScope;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvAllSource;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AccentTextView tvOk;

  /**
   * Only bind creates instances, so every field is guaranteed non-null.
   */
  private DialogSearchScopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottomBar, @NonNull ThemeRadioNoButton rbGroup,
      @NonNull ThemeRadioNoButton rbSource, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RadioGroup rgScope, @NonNull Toolbar toolBar, @NonNull AccentTextView tvAllSource,
      @NonNull TextView tvCancel, @NonNull AccentTextView tvOk) {
    this.rootView = rootView;
    this.llBottomBar = llBottomBar;
    this.rbGroup = rbGroup;
    this.rbSource = rbSource;
    this.recyclerView = recyclerView;
    this.rgScope = rgScope;
    this.toolBar = toolBar;
    this.tvAllSource = tvAllSource;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchScopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its search, so a break leaves id at the failed lookup. The order
    // decides what is reported: with both rb_source and tv_ok absent, rb_source is named because
    // it is checked first.
    missingId: {
      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rb_group;
      ThemeRadioNoButton rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_source;
      ThemeRadioNoButton rbSource = ViewBindings.findChildViewById(rootView, id);
      if (rbSource == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_scope;
      RadioGroup rgScope = ViewBindings.findChildViewById(rootView, id);
      if (rgScope == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_all_source;
      AccentTextView tvAllSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSource == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after every child was found.
      return new DialogSearchScopeBinding((ConstraintLayout) rootView, llBottomBar, rbGroup,
          rbSource, recyclerView, rgScope, toolBar, tvAllSource, tvCancel, tvOk);
    }
    // Runs only after a break. Turns the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
