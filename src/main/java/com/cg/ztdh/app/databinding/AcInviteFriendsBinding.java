/*
 * Holds typed references to the views of the ac_invite_friends layout, whose root is a ScrollView:
 * a poster frame, its background and QR images, the title bar, and four text views. Both inflate
 * overloads build the tree from R.layout.ac_invite_friends and pass its root to bind. bind looks
 * up each required id in a fixed order and wraps the included title view in a
 * ViewTitleLayoutBinding. Only then does it call the private constructor, so a binding exists only
 * when every listed view was found; otherwise bind throws before any field is set.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flPoster;

  @NonNull
  public final ImageView ivPosterBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvSaveQr;

  private AcInviteFriendsBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flPoster,
      @NonNull ImageView ivPosterBg, @NonNull ImageView ivQrcode,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCopyLink,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteCount,
      @NonNull TextView tvSaveQr) {
    this.rootView = rootView;
    this.flPoster = flPoster;
    this.ivPosterBg = ivPosterBg;
    this.ivQrcode = ivQrcode;
    this.titleLayout = titleLayout;
    this.tvCopyLink = tvCopyLink;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCount = tvInviteCount;
    this.tvSaveQr = tvSaveQr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and stays detached; the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams; attaching, when
    // asked, is done by the addView below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.ac_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInviteFriendsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Example: if fl_poster and iv_poster_bg are found but iv_qrcode is not, the break leaves id
    // equal to R.id.iv_qrcode, and no later lookup runs.
    missingId: {
      id = R.id.fl_poster;
      FrameLayout flPoster = ViewBindings.findChildViewById(rootView, id);
      if (flPoster == null) {
        break missingId;
      }

      id = R.id.iv_poster_bg;
      ImageView ivPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is bound as soon as it is found, before the remaining text views are
      // checked; any exception from ViewTitleLayoutBinding.bind propagates from here.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_save_qr;
      TextView tvSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQr == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a different root type throws
      // ClassCastException here, even after every child lookup succeeded.
      return new AcInviteFriendsBinding((ScrollView) rootView, flPoster, ivPosterBg, ivQrcode,
          binding_titleLayout, tvCopyLink, tvInviteCode, tvInviteCount, tvSaveQr);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
