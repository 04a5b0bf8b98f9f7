/*
 * Gives typed access to the ac_login_phone layout: a checkbox, a phone input, a tip row, a title
 * bar, three text views and a login row. inflate builds the tree and delegates to bind, which
 * resolves all eight children in declaration order. bind either returns a binding whose fields are
 * each non-null or throws, naming the first absent id. The object holds no state beyond these
 * final view references.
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

public final class AcLoginPhoneBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Nested binding of the included title view, so its children are reached through titleLayout
   * rather than looked up here.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final LinearLayout wxLogin;

  private AcLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull EditText etPhone, @NonNull LinearLayout llTip,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvPolicy,
      @NonNull TextView tvRule, @NonNull TextView tvSend, @NonNull LinearLayout wxLogin) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.etPhone = etPhone;
    this.llTip = llTip;
    this.titleLayout = titleLayout;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
    this.tvSend = tvSend;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because passing true to the inflater would make it return
    // the parent and bind would then search the wrong tree. When attaching is requested, it
    // happens separately through addView.
    View root = inflater.inflate(R.layout.ac_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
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
      // Built right after the lookup, so the nested bind runs before tv_policy and the later ids
      // are checked.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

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

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      LinearLayout wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new AcLoginPhoneBinding((LinearLayout) rootView, ckBox, etPhone, llTip,
          binding_titleLayout, tvPolicy, tvRule, tvSend, wxLogin);
    }
    // Example: with ck_box present but et_phone missing, id holds R.id.et_phone when the block
    // breaks. The later ids are never looked up, so only that first absent entry is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
