/*
 * Inflates the view_toast layout, or wraps a root that is already inflated, into an object holding
 * the root LinearLayout, a CardView and a TextView found by ID. Both inflate overloads lead to
 * bind. bind checks cv_toast and then tv_text and throws on the first one missing, so a binding
 * always carries both views.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvToast;

  @NonNull
  public final TextView tvText;

  private ViewToastBinding(@NonNull LinearLayout rootView, @NonNull CardView cvToast,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cvToast = cvToast;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // On failure, id holds the view that could not be found.
    int id;
    missingId: {
      // cv_toast is looked up first, so if both IDs are absent the exception names cv_toast.
      id = R.id.cv_toast;
      CardView cvToast = ViewBindings.findChildViewById(rootView, id);
      if (cvToast == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewToastBinding((LinearLayout) rootView, cvToast, tvText);
    }
    // Example: if cv_toast is found but tv_text is not, id is R.id.tv_text and the message ends
    // with a name of the form package:id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
