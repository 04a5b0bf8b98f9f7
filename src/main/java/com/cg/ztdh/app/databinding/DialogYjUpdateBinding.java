/*
 * Inflates the dialog_yj_update layout and holds typed references to nine views inside it: text
 * views, two LinearLayouts, two plain Views, a ProgressBar and a ConstraintLayout Group. inflate
 * creates the view tree and hands its root to bind. bind checks each id in turn and either fills
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * Callers therefore get either a binding with every field non-null or no binding at all.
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

public final class DialogYjUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final TextView btnOk;

  /**
   * line and lineCenter are typed only as View, so they expose no widget-specific methods without
   * a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView title;

  /**
   * As a ConstraintLayout Group, uploadGroup applies its visibility to each view it references,
   * letting one call show or hide all of them.
   */
  @NonNull
  public final Group uploadGroup;

  private DialogYjUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnLl, @NonNull TextView btnOk, @NonNull View line,
      @NonNull View lineCenter, @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLl,
      @NonNull TextView title, @NonNull Group uploadGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLl = btnLl;
    this.btnOk = btnOk;
    this.line = line;
    this.lineCenter = lineCenter;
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
  public static DialogYjUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYjUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView does it below when asked, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_yj_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYjUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The sequence matters for diagnosis: if several ids are absent, only the earliest in this
    // order is reported. For example, with both btn_ok and uploadGroup missing, the message names
    // btn_ok.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ll;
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

      id = R.id.lineCenter;
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Assigning to ProgressBar casts the found view, so a view with this id of another class
      // throws ClassCastException rather than reaching the missing-id report.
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

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new DialogYjUpdateBinding((ConstraintLayout) rootView, btnCancel, btnLl, btnOk, line,
          lineCenter, progressBar, progressLl, title, uploadGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the resource id of the lookup that failed,
    // and getResourceName turns it into a readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
