/*
 * Binds the views of the comm_head_back_white layout, whose root is a LinearLayout, to typed final
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. bind resolves the five required children in a fixed order and
 * builds the instance only when all five are present. The children are two ImageViews, an
 * ImageUnreadView and two TextViews.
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
import com.cg.ztdh.app.view.ImageUnreadView;

public final class CommHeadBackWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeadBack;

  @NonNull
  public final ImageView imgRight1;

  /**
   * Declared as the app's ImageUnreadView, so the view with id img_rightUnread must be of that
   * class. Any other class fails when bind assigns it.
   */
  @NonNull
  public final ImageUnreadView imgRightUnread;

  @NonNull
  public final TextView txtHeadTitle;

  @NonNull
  public final TextView txtRightText;

  private CommHeadBackWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeadBack, @NonNull ImageView imgRight1,
      @NonNull ImageUnreadView imgRightUnread, @NonNull TextView txtHeadTitle,
      @NonNull TextView txtRightText) {
    this.rootView = rootView;
    this.imgHeadBack = imgHeadBack;
    this.imgRight1 = imgRight1;
    this.imgRightUnread = imgRightUnread;
    this.txtHeadTitle = txtHeadTitle;
    this.txtRightText = txtRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommHeadBackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommHeadBackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_head_back_white, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the value handed to bind is always the layout
      // root and never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommHeadBackWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup exit to a single error path below, instead of
    // repeating the throw five times.
    missingId: {
      id = R.id.img_headBack;
      ImageView imgHeadBack = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBack == null) {
        break missingId;
      }

      id = R.id.img_right1;
      ImageView imgRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.img_rightUnread;
      ImageUnreadView imgRightUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgRightUnread == null) {
        break missingId;
      }

      id = R.id.txt_headTitle;
      TextView txtHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadTitle == null) {
        break missingId;
      }

      id = R.id.txt_rightText;
      TextView txtRightText = ViewBindings.findChildViewById(rootView, id);
      if (txtRightText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. A root of another class throws
      // ClassCastException even when all five children were found.
      return new CommHeadBackWhiteBinding((LinearLayout) rootView, imgHeadBack, imgRight1,
          imgRightUnread, txtHeadTitle, txtRightText);
    }
    // getResourceName gives the package:type/entry form, so a missing unread view would be
    // reported as "com.cg.ztdh.app:id/img_rightUnread".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
