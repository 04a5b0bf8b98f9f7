/*
 * Inflates the dialog_yj_common layout and holds typed references to eight views inside it: text
 * views, two LinearLayouts, a plain View, a ProgressBar and a ConstraintLayout Group. inflate
 * turns the layout into a view tree and passes the root to bind. bind looks up each view by id in
 * a fixed order and either builds the instance through the private constructor or throws, naming
 * the first missing id. All fields are final, so a binding keeps referring to the views of the one
 * tree it was built from.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogYjCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed only as View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * uploadGroup's visibility changes all of those views together.
   */
  @NonNull
  public final Group uploadGroup;

  private DialogYjCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnLl, @NonNull TextView btnOk, @NonNull View line,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLl, @NonNull TextView title,
      @NonNull Group uploadGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLl = btnLl;
    this.btnOk = btnOk;
    this.line = line;
    this.progressBar = progressBar;
    this.progressLl = progressLl;
    this.title = title;
    this.uploadGroup = uploadGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYjCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYjCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. If attachment is asked for, addView below does it,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yj_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYjCommonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Lookups run in field order and stop at the first miss, which is the only id reported even if
    // later views are also absent.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      // findChildViewById returns the declared type, so a view with this id of another class, such
      // as a TextView, throws ClassCastException here instead of taking the missing-id path.
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLl;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadGroup;
      Group uploadGroup = ViewBindings.findChildViewById(rootView, id);
      if (uploadGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogYjCommonBinding((ConstraintLayout) rootView, btnCancel, btnLl, btnOk, line,
          progressBar, progressLl, title, uploadGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
