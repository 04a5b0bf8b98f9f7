/*
 * Wraps a LinearLayout-rooted layout so its three inner LinearLayouts and a ViewTitleLayoutBinding
 * for title_layout can be reached as fields. inflate builds the tree from
 * R.layout.ac_account_recover and delegates to bind. bind checks the four children in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcAccountRecoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCredentialRecover;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llPhoneRecover;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private AcAccountRecoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCredentialRecover, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llPhoneRecover, @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.llCredentialRecover = llCredentialRecover;
    this.llCustomerService = llCustomerService;
    this.llPhoneRecover = llPhoneRecover;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAccountRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAccountRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the view passed to bind is the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.ac_account_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAccountRecoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below; a full run
    // returns from inside it.
    missingId: {
      id = R.id.ll_credential_recover;
      LinearLayout llCredentialRecover = ViewBindings.findChildViewById(rootView, id);
      if (llCredentialRecover == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_phone_recover;
      LinearLayout llPhoneRecover = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneRecover == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding rather than stored as a raw View.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new AcAccountRecoverBinding((LinearLayout) rootView, llCredentialRecover,
          llCustomerService, llPhoneRecover, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
