/*
 * Holds typed references to the views of the adk_alert_dialog_icon layout: a RelativeLayout root,
 * five TextViews and one ImageView. It looks up the same six id constants, in the same order, as
 * AdkAlertDialogBinding, but inflates a different layout. Both inflate overloads end in bind,
 * which builds an instance only when every child is found, otherwise it throws naming the first
 * missing id.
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

public final class AdkAlertDialogIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAlertCancel;

  @NonNull
  public final TextView btnAlertConfirm;

  @NonNull
  public final ImageView imgAlertIcon;

  @NonNull
  public final TextView txtAlertMessage1;

  @NonNull
  public final TextView txtAlertMessage2;

  @NonNull
  public final TextView txtAlertTitle;

  /**
   * Private, so bind is the only caller and its checks are what make every field non-null.
   */
  private AdkAlertDialogIconBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAlertCancel, @NonNull TextView btnAlertConfirm,
      @NonNull ImageView imgAlertIcon, @NonNull TextView txtAlertMessage1,
      @NonNull TextView txtAlertMessage2, @NonNull TextView txtAlertTitle) {
    this.rootView = rootView;
    this.btnAlertCancel = btnAlertCancel;
    this.btnAlertConfirm = btnAlertConfirm;
    this.imgAlertIcon = imgAlertIcon;
    this.txtAlertMessage1 = txtAlertMessage1;
    this.txtAlertMessage2 = txtAlertMessage2;
    this.txtAlertTitle = txtAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdkAlertDialogIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdkAlertDialogIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and addView attaches the root afterwards. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.adk_alert_dialog_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdkAlertDialogIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so it names the failed view after a break. E.g. if
    // txt_alertMessage2 is missing, txt_alertTitle is skipped and the message names
    // txt_alertMessage2.
    missingId: {
      id = R.id.btn_alertCancel;
      TextView btnAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertCancel == null) {
        break missingId;
      }

      id = R.id.btn_alertConfirm;
      TextView btnAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertConfirm == null) {
        break missingId;
      }

      id = R.id.img_alertIcon;
      ImageView imgAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertIcon == null) {
        break missingId;
      }

      id = R.id.txt_alertMessage1;
      TextView txtAlertMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMessage1 == null) {
        break missingId;
      }

      id = R.id.txt_alertMessage2;
      TextView txtAlertMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMessage2 == null) {
        break missingId;
      }

      id = R.id.txt_alertTitle;
      TextView txtAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is made only after all six lookups succeed, so a root of another
      // type throws ClassCastException here instead of earlier.
      return new AdkAlertDialogIconBinding((RelativeLayout) rootView, btnAlertCancel,
          btnAlertConfirm, imgAlertIcon, txtAlertMessage1, txtAlertMessage2, txtAlertTitle);
    }
    // getResourceName turns the numeric id left by the break into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
