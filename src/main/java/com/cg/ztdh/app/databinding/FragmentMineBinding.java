/*
 * Gives a fragment typed, ready-made references to the views of the fragment_mine layout, so they
 * need not be looked up again. A caller gets an instance in one of two ways: it calls an inflate
 * overload to build the layout, or it passes an already inflated root to bind. Both paths end in
 * bind, which finds every required child by resource ID and only then passes them all to the
 * private constructor. Each public field is final and is set once there, so an instance keeps
 * pointing at one view tree. If any required view is absent, bind throws instead of returning a
 * partial binding.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

/**
 * The class is final and its constructor private, so every instance comes from bind, reached
 * directly or through inflate, and its references have all passed the lookup there.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Because bind casts the root to FrameLayout, the
   * layout's top element must be a FrameLayout, or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avatarFrame;

  /**
   * Declared as plain View, so only View methods are available on it without a cast. The same
   * holds for vMsgUnreadDot, vipAvatarHalo and vipCardBg.
   */
  @NonNull
  public final View avatarRingNormal;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView chargeLabel;

  @NonNull
  public final LinearLayout coinAmountRow;

  @NonNull
  public final TextView coinCharge;

  @NonNull
  public final TextView coinChargeLabel;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView goToCharge;

  @NonNull
  public final ConstraintLayout goToChargeLl;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivCopyId;

  @NonNull
  public final ImageView ivCreatorIcon;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMineBanner;

  @NonNull
  public final ImageView ivMineBannerClose;

  @NonNull
  public final ImageView ivScrollToTop;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipCrown;

  /**
   * The declared type here is TextView even though other ll-prefixed fields are layouts. The type
   * comes from the layout element. If that element changes, this field, the constructor parameter
   * and the lookup in bind must all change with it.
   */
  @NonNull
  public final TextView llAccountCredential;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCopyId;

  @NonNull
  public final ConstraintLayout llCreatorPlan;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView llInvite;

  @NonNull
  public final TextView llInviteCode;

  @NonNull
  public final TextView llKefu;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final FrameLayout llMineBanner;

  @NonNull
  public final LinearLayout llNameVip;

  @NonNull
  public final LinearLayout llQuickActions;

  @NonNull
  public final LinearLayout llRedeemCode;

  @NonNull
  public final LinearLayout llTopIcons;

  @NonNull
  public final FrameLayout loginLl;

  @NonNull
  public final FrameLayout mineGridContainer;

  /**
   * A RecyclerView held as its concrete type, so adapter and layout manager calls need no cast.
   */
  @NonNull
  public final RecyclerView mineRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pillBought;

  @NonNull
  public final TextView pillCollected;

  @NonNull
  public final TextView pillLiked;

  @NonNull
  public final TextView pillWatched;

  @NonNull
  public final LinearLayout topContentContainer;

  @NonNull
  public final TextView tvChargeTip;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvCreatorSubtitle;

  @NonNull
  public final TextView tvCreatorTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as ImageView even though it is paired with tvOpenVipText, which is a TextView.
   * Callers must treat it as an image, not set text on it.
   */
  @NonNull
  public final ImageView tvOpenVip;

  @NonNull
  public final TextView tvOpenVipText;

  @NonNull
  public final TextView tvVipExpire;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final View vMsgUnreadDot;

  @NonNull
  public final View vipAvatarHalo;

  @NonNull
  public final TextView vipBadge;

  @NonNull
  public final View vipCardBg;

  @NonNull
  public final TextView vipExp;

  @NonNull
  public final ConstraintLayout vipLl;

  @NonNull
  public final TextView vipTitle;

  /**
   * Called only from bind, after every lookup has succeeded, so no parameter is ever null here.
   * Many parameters share a type, for example dozens of TextViews. That means swapping two
   * arguments at the call in bind still compiles but wires the wrong views, so this order must
   * match that call exactly.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avatarFrame,
      @NonNull View avatarRingNormal, @NonNull TextView charge, @NonNull TextView chargeLabel,
      @NonNull LinearLayout coinAmountRow, @NonNull TextView coinCharge,
      @NonNull TextView coinChargeLabel, @NonNull FrameLayout flMessage,
      @NonNull ImageView goToCharge, @NonNull ConstraintLayout goToChargeLl,
      @NonNull ImageView ivCoinIcon, @NonNull ImageView ivCopyId, @NonNull ImageView ivCreatorIcon,
      @NonNull ImageView ivHead, @NonNull ImageView ivMessage, @NonNull ImageView ivMineBanner,
      @NonNull ImageView ivMineBannerClose, @NonNull ImageView ivScrollToTop,
      @NonNull ImageView ivSetting, @NonNull ImageView ivVipCrown,
      @NonNull TextView llAccountCredential, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCopyId,
      @NonNull ConstraintLayout llCreatorPlan, @NonNull LinearLayout llHistory,
      @NonNull TextView llInvite, @NonNull TextView llInviteCode, @NonNull TextView llKefu,
      @NonNull LinearLayout llLike, @NonNull FrameLayout llMineBanner,
      @NonNull LinearLayout llNameVip, @NonNull LinearLayout llQuickActions,
      @NonNull LinearLayout llRedeemCode, @NonNull LinearLayout llTopIcons,
      @NonNull FrameLayout loginLl, @NonNull FrameLayout mineGridContainer,
      @NonNull RecyclerView mineRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pillBought, @NonNull TextView pillCollected, @NonNull TextView pillLiked,
      @NonNull TextView pillWatched, @NonNull LinearLayout topContentContainer,
      @NonNull TextView tvChargeTip, @NonNull TextView tvChargeTitle, @NonNull TextView tvCoinTitle,
      @NonNull TextView tvCreatorSubtitle, @NonNull TextView tvCreatorTitle, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull ImageView tvOpenVip, @NonNull TextView tvOpenVipText,
      @NonNull TextView tvVipExpire, @NonNull TextView tvVipStatus, @NonNull View vMsgUnreadDot,
      @NonNull View vipAvatarHalo, @NonNull TextView vipBadge, @NonNull View vipCardBg,
      @NonNull TextView vipExp, @NonNull ConstraintLayout vipLl, @NonNull TextView vipTitle) {
    // The root is stored apart from its children. getRoot returns it, and it is the view a
    // fragment hands back as its content.
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.avatarRingNormal = avatarRingNormal;
    this.charge = charge;
    this.chargeLabel = chargeLabel;
    this.coinAmountRow = coinAmountRow;
    this.coinCharge = coinCharge;
    this.coinChargeLabel = coinChargeLabel;
    this.flMessage = flMessage;
    this.goToCharge = goToCharge;
    this.goToChargeLl = goToChargeLl;
    this.ivCoinIcon = ivCoinIcon;
    this.ivCopyId = ivCopyId;
    this.ivCreatorIcon = ivCreatorIcon;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.ivMineBanner = ivMineBanner;
    this.ivMineBannerClose = ivMineBannerClose;
    this.ivScrollToTop = ivScrollToTop;
    this.ivSetting = ivSetting;
    this.ivVipCrown = ivVipCrown;
    this.llAccountCredential = llAccountCredential;
    this.llBuy = llBuy;
    this.llCollect = llCollect;
    this.llCopyId = llCopyId;
    this.llCreatorPlan = llCreatorPlan;
    this.llHistory = llHistory;
    this.llInvite = llInvite;
    this.llInviteCode = llInviteCode;
    this.llKefu = llKefu;
    this.llLike = llLike;
    this.llMineBanner = llMineBanner;
    this.llNameVip = llNameVip;
    this.llQuickActions = llQuickActions;
    this.llRedeemCode = llRedeemCode;
    this.llTopIcons = llTopIcons;
    this.loginLl = loginLl;
    this.mineGridContainer = mineGridContainer;
    this.mineRecyclerView = mineRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.pillBought = pillBought;
    this.pillCollected = pillCollected;
    this.pillLiked = pillLiked;
    this.pillWatched = pillWatched;
    this.topContentContainer = topContentContainer;
    this.tvChargeTip = tvChargeTip;
    this.tvChargeTitle = tvChargeTitle;
    this.tvCoinTitle = tvCoinTitle;
    this.tvCreatorSubtitle = tvCreatorSubtitle;
    this.tvCreatorTitle = tvCreatorTitle;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipText = tvOpenVipText;
    this.tvVipExpire = tvVipExpire;
    this.tvVipStatus = tvVipStatus;
    this.vMsgUnreadDot = vMsgUnreadDot;
    this.vipAvatarHalo = vipAvatarHalo;
    this.vipBadge = vipBadge;
    this.vipCardBg = vipCardBg;
    this.vipExp = vipExp;
    this.vipLl = vipLl;
    this.vipTitle = vipTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, which Java's covariant overriding allows,
   * so callers get FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
    // layout params for the root, so layout_ attributes on the root element have no effect until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the root
    // itself. Passing the parent still lets the inflater create layout params fitting it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true flag requires a non-null parent. Otherwise addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the inflated
      // root is already a child of parent.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so they raise exactly the same failures as a direct bind
    // call.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whatever inflated it. Each call does the full lookup
   * again and returns a new instance, so two calls on the same root give two bindings that share
   * the same views.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts the bind.
    int id;
    // The labeled block gives one shared exit. Any failed lookup breaks out past the return, to
    // the code that builds the exception. id is declared outside the block so that it still holds
    // the ID of the lookup that failed.
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found. For
      // example, if ll_kefu were absent, every earlier lookup succeeds, id ends as R.id.ll_kefu,
      // and the message names that entry.
      id = R.id.avatar_frame;
      // findChildViewById is generic, so the expected type comes from this assignment. If a view
      // with this ID exists but has another class, the cast at the assignment throws
      // ClassCastException instead of yielding null.
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      // Lookups run in the same order as the field declarations. When several views are missing,
      // only the first in this order is reported.
      id = R.id.avatar_ring_normal;
      View avatarRingNormal = ViewBindings.findChildViewById(rootView, id);
      if (avatarRingNormal == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.charge_label;
      TextView chargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (chargeLabel == null) {
        break missingId;
      }

      id = R.id.coin_amount_row;
      LinearLayout coinAmountRow = ViewBindings.findChildViewById(rootView, id);
      if (coinAmountRow == null) {
        break missingId;
      }

      // The IDs mix camelCase and snake_case entries. Each constant must be copied exactly as it
      // appears in R, or the code will not compile.
      id = R.id.coinCharge;
      TextView coinCharge = ViewBindings.findChildViewById(rootView, id);
      if (coinCharge == null) {
        break missingId;
      }

      id = R.id.coin_charge_label;
      TextView coinChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (coinChargeLabel == null) {
        break missingId;
      }

      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.goToCharge;
      ImageView goToCharge = ViewBindings.findChildViewById(rootView, id);
      if (goToCharge == null) {
        break missingId;
      }

      id = R.id.goToChargeLl;
      ConstraintLayout goToChargeLl = ViewBindings.findChildViewById(rootView, id);
      if (goToChargeLl == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_copy_id;
      ImageView ivCopyId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyId == null) {
        break missingId;
      }

      id = R.id.iv_creator_icon;
      ImageView ivCreatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorIcon == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine_banner;
      ImageView ivMineBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBanner == null) {
        break missingId;
      }

      id = R.id.iv_mine_banner_close;
      ImageView ivMineBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBannerClose == null) {
        break missingId;
      }

      id = R.id.ivScrollToTop;
      ImageView ivScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToTop == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip_crown;
      ImageView ivVipCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCrown == null) {
        break missingId;
      }

      // Looked up as a TextView to match its field. Changing the element type in the layout
      // without changing this line would produce a ClassCastException here.
      id = R.id.ll_account_credential;
      TextView llAccountCredential = ViewBindings.findChildViewById(rootView, id);
      if (llAccountCredential == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_copy_id;
      LinearLayout llCopyId = ViewBindings.findChildViewById(rootView, id);
      if (llCopyId == null) {
        break missingId;
      }

      id = R.id.ll_creator_plan;
      ConstraintLayout llCreatorPlan = ViewBindings.findChildViewById(rootView, id);
      if (llCreatorPlan == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      TextView llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      TextView llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      TextView llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_mine_banner;
      FrameLayout llMineBanner = ViewBindings.findChildViewById(rootView, id);
      if (llMineBanner == null) {
        break missingId;
      }

      id = R.id.ll_name_vip;
      LinearLayout llNameVip = ViewBindings.findChildViewById(rootView, id);
      if (llNameVip == null) {
        break missingId;
      }

      id = R.id.ll_quick_actions;
      LinearLayout llQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (llQuickActions == null) {
        break missingId;
      }

      id = R.id.ll_redeem_code;
      LinearLayout llRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemCode == null) {
        break missingId;
      }

      id = R.id.ll_top_icons;
      LinearLayout llTopIcons = ViewBindings.findChildViewById(rootView, id);
      if (llTopIcons == null) {
        break missingId;
      }

      id = R.id.loginLl;
      FrameLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.mineGridContainer;
      FrameLayout mineGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineGridContainer == null) {
        break missingId;
      }

      // Looked up like any other view. A missing list fails the whole bind, just as a missing
      // label would, with nothing to mark it as more important.
      id = R.id.mineRecyclerView;
      RecyclerView mineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerView == null) {
        break missingId;
      }

      // The scroll container is required like the rest. Code that scrolls or observes scrolling
      // can rely on it being non-null once a binding exists.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pillBought;
      TextView pillBought = ViewBindings.findChildViewById(rootView, id);
      if (pillBought == null) {
        break missingId;
      }

      id = R.id.pillCollected;
      TextView pillCollected = ViewBindings.findChildViewById(rootView, id);
      if (pillCollected == null) {
        break missingId;
      }

      id = R.id.pillLiked;
      TextView pillLiked = ViewBindings.findChildViewById(rootView, id);
      if (pillLiked == null) {
        break missingId;
      }

      id = R.id.pillWatched;
      TextView pillWatched = ViewBindings.findChildViewById(rootView, id);
      if (pillWatched == null) {
        break missingId;
      }

      id = R.id.topContentContainer;
      LinearLayout topContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_charge_tip;
      TextView tvChargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTip == null) {
        break missingId;
      }

      id = R.id.tv_charge_title;
      TextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      TextView tvCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_creator_subtitle;
      TextView tvCreatorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_creator_title;
      TextView tvCreatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorTitle == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Expected to be an ImageView, matching the tvOpenVip field. A TextView under this ID would
      // raise a ClassCastException rather than be skipped.
      id = R.id.tvOpenVip;
      ImageView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_text;
      TextView tvOpenVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipText == null) {
        break missingId;
      }

      id = R.id.tv_vip_expire;
      TextView tvVipExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExpire == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // Typed as plain View, so any element class under this ID passes the lookup. Only a missing
      // ID breaks out.
      id = R.id.v_msg_unread_dot;
      View vMsgUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (vMsgUnreadDot == null) {
        break missingId;
      }

      id = R.id.vip_avatar_halo;
      View vipAvatarHalo = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatarHalo == null) {
        break missingId;
      }

      id = R.id.vip_badge;
      TextView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      id = R.id.vip_card_bg;
      View vipCardBg = ViewBindings.findChildViewById(rootView, id);
      if (vipCardBg == null) {
        break missingId;
      }

      id = R.id.vipExp;
      TextView vipExp = ViewBindings.findChildViewById(rootView, id);
      if (vipExp == null) {
        break missingId;
      }

      id = R.id.vipLl;
      ConstraintLayout vipLl = ViewBindings.findChildViewById(rootView, id);
      if (vipLl == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds too does control reach the constructor
      // call, so a binding never holds a null reference.
      id = R.id.vipTitle;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout is the only check on the root's own type. The arguments must
      // follow the constructor's parameter order, since a mismatch between same-typed views
      // compiles silently.
      return new FragmentMineBinding((FrameLayout) rootView, avatarFrame, avatarRingNormal, charge,
          chargeLabel, coinAmountRow, coinCharge, coinChargeLabel, flMessage, goToCharge,
          goToChargeLl, ivCoinIcon, ivCopyId, ivCreatorIcon, ivHead, ivMessage, ivMineBanner,
          ivMineBannerClose, ivScrollToTop, ivSetting, ivVipCrown, llAccountCredential, llBuy,
          llCollect, llCopyId, llCreatorPlan, llHistory, llInvite, llInviteCode, llKefu, llLike,
          llMineBanner, llNameVip, llQuickActions, llRedeemCode, llTopIcons, loginLl,
          mineGridContainer, mineRecyclerView, nestedScrollView, pillBought, pillCollected,
          pillLiked, pillWatched, topContentContainer, tvChargeTip, tvChargeTitle, tvCoinTitle,
          tvCreatorSubtitle, tvCreatorTitle, tvId, tvName, tvOpenVip, tvOpenVipText, tvVipExpire,
          tvVipStatus, vMsgUnreadDot, vipAvatarHalo, vipBadge, vipCardBg, vipExp, vipLl, vipTitle);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName turns
    // it into the package:type/entry form, so the message names the view by its resource entry,
    // not by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, not a checked exception, so callers are not
    // forced to handle it. A layout missing any required view therefore fails at bind time rather
    // than later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
