/*
 * Binds fm_recommend, whose LinearLayout root also serves as the bg field, to fifteen required
 * descendants: five text views, four LinearLayouts, four image views, a TabLayout and a
 * MyViewPager. inflate builds the tree and bind checks and collects it. bind casts the root first,
 * then searches for each id in turn, and builds the binding only if every search succeeds;
 * otherwise it throws with the first absent id.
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
import com.cg.ztdh.app.view.MyViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FmRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView btnVipAction;

  /**
   * Declared as a LinearLayout. The ivGift lookup in bind must therefore find a LinearLayout, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivGift;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvNoticeMarquee;

  @NonNull
  public final TextView tvNoticeTag;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvVipText;

  @NonNull
  public final MyViewPager viewPagerList;

  /**
   * bind passes the same root object as both rootView and bg, so assigning one field does not copy
   * or detach anything from the other.
   */
  private FmRecommendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView btnVipAction, @NonNull LinearLayout ivGift, @NonNull ImageView ivLogo,
      @NonNull ImageView ivNoticeClose, @NonNull ImageView ivNoticeIcon,
      @NonNull ImageView ivVipIcon, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout searchLayout, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout topBar, @NonNull TextView tvNoticeMarquee, @NonNull TextView tvNoticeTag,
      @NonNull TextView tvSearchHint, @NonNull TextView tvVipText,
      @NonNull MyViewPager viewPagerList) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnVipAction = btnVipAction;
    this.ivGift = ivGift;
    this.ivLogo = ivLogo;
    this.ivNoticeClose = ivNoticeClose;
    this.ivNoticeIcon = ivNoticeIcon;
    this.ivVipIcon = ivVipIcon;
    this.llBottomBar = llBottomBar;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.tvNoticeMarquee = tvNoticeMarquee;
    this.tvNoticeTag = tvNoticeTag;
    this.tvSearchHint = tvSearchHint;
    this.tvVipText = tvVipText;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The explicit addView below does that, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fm_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast to bg before any lookup. A root that is not a LinearLayout therefore
      // fails at once with ClassCastException, ahead of every missing-view check. No id is
      // recorded for bg, because findChildViewById never examines the root itself.
      LinearLayout bg = (LinearLayout) rootView;
      id = R.id.btnVipAction;
      // The ids are searched in alphabetical order of their names, which fixes which one is
      // reported. For example, if tabLayout and viewPagerList are both missing, tabLayout is
      // named.
      TextView btnVipAction = ViewBindings.findChildViewById(rootView, id);
      if (btnVipAction == null) {
        break missingId;
      }

      id = R.id.ivGift;
      LinearLayout ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivNoticeClose;
      ImageView ivNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.ivNoticeIcon;
      ImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvNoticeMarquee;
      TextView tvNoticeMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMarquee == null) {
        break missingId;
      }

      id = R.id.tvNoticeTag;
      TextView tvNoticeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTag == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tvVipText;
      TextView tvVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipText == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      MyViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // rootView is cast a second time here, so bg and getRoot() end up referring to the same
      // LinearLayout.
      return new FmRecommendBinding((LinearLayout) rootView, bg, btnVipAction, ivGift, ivLogo,
          ivNoticeClose, ivNoticeIcon, ivVipIcon, llBottomBar, searchLayout, tabLayout, topBar,
          tvNoticeMarquee, tvNoticeTag, tvSearchHint, tvVipText, viewPagerList);
    }
    // id holds the id of the lookup that broke out of the block; it is never the root's id, since
    // the root is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
