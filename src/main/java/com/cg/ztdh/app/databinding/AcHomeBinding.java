/*
 * Binds the ac_home layout, whose FrameLayout root holds a tab container and a tab host row with
 * four HomeTabItemView tabs. It also holds a notice bar with a ViewFlipper and close button, and a
 * floating ad with its image and close button. inflate creates the tree and passes it to bind,
 * which resolves twelve children by ID in a fixed order before calling the private constructor.
 * Any absent child ends binding with a NullPointerException naming its ID, so code using this
 * binding can read every field without null checks.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.HomeTabItemView;

public final class AcHomeBinding implements ViewBinding {
  /**
   * The layout root is a FrameLayout; getRoot returns it with that type and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFloatingAd;

  @NonNull
  public final FrameLayout homeTabContainer;

  @NonNull
  public final ImageView ivFloatingAd;

  @NonNull
  public final ImageView ivFloatingAdClose;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final LinearLayout llNoticeBar;

  @NonNull
  public final LinearLayout llTabHost;

  /**
   * The four tabs are separate fields, each bound to its own ID; none is optional, so a layout
   * with fewer tabs cannot be bound.
   */
  @NonNull
  public final HomeTabItemView tab1;

  @NonNull
  public final HomeTabItemView tab2;

  @NonNull
  public final HomeTabItemView tab3;

  @NonNull
  public final HomeTabItemView tab4;

  @NonNull
  public final ViewFlipper vfNotice;

  private AcHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFloatingAd,
      @NonNull FrameLayout homeTabContainer, @NonNull ImageView ivFloatingAd,
      @NonNull ImageView ivFloatingAdClose, @NonNull ImageView ivNoticeClose,
      @NonNull LinearLayout llNoticeBar, @NonNull LinearLayout llTabHost,
      @NonNull HomeTabItemView tab1, @NonNull HomeTabItemView tab2, @NonNull HomeTabItemView tab3,
      @NonNull HomeTabItemView tab4, @NonNull ViewFlipper vfNotice) {
    this.rootView = rootView;
    this.flFloatingAd = flFloatingAd;
    this.homeTabContainer = homeTabContainer;
    this.ivFloatingAd = ivFloatingAd;
    this.ivFloatingAdClose = ivFloatingAdClose;
    this.ivNoticeClose = ivNoticeClose;
    this.llNoticeBar = llNoticeBar;
    this.llTabHost = llTabHost;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.vfNotice = vfNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the layout's own root rather than
    // parent; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.ac_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below first writes its ID to id and breaks out of this block on null, so the
    // code after the block always sees the ID that was not found.
    missingId: {
      id = R.id.flFloatingAd;
      FrameLayout flFloatingAd = ViewBindings.findChildViewById(rootView, id);
      if (flFloatingAd == null) {
        break missingId;
      }

      id = R.id.homeTabContainer;
      FrameLayout homeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTabContainer == null) {
        break missingId;
      }

      id = R.id.ivFloatingAd;
      ImageView ivFloatingAd = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingAd == null) {
        break missingId;
      }

      id = R.id.ivFloatingAdClose;
      ImageView ivFloatingAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingAdClose == null) {
        break missingId;
      }

      id = R.id.ivNoticeClose;
      ImageView ivNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.llNoticeBar;
      LinearLayout llNoticeBar = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeBar == null) {
        break missingId;
      }

      // The XML ID is ll_tabHost while the field is llTabHost; this line is the only place the two
      // are tied together.
      id = R.id.ll_tabHost;
      LinearLayout llTabHost = ViewBindings.findChildViewById(rootView, id);
      if (llTabHost == null) {
        break missingId;
      }

      id = R.id.tab1;
      HomeTabItemView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      HomeTabItemView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      HomeTabItemView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      HomeTabItemView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.vfNotice;
      ViewFlipper vfNotice = ViewBindings.findChildViewById(rootView, id);
      if (vfNotice == null) {
        break missingId;
      }

      // All twelve views were found if execution reaches here; the cast still fails if the root is
      // not a FrameLayout.
      return new AcHomeBinding((FrameLayout) rootView, flFloatingAd, homeTabContainer, ivFloatingAd,
          ivFloatingAdClose, ivNoticeClose, llNoticeBar, llTabHost, tab1, tab2, tab3, tab4,
          vfNotice);
    }
    // For instance, a layout without vfNotice reaches here after the other eleven lookups succeed,
    // and the message ends in id/vfNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
