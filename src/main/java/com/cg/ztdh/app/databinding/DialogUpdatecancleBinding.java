/*
 * Inflates the dialog_updatecancle layout and keeps typed references to its RelativeLayout root,
 * an ImageView and six TextViews. inflate produces the view tree, bind checks and collects the
 * seven children, and the private constructor stores them. An instance is therefore only created
 * for a tree that contains every one of these IDs.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogUpdatecancleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTxDownload;

  @NonNull
  public final TextView txtVersion;

  private DialogUpdatecancleBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnOk, @NonNull ImageView ivClose, @NonNull TextView txtContent,
      @NonNull TextView txtTitle, @NonNull TextView txtTxDownload, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.txtTxDownload = txtTxDownload;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatecancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatecancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView rather than through the inflater, so
    // the returned binding is the same either way. A null parent with attachToParent true throws
    // from that addView call.
    View root = inflater.inflate(R.layout.dialog_updatecancle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatecancleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. When a break leaves the block, id names
    // exactly the view that was not found, and the views after it are not searched.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // This is the only lookup here that expects an ImageView. The result is cast to the declared
      // type, so a view with this ID of another type throws a ClassCastException.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The seven children and the cast root are passed to the constructor in the order the fields
      // are declared.
      return new DialogUpdatecancleBinding((RelativeLayout) rootView, btnCancle, btnOk, ivClose,
          txtContent, txtTitle, txtTxDownload, txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
