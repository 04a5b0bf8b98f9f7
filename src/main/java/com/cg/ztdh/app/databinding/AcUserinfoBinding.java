/*
 * Binds the ac_userinfo layout to seven typed view references, one of them a nested binding for
 * the included title bar. Inflation and binding are split so a caller can either inflate here or
 * pass an already inflated root to bind. bind checks the required ids one at a time and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first missing id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcUserinfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etSex;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView permissionTip;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvVipBadge;

  private AcUserinfoBinding(@NonNull FrameLayout rootView, @NonNull TextView etBirthday,
      @NonNull EditText etName, @NonNull TextView etSex, @NonNull ImageView ivHead,
      @NonNull TextView permissionTip, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvVipBadge) {
    this.rootView = rootView;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.etSex = etSex;
    this.ivHead = ivHead;
    this.permissionTip = permissionTip;
    this.titleLayout = titleLayout;
    this.tvVipBadge = tvVipBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching happens through
    // addView. Passing true for attachToParent with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.ac_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserinfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out past the return, and id
    // still holds the id that failed.
    missingId: {
      id = R.id.et_birthday;
      // If a view with this id exists but is not a TextView, the assignment from the generic
      // lookup throws ClassCastException rather than taking the missing-view path.
      TextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_sex;
      TextView etSex = ViewBindings.findChildViewById(rootView, id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.permissionTip;
      TextView permissionTip = ViewBindings.findChildViewById(rootView, id);
      if (permissionTip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before tv_vip_badge is looked up, so if it throws, its exception
      // surfaces even when tv_vip_badge is also absent.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_vip_badge;
      TextView tvVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBadge == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the TextView type,
      // so a swap would still compile.
      return new AcUserinfoBinding((FrameLayout) rootView, etBirthday, etName, etSex, ivHead,
          permissionTip, binding_titleLayout, tvVipBadge);
    }
    // Reached only through a break, so id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
