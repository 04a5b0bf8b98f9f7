/*
 * Binds the dialog_content_edit layout, rooted in a ConstraintLayout, to an edit view, a loading
 * indicator and a toolbar. inflate builds the tree and defers to bind, which looks up
 * content_view, rl_loading and tool_bar in order. It returns the binding only when all three are
 * found; otherwise it throws naming the first absent id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.RotateLoading;
import com.cg.ztdh.app.read.ThemeEditText;

public final class DialogContentEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeEditText contentView;

  @NonNull
  public final RotateLoading rlLoading;

  /**
   * This is the androidx.appcompat Toolbar, so the view under tool_bar must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar toolBar;

  private DialogContentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeEditText contentView, @NonNull RotateLoading rlLoading,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rlLoading = rlLoading;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind; attaching is done below
    // when asked.
    View root = inflater.inflate(R.layout.dialog_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here carries the id of the failed lookup to the throw. For example, with
    // content_view present but rl_loading absent, the message names rl_loading and tool_bar is
    // never checked.
    missingId: {
      id = R.id.content_view;
      ThemeEditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogContentEditBinding((ConstraintLayout) rootView, contentView, rlLoading,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
