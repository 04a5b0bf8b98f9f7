/*
 * Gives typed access to the ac_login_account_forget_pass layout: a LinearLayout root with a phone
 * field, a code field, a check box, a tip row, the included title bar and four text views. The
 * inflate overloads build the tree and call bind. bind probes nine ids in order and constructs the
 * binding only after every one resolves, wrapping the title view in ViewTitleLayoutBinding on the
 * way. It shares the ck_box, et_phone, ll_tip, title_layout, tv_policy and tv_rule ids with the
 * account login binding, so one R.id value names views in both layouts.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcLoginAccountForgetPassBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the other fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llTip;

  /**
   * A nested binding over the view found under R.id.title_layout, not the raw View.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  private AcLoginAccountForgetPassBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull LinearLayout llTip,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvChange,
      @NonNull TextView tvGetCode, @NonNull TextView tvPolicy, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llTip = llTip;
    this.titleLayout = titleLayout;
    this.tvChange = tvChange;
    this.tvGetCode = tvGetCode;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginAccountForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginAccountForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams during inflation; attachment, when requested, happens
    // through addView below.
    View root = inflater.inflate(R.layout.ac_login_account_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginAccountForgetPassBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Example: with ck_box, et_code and et_phone present but ll_tip missing, id ends as
    // R.id.ll_tip and the exception names it; title_layout and the four text views are never
    // searched.
    missingId: {
      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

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

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding the title view here means an exception from ViewTitleLayoutBinding.bind propagates
      // before tv_change and the later ids are checked.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new AcLoginAccountForgetPassBinding((LinearLayout) rootView, ckBox, etCode, etPhone,
          llTip, binding_titleLayout, tvChange, tvGetCode, tvPolicy, tvRule);
    }
    // Turns the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
