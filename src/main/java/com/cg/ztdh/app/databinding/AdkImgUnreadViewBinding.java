/*
 * Holds typed references to the views of the adk_img_unread_view layout: a LinearLayout root, an
 * ImageView and two TextViews. inflate builds the tree and passes it to bind. bind resolves the
 * three children in a fixed order and calls the private constructor only when all exist, otherwise
 * it throws naming the first missing id.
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

public final class AdkImgUnreadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtUnreadNumber;

  @NonNull
  public final TextView txtUnreadPoint;

  private AdkImgUnreadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtUnreadNumber, @NonNull TextView txtUnreadPoint) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtUnreadNumber = txtUnreadNumber;
    this.txtUnreadPoint = txtUnreadPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdkImgUnreadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdkImgUnreadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params suit it, while attaching is done by
    // addView. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adk_img_unread_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdkImgUnreadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the failed id. E.g. with img_icon
    // found but txt_unreadNumber missing, txt_unreadPoint is never searched and the message names
    // txt_unreadNumber.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_unreadNumber;
      TextView txtUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadNumber == null) {
        break missingId;
      }

      id = R.id.txt_unreadPoint;
      TextView txtUnreadPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadPoint == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException here.
      return new AdkImgUnreadViewBinding((LinearLayout) rootView, imgIcon, txtUnreadNumber,
          txtUnreadPoint);
    }
    // Only reached through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
