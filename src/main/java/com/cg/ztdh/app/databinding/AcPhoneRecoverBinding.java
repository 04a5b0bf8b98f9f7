/*
 * Binds the two input fields, three text views and title child of the ac_phone_recover layout to
 * typed final fields. The inflate overloads inflate the layout and then call bind. bind looks up
 * each child by id in a fixed order, wraps the title child in a ViewTitleLayoutBinding, and
 * creates the instance through the private constructor. A missing child makes bind throw a
 * NullPointerException that names its resource.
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

/**
 * Instances come only from bind, because the constructor is private; each field is set once.
 */
public final class AcPhoneRecoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText fields, so callers can read and change the entered text directly.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Nested binding for the title child, looked up under the id title_layout.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOtherWay;

  @NonNull
  public final TextView tvRecoverLogin;

  private AcPhoneRecoverBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvGetCode, @NonNull TextView tvOtherWay,
      @NonNull TextView tvRecoverLogin) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleLayout = titleLayout;
    this.tvGetCode = tvGetCode;
    this.tvOtherWay = tvOtherWay;
    this.tvRecoverLogin = tvRecoverLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPhoneRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML layout_ attributes, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPhoneRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.ac_phone_recover, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than return a partial binding; the root must be a LinearLayout for the final
   * cast.
   */
  @NonNull
  public static AcPhoneRecoverBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A break exits with id holding the failed lookup's id for the error below.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // This layout names the title child title_layout, with an underscore, so the binding looks
      // it up under that id and not titleLayout.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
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

      id = R.id.tv_recover_login;
      TextView tvRecoverLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverLogin == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new AcPhoneRecoverBinding((LinearLayout) rootView, etCode, etPhone, binding_titleLayout,
          tvGetCode, tvOtherWay, tvRecoverLogin);
    }
    // Example: if et_code and et_phone are found but title_layout is not, id equals
    // R.id.title_layout, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
