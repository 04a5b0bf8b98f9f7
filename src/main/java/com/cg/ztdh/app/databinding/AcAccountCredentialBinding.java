/*
 * Binds a layout with a LinearLayout root to typed fields for two ImageViews, an inner
 * LinearLayout, four TextViews and a ViewTitleLayoutBinding for the title_layout child. Callers
 * either inflate through one of the two inflate overloads or pass an existing tree to bind. Every
 * path ends in bind, which resolves the eight children in a fixed order and then builds the
 * instance through the private constructor. The fields are final and set once, so they stay tied
 * to the tree they were found in; binding a different tree means calling bind again.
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

public final class AcAccountCredentialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llCredentialCard;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOfficialUrl;

  @NonNull
  public final TextView tvSave;

  private AcAccountCredentialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llCredentialCard,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvAccountId,
      @NonNull TextView tvNickName, @NonNull TextView tvOfficialUrl, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.llCredentialCard = llCredentialCard;
    this.titleLayout = titleLayout;
    this.tvAccountId = tvAccountId;
    this.tvNickName = tvNickName;
    this.tvOfficialUrl = tvOfficialUrl;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAccountCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAccountCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root; the explicit addView then attaches
    // it when asked, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.ac_account_credential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAccountCredentialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches beneath rootView and breaks out on the first null, skipping the rest.
    // The order here decides which missing id gets reported when several are absent.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_credential_card;
      LinearLayout llCredentialCard = ViewBindings.findChildViewById(rootView, id);
      if (llCredentialCard == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // title_layout is wrapped in its own binding as soon as it is found, so if a later lookup
      // such as tv_save fails, this binding is simply dropped.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_account_id;
      TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_official_url;
      TextView tvOfficialUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialUrl == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new AcAccountCredentialBinding((LinearLayout) rootView, ivHead, ivQrCode,
          llCredentialCard, binding_titleLayout, tvAccountId, tvNickName, tvOfficialUrl, tvSave);
    }
    // getResourceName turns the int id held at the break into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
