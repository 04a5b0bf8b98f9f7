/*
 * Binds the dialog_cointip layout to its close image and two text views, with the root typed as
 * LinearLayout. Either inflate overload inflates the tree and passes its root to bind. bind looks
 * up iv_close, tv_coin and tv_sure one after another and builds the binding only when none is
 * null; otherwise it throws an exception naming the id that failed.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogCointipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvSure;

  private DialogCointipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCoin, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCointipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCointipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cointip, parent, false);
    // Attaching happens only after inflating with attach false, so bind is handed the layout's
    // root. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCointipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_coin is missing, the break leaves id at R.id.tv_coin and tv_sure is never looked up,
    // so the message names tv_coin.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout fails with ClassCastException after
      // the lookups succeed.
      return new DialogCointipBinding((LinearLayout) rootView, ivClose, tvCoin, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
