/*
 * Binds the ac_login_account_regist layout, a LinearLayout root, to typed fields for its four text
 * inputs, three images, check box, tip row, three text views and the included title bar. The
 * inflate overloads build the tree from R.layout.ac_login_account_regist and pass the root to
 * bind. bind runs thirteen lookups in a fixed order and stops at the first one that returns null.
 * Only when all thirteen succeed, with the title view wrapped as a ViewTitleLayoutBinding, does
 * the private constructor store the references in final fields.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcLoginAccountRegistBinding implements ViewBinding {
  /**
   * The top LinearLayout, handed back by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivToggleConfirmPass;

  @NonNull
  public final ImageView ivTogglePass;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Exposed as a nested binding, so the title bar's own views are reached through it rather than
   * through a plain View.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRule;

  private AcLoginAccountRegistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull EditText etConfirmPassword, @NonNull EditText etInviteCode,
      @NonNull EditText etPass, @NonNull EditText etPhone, @NonNull ImageView ivLogo,
      @NonNull ImageView ivToggleConfirmPass, @NonNull ImageView ivTogglePass,
      @NonNull LinearLayout llTip, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvPolicy, @NonNull TextView tvRegist, @NonNull TextView tvRule) {
    // Each field is final and set only here, so a binding keeps the views of the single tree it
    // was built from.
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.etConfirmPassword = etConfirmPassword;
    this.etInviteCode = etInviteCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.ivToggleConfirmPass = ivToggleConfirmPass;
    this.ivTogglePass = ivTogglePass;
    this.llTip = llTip;
    this.titleLayout = titleLayout;
    this.tvPolicy = tvPolicy;
    this.tvRegist = tvRegist;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginAccountRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent LayoutParams; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginAccountRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes LayoutParams; the addView below attaches
    // the view, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.ac_login_account_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginAccountRegistBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Example: if only iv_toggle_pass is absent, the first seven lookups succeed, id is left at
    // R.id.iv_toggle_pass, and ll_tip, title_layout and the three text views are never searched.
    missingId: {
      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Found under R.id.iv_toggle_confirm_pass; the lookup order matches the field order in the
      // constructor call below.
      id = R.id.iv_toggle_confirm_pass;
      ImageView ivToggleConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleConfirmPass == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pass;
      ImageView ivTogglePass = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePass == null) {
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
      // The title view is bound as soon as it is found, so any exception from
      // ViewTitleLayoutBinding.bind propagates before tv_policy, tv_regist and tv_rule are looked
      // up.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new AcLoginAccountRegistBinding((LinearLayout) rootView, ckBox, etConfirmPassword,
          etInviteCode, etPass, etPhone, ivLogo, ivToggleConfirmPass, ivTogglePass, llTip,
          binding_titleLayout, tvPolicy, tvRegist, tvRule);
    }
    // getResourceName maps the failing numeric id to its full resource name, so the exception text
    // points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
