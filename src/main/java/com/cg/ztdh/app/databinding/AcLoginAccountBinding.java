/*
 * Wraps the ac_login_account layout, a LinearLayout root, in typed references to its phone and
 * password fields, check box, tip row, five text views and the included title bar. The inflate
 * overloads produce the tree from R.layout.ac_login_account and route it through bind. bind checks
 * ten ids in declaration order and builds the binding only when all are present. The title bar is
 * found under R.id.title_layout and exposed as a ViewTitleLayoutBinding instead of a plain View.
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

public final class AcLoginAccountBinding implements ViewBinding {
  /**
   * The top LinearLayout, returned by getRoot; it is the same view that bind was handed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  /**
   * bind finds this view under R.id.frogetPass, spelled exactly so; the layout id must keep that
   * spelling.
   */
  @NonNull
  public final TextView frogetPass;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView register;

  /**
   * Wraps the included title bar, so its children are reached through this nested binding.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  private AcLoginAccountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull EditText etPass, @NonNull EditText etPhone, @NonNull TextView frogetPass,
      @NonNull LinearLayout llTip, @NonNull TextView register,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvLogin,
      @NonNull TextView tvPolicy, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.frogetPass = frogetPass;
    this.llTip = llTip;
    this.register = register;
    this.titleLayout = titleLayout;
    this.tvLogin = tvLogin;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; attaching getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's LayoutParams without adding the view;
    // addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Example: if every view up to register is present but title_layout is absent, the break
    // leaves id as R.id.title_layout, so ViewTitleLayoutBinding.bind and the three later lookups
    // are skipped.
    missingId: {
      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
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

      id = R.id.frogetPass;
      TextView frogetPass = ViewBindings.findChildViewById(rootView, id);
      if (frogetPass == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // Uses R.id.title_layout, not the R.id.titleLayout of the invite bindings.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // Runs only when all ten lookups succeed; a root other than a LinearLayout fails this cast
      // with ClassCastException.
      return new AcLoginAccountBinding((LinearLayout) rootView, ckBox, etPass, etPhone, frogetPass,
          llTip, register, binding_titleLayout, tvLogin, tvPolicy, tvRule);
    }
    // Converts the failing numeric id to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
