/*
 * Inflates the dialog_unlock layout and keeps typed references to its LinearLayout root, a
 * RelativeLayout and an ImageView. Both inflate overloads end in bind. bind checks that each
 * required child exists before the private constructor runs, so no field of a returned instance is
 * null. bind can also be called directly on a view tree inflated elsewhere.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnUnlockByAd;

  @NonNull
  public final ImageView ivUnlockClose;

  private DialogUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnUnlockByAd, @NonNull ImageView ivUnlockClose) {
    this.rootView = rootView;
    this.btnUnlockByAd = btnUnlockByAd;
    this.ivUnlockClose = ivUnlockClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return. id always holds the ID looked
    // up last, so the exception below names the first missing view.
    missingId: {
      id = R.id.btn_unlock_by_ad;
      RelativeLayout btnUnlockByAd = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockByAd == null) {
        break missingId;
      }

      id = R.id.iv_unlock_close;
      ImageView ivUnlockClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockClose == null) {
        break missingId;
      }

      return new DialogUnlockBinding((LinearLayout) rootView, btnUnlockByAd, ivUnlockClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
