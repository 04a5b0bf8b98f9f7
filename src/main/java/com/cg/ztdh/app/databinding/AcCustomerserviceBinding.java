/*
 * Binds the ac_customerservice layout to typed references for a code row, its image, two text
 * labels and an included title bar held as its own binding. inflate builds the tree and calls
 * bind. bind either returns a binding with every field non-null or throws naming the first missing
 * id.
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

public final class AcCustomerserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final ImageView ivCode;

  /**
   * Wraps the included title bar, so its children are reached through this nested binding.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWechat;

  /**
   * Called only by bind after every lookup succeeded.
   */
  private AcCustomerserviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeLl,
      @NonNull ImageView ivCode, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvCopy, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.codeLl = codeLl;
    this.ivCode = ivCode;
    this.titleLayout = titleLayout;
    this.tvCopy = tvCopy;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below attaches the root when requested,
    // so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.ac_customerservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCustomerserviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break in this block skips construction and leaves id holding the id that could not be
    // found.
    missingId: {
      id = R.id.codeLl;
      LinearLayout codeLl = ViewBindings.findChildViewById(rootView, id);
      if (codeLl == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only runs once the title_layout view is known to be present; the nested binding, not the
      // view, is what gets stored.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AcCustomerserviceBinding((LinearLayout) rootView, codeLl, ivCode,
          binding_titleLayout, tvCopy, tvWechat);
    }
    // Reached only through a break, so id names the failing lookup, for example the iv_code view
    // when codeLl was found but iv_code was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
