/*
 * Inflates the ac_setting layout, or wraps an existing view tree of it, and keeps a typed
 * reference to each required child in a public final field, so callers never repeat findViewById.
 * Both inflate overloads end in bind, which is the only code that calls the private constructor.
 * bind looks the children up in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The title_layout child is stored as its own ViewTitleLayoutBinding rather
 * than as a View. Any root handed to bind must be a LinearLayout, since bind casts it.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcSettingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it stays private while the child views are public, so
   * callers reach the children directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCopyUserId;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final LinearLayout llAccountCredential;

  @NonNull
  public final LinearLayout llAccountRecover;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llCopyUserId;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llLoginOrExit;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llVersion;

  /**
   * A nested binding built by ViewTitleLayoutBinding.bind from the title_layout view, so the title
   * bar is reached through this object and not as a plain View.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBindPhoneStatus;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLoginOrExit;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so an instance exists only after bind has found every view non-null; the body just
   * stores the arguments.
   */
  private AcSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch btnSwitch,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCopyUserId, @NonNull ImageView ivLoginIcon,
      @NonNull LinearLayout llAccountCredential, @NonNull LinearLayout llAccountRecover,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llCache, @NonNull LinearLayout llCopyUserId,
      @NonNull LinearLayout llFaq, @NonNull LinearLayout llIntro,
      @NonNull LinearLayout llLoginOrExit, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llUserId, @NonNull LinearLayout llVersion,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvBindPhoneStatus,
      @NonNull TextView tvCache, @NonNull TextView tvIntro, @NonNull TextView tvLoginOrExit,
      @NonNull TextView tvNickname, @NonNull TextView tvUserId, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.ivAvatar = ivAvatar;
    this.ivCopyUserId = ivCopyUserId;
    this.ivLoginIcon = ivLoginIcon;
    this.llAccountCredential = llAccountCredential;
    this.llAccountRecover = llAccountRecover;
    this.llAvatar = llAvatar;
    this.llBindPhone = llBindPhone;
    this.llCache = llCache;
    this.llCopyUserId = llCopyUserId;
    this.llFaq = llFaq;
    this.llIntro = llIntro;
    this.llLoginOrExit = llLoginOrExit;
    this.llNickname = llNickname;
    this.llUserId = llUserId;
    this.llVersion = llVersion;
    this.titleLayout = titleLayout;
    this.tvBindPhoneStatus = tvBindPhoneStatus;
    this.tvCache = tvCache;
    this.tvIntro = tvIntro;
    this.tvLoginOrExit = tvLoginOrExit;
    this.tvNickname = tvNickname;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; it is the same object bind cast from its
   * argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a container and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent but still return the layout's own root. With true it would return parent itself, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.ac_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only on failure and reports whatever id was assigned last. Example: if ll_faq
    // is absent, every earlier lookup succeeds, id holds R.id.ll_faq when the break runs, and the
    // exception names ll_faq.
    missingId: {
      id = R.id.btn_switch;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The result is assigned to the declared type, so a view of another class under
      // that id fails with a ClassCastException instead of a null.
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy_user_id;
      ImageView ivCopyUserId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyUserId == null) {
        break missingId;
      }

      id = R.id.iv_login_icon;
      ImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.ll_account_credential;
      LinearLayout llAccountCredential = ViewBindings.findChildViewById(rootView, id);
      if (llAccountCredential == null) {
        break missingId;
      }

      id = R.id.ll_account_recover;
      LinearLayout llAccountRecover = ViewBindings.findChildViewById(rootView, id);
      if (llAccountRecover == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_copy_user_id;
      LinearLayout llCopyUserId = ViewBindings.findChildViewById(rootView, id);
      if (llCopyUserId == null) {
        break missingId;
      }

      id = R.id.ll_faq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_login_or_exit;
      LinearLayout llLoginOrExit = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOrExit == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      LinearLayout llUserId = ViewBindings.findChildViewById(rootView, id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because it is handed straight to ViewTitleLayoutBinding.bind;
      // only the resulting binding is kept.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_bind_phone_status;
      TextView tvBindPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneStatus == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_login_or_exit;
      TextView tvLoginOrExit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrExit == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws a ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new AcSettingBinding((LinearLayout) rootView, btnSwitch, ivAvatar, ivCopyUserId,
          ivLoginIcon, llAccountCredential, llAccountRecover, llAvatar, llBindPhone, llCache,
          llCopyUserId, llFaq, llIntro, llLoginOrExit, llNickname, llUserId, llVersion,
          binding_titleLayout, tvBindPhoneStatus, tvCache, tvIntro, tvLoginOrExit, tvNickname,
          tvUserId, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
