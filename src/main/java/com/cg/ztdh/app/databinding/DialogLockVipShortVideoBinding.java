/*
 * Binds the dialog_lock_vip_short_video layout, under a LinearLayout root, to fourteen typed
 * fields: a Barrier, two plain Views, three ImageViews and eight TextViews. Either inflate
 * overload inflates the layout and passes the root to bind. bind checks each id in a fixed order
 * from barrier_bottom_buttons to title. It constructs the binding only when all fourteen are
 * found; otherwise it throws naming the first missing id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogLockVipShortVideoBinding implements ViewBinding {
  /**
   * Root that getRoot returns; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier is a View subclass from ConstraintLayout, so findChildViewById returns it like the
   * other fields.
   */
  @NonNull
  public final Barrier barrierBottomButtons;

  /**
   * bg and decorLine are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View decorLine;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final TextView lockAll;

  @NonNull
  public final TextView lockSingle;

  @NonNull
  public final TextView lockVip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView title;

  private DialogLockVipShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierBottomButtons, @NonNull View bg, @NonNull ImageView close,
      @NonNull View decorLine, @NonNull TextView desc, @NonNull ImageView img,
      @NonNull ImageView ivCrown, @NonNull TextView lockAll, @NonNull TextView lockSingle,
      @NonNull TextView lockVip, @NonNull TextView tip1, @NonNull TextView tip2,
      @NonNull TextView tip3, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrierBottomButtons = barrierBottomButtons;
    this.bg = bg;
    this.close = close;
    this.decorLine = decorLine;
    this.desc = desc;
    this.img = img;
    this.ivCrown = ivCrown;
    this.lockAll = lockAll;
    this.lockSingle = lockSingle;
    this.lockVip = lockVip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockVipShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root stays outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockVipShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and always attachToParent false, so the
    // result is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_lock_vip_short_video, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockVipShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the earliest one in this sequence wins.
      id = R.id.barrier_bottom_buttons;
      Barrier barrierBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomButtons == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.decor_line;
      View decorLine = ViewBindings.findChildViewById(rootView, id);
      if (decorLine == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.lock_all;
      TextView lockAll = ViewBindings.findChildViewById(rootView, id);
      if (lockAll == null) {
        break missingId;
      }

      id = R.id.lock_single;
      TextView lockSingle = ViewBindings.findChildViewById(rootView, id);
      if (lockSingle == null) {
        break missingId;
      }

      id = R.id.lock_vip;
      TextView lockVip = ViewBindings.findChildViewById(rootView, id);
      if (lockVip == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new DialogLockVipShortVideoBinding((LinearLayout) rootView, barrierBottomButtons, bg,
          close, decorLine, desc, img, ivCrown, lockAll, lockSingle, lockVip, tip1, tip2, tip3,
          title);
    }
    // Example: if desc and title were both missing, the exit happens at desc, the fifth lookup, so
    // only desc is named and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
