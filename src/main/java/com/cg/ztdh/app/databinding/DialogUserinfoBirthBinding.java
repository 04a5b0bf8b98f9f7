/*
 * Inflates the dialog_userinfo_birth layout and keeps typed references to its LinearLayout root, a
 * DateWheelLayout from the wheelpicker library, an ImageView and a TextView. inflate produces the
 * tree and hands it to bind, which resolves the children before the private constructor stores
 * them. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * LinearLayout.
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
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DialogUserinfoBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateWheelLayout datePicker;

  /**
   * introduceContent and rootView refer to the same LinearLayout object, so anything done through
   * either field affects the whole dialog.
   */
  @NonNull
  public final LinearLayout introduceContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ok;

  private DialogUserinfoBirthBinding(@NonNull LinearLayout rootView,
      @NonNull DateWheelLayout datePicker, @NonNull LinearLayout introduceContent,
      @NonNull ImageView ivClose, @NonNull TextView ok) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.introduceContent = introduceContent;
    this.ivClose = ivClose;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserinfoBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserinfoBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below. attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.dialog_userinfo_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserinfoBirthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datePicker;
      DateWheelLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The root layout itself is the introduce_content view.
      LinearLayout introduceContent = (LinearLayout) rootView;

      // introduceContent comes from a cast rather than a lookup, so id is never set to its ID. A
      // missing-view message can only name datePicker, iv_close or ok.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The same cast root is passed twice: once as the binding root and once as introduceContent.
      return new DialogUserinfoBirthBinding((LinearLayout) rootView, datePicker, introduceContent,
          ivClose, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
