/*
 * Binds the views of the wx_pay_result layout to typed fields. inflate loads the layout and hands
 * its root to bind, which looks up each required child by ID and builds the binding through the
 * private constructor. The included header is wrapped in its own CommHeadBackWhiteBinding. A
 * missing child stops construction with an exception, so every public field is non-null once a
 * binding exists.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class WxPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Nested binding for the included header, created by CommHeadBackWhiteBinding.bind on the child
   * found with ID commHead.
   */
  @NonNull
  public final CommHeadBackWhiteBinding commHead;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llPayResult;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtPayMoney;

  private WxPayResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CommHeadBackWhiteBinding commHead, @NonNull LinearLayout content,
      @NonNull ImageView imgStatus, @NonNull LinearLayout llPayResult, @NonNull TextView txtInfo,
      @NonNull TextView txtInfo2, @NonNull TextView txtPayMoney) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.commHead = commHead;
    this.content = content;
    this.imgStatus = imgStatus;
    this.llPayResult = llPayResult;
    this.txtInfo = txtInfo;
    this.txtInfo2 = txtInfo2;
    this.txtPayMoney = txtPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. Passing
    // attachToParent true with a null parent therefore throws on addView.
    View root = inflater.inflate(R.layout.wx_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxPayResultBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break leaves id
    // holding the missing view's ID, which the code after the block turns into the exception
    // message. Lookups run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.commHead;
      View commHead = ViewBindings.findChildViewById(rootView, id);
      if (commHead == null) {
        break missingId;
      }
      CommHeadBackWhiteBinding binding_commHead = CommHeadBackWhiteBinding.bind(commHead);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_payResult;
      LinearLayout llPayResult = ViewBindings.findChildViewById(rootView, id);
      if (llPayResult == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_info2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_payMoney;
      TextView txtPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMoney == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new WxPayResultBinding((LinearLayout) rootView, btnOk, binding_commHead, content,
          imgStatus, llPayResult, txtInfo, txtInfo2, txtPayMoney);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
