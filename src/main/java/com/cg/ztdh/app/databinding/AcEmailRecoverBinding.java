/*
 * Gives typed access to the views of the ac_email_recover layout: an email EditText, a nested
 * title bar binding and two TextViews. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by ID and creates the instance only when all
 * four are found. A missing view ends binding with a NullPointerException naming that ID, so each
 * public field is non-null on any instance that exists.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcEmailRecoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOtherWay;

  private AcEmailRecoverBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvGetCode,
      @NonNull TextView tvOtherWay) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.titleLayout = titleLayout;
    this.tvGetCode = tvGetCode;
    this.tvOtherWay = tvOtherWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEmailRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEmailRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // params; attaching happens below, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.ac_email_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEmailRecoverBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; if tv_get_code
    // is absent, for example, the message names that ID and tv_other_way is never searched for.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding checks its own children, so a gap inside the title layout throws from
      // this call.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_other_way;
      TextView tvOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWay == null) {
        break missingId;
      }

      return new AcEmailRecoverBinding((LinearLayout) rootView, etEmail, binding_titleLayout,
          tvGetCode, tvOtherWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
