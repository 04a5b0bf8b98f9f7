/*
 * Gives typed access to the views of the comm_head_back_transparent layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id and hands them all to the private constructor, so every field
 * is set once and holds the same view for the life of the instance. If any child is missing, bind
 * throws rather than returning a partly filled binding.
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

public final class CommHeadBackTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeadBack;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final TextView txtHeadTitle;

  @NonNull
  public final TextView txtRightText;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null from construction on.
   */
  private CommHeadBackTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeadBack, @NonNull ImageView imgRight1, @NonNull TextView txtHeadTitle,
      @NonNull TextView txtRightText) {
    this.rootView = rootView;
    this.imgHeadBack = imgHeadBack;
    this.imgRight1 = imgRight1;
    this.txtHeadTitle = txtHeadTitle;
    this.txtRightText = txtRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommHeadBackTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommHeadBackTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. The parent, when given, still supplies layout params. For that reason
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_head_back_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommHeadBackTransparentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first child not
    // found. For example, if img_right1 is absent, imgHeadBack is found and then dropped, and the
    // exception names img_right1.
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

      return new CommHeadBackTransparentBinding((LinearLayout) rootView, imgHeadBack, imgRight1,
          txtHeadTitle, txtRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
