/*
 * Inflates the dialog_update layout and keeps typed references to its RelativeLayout root and five
 * TextViews. The one-argument inflate delegates with no parent, and the three-argument inflate
 * creates the tree and passes its root to bind. bind resolves every child before building the
 * instance, so all public fields are non-null once construction succeeds.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTxDownload;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView txtContent, @NonNull TextView txtTitle,
      @NonNull TextView txtTxDownload) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.txtTxDownload = txtTxDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches; the optional attach is done by hand
    // below. With attachToParent true the parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent ID. That ID stays in id, and the
    // code after the block turns it into a message; a missing btn_cancel, for example, gives one
    // ending in id/btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTxDownload;
      TextView txtTxDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtTxDownload == null) {
        break missingId;
      }

      // The root is cast without a check. Binding a tree whose root is not a RelativeLayout throws
      // a ClassCastException even after all five lookups pass.
      return new DialogUpdateBinding((RelativeLayout) rootView, btnCancel, btnOk, txtContent,
          txtTitle, txtTxDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
