/*
 * Inflates the dialog_withdrawbind layout and keeps typed references to its three text views.
 * inflate builds the view tree and hands its root to bind. bind finds each view by id and is the
 * only way to get an instance, because the constructor is private.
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

public final class DialogWithdrawbindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  private DialogWithdrawbindBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvSure, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done
    // separately by addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdrawbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawbindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The first missing view breaks to the throw below, so only that id is named and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when every view
      // was found.
      return new DialogWithdrawbindBinding((RelativeLayout) rootView, tvCancle, tvSure, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
