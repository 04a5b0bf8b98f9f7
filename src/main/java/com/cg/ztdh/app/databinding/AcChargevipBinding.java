/*
 * Gives typed, non-null references to the views of the ac_chargevip layout so callers need no
 * findViewById calls. Control flows one way: either inflate overload produces a view tree and
 * hands it to bind. bind resolves every required id in a fixed order and then passes the results
 * to the private constructor, which only stores them. If any id is missing, no instance is made.
 * bind then throws an exception naming the first id it could not find.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

/**
 * Holds no state besides the found views. An instance exists only after bind has resolved every
 * id, so none of its fields can be null.
 */
public final class AcChargevipBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received and cast. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from a lookup in bind. Callers
   * can use them directly without null checks.
   */
  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final LinearLayout coinBottomInfo;

  @NonNull
  public final LinearLayout coinContent;

  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoinBig;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVipCrown;

  @NonNull
  public final LinearLayout llBenefitTags;

  @NonNull
  public final LinearLayout llCoinDesc;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llVipInfo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout ruleLl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tabCoin;

  /**
   * Looked up as a plain View rather than a narrower widget type, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tabVip;

  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvCoinBalanceLabel;

  @NonNull
  public final TextView tvCoinDetail;

  @NonNull
  public final TextView tvCoinPay;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGiveCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormalCoin;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSaveTag;

  @NonNull
  public final TextView tvSelectedCoinName;

  @NonNull
  public final TextView tvSelectedCoinPrice;

  @NonNull
  public final TextView tvSelectedVipName;

  @NonNull
  public final TextView tvSelectedVipPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVipHeroSubtitle;

  @NonNull
  public final TextView tvVipHeroTitle;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvViptime;

  @NonNull
  public final LinearLayout vipBottomInfo;

  @NonNull
  public final LinearLayout vipContent;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private AcChargevipBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull LinearLayout coinBottomInfo, @NonNull LinearLayout coinContent,
      @NonNull RecyclerView coinRecyclerView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoinBig, @NonNull ImageView ivHead, @NonNull ImageView ivVipCrown,
      @NonNull LinearLayout llBenefitTags, @NonNull LinearLayout llCoinDesc,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llVipInfo, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout ruleLl, @NonNull NestedScrollView scrollView, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView tabCoin, @NonNull View tabIndicator,
      @NonNull LinearLayout tabLayout, @NonNull TextView tabVip, @NonNull FrameLayout titleFl,
      @NonNull TextView tvCoinBalance, @NonNull TextView tvCoinBalanceLabel,
      @NonNull TextView tvCoinDetail, @NonNull TextView tvCoinPay, @NonNull TextView tvDetail,
      @NonNull TextView tvGiveCoin, @NonNull TextView tvName, @NonNull TextView tvNormalCoin,
      @NonNull TextView tvOpen, @NonNull TextView tvPolicy, @NonNull TextView tvSaveTag,
      @NonNull TextView tvSelectedCoinName, @NonNull TextView tvSelectedCoinPrice,
      @NonNull TextView tvSelectedVipName, @NonNull TextView tvSelectedVipPrice,
      @NonNull TextView tvService, @NonNull TextView tvVipHeroSubtitle,
      @NonNull TextView tvVipHeroTitle, @NonNull TextView tvVipStatus, @NonNull TextView tvViptime,
      @NonNull LinearLayout vipBottomInfo, @NonNull LinearLayout vipContent) {
    // Plain stores with no checks of their own. The non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.coinBottomInfo = coinBottomInfo;
    this.coinContent = coinContent;
    this.coinRecyclerView = coinRecyclerView;
    this.ivBack = ivBack;
    this.ivCoinBig = ivCoinBig;
    this.ivHead = ivHead;
    this.ivVipCrown = ivVipCrown;
    this.llBenefitTags = llBenefitTags;
    this.llCoinDesc = llCoinDesc;
    this.llIndicator = llIndicator;
    this.llTip = llTip;
    this.llVipInfo = llVipInfo;
    this.recyclerview = recyclerview;
    this.ruleLl = ruleLl;
    this.scrollView = scrollView;
    this.t1 = t1;
    this.t2 = t2;
    this.tabCoin = tabCoin;
    this.tabIndicator = tabIndicator;
    this.tabLayout = tabLayout;
    this.tabVip = tabVip;
    this.titleFl = titleFl;
    this.tvCoinBalance = tvCoinBalance;
    this.tvCoinBalanceLabel = tvCoinBalanceLabel;
    this.tvCoinDetail = tvCoinDetail;
    this.tvCoinPay = tvCoinPay;
    this.tvDetail = tvDetail;
    this.tvGiveCoin = tvGiveCoin;
    this.tvName = tvName;
    this.tvNormalCoin = tvNormalCoin;
    this.tvOpen = tvOpen;
    this.tvPolicy = tvPolicy;
    this.tvSaveTag = tvSaveTag;
    this.tvSelectedCoinName = tvSelectedCoinName;
    this.tvSelectedCoinPrice = tvSelectedCoinPrice;
    this.tvSelectedVipName = tvSelectedVipName;
    this.tvSelectedVipPrice = tvSelectedVipPrice;
    this.tvService = tvService;
    this.tvVipHeroSubtitle = tvVipHeroSubtitle;
    this.tvVipHeroTitle = tvVipHeroTitle;
    this.tvVipStatus = tvVipStatus;
    this.tvViptime = tvViptime;
    this.vipBottomInfo = vipBottomInfo;
    this.vipContent = vipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The result has no parent and no parent-derived layout
   * params until the caller attaches the root.
   */
  @NonNull
  public static AcChargevipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChargevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. With attach set to true, LayoutInflater would
    // return parent instead of the layout's own root, and bind needs that root. parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.ac_chargevip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChargevipBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it still holds the id that failed.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below. Only a full pass
    // reaches the return at the end of the block.
    missingId: {
      id = R.id.ck_box;
      // The result type is taken from the variable being assigned. If a view with this id is not a
      // CheckBox, the assignment throws ClassCastException rather than breaking.
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.coinBottomInfo;
      LinearLayout coinBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (coinBottomInfo == null) {
        break missingId;
      }

      id = R.id.coinContent;
      LinearLayout coinContent = ViewBindings.findChildViewById(rootView, id);
      if (coinContent == null) {
        break missingId;
      }

      id = R.id.coinRecyclerView;
      RecyclerView coinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coinRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin_big;
      ImageView ivCoinBig = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinBig == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_crown;
      ImageView ivVipCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCrown == null) {
        break missingId;
      }

      id = R.id.ll_benefit_tags;
      LinearLayout llBenefitTags = ViewBindings.findChildViewById(rootView, id);
      if (llBenefitTags == null) {
        break missingId;
      }

      id = R.id.ll_coin_desc;
      LinearLayout llCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCoinDesc == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_vip_info;
      LinearLayout llVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.ruleLl;
      LinearLayout ruleLl = ViewBindings.findChildViewById(rootView, id);
      if (ruleLl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.tab_coin;
      TextView tabCoin = ViewBindings.findChildViewById(rootView, id);
      if (tabCoin == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_vip;
      TextView tabVip = ViewBindings.findChildViewById(rootView, id);
      if (tabVip == null) {
        break missingId;
      }

      id = R.id.titleFl;
      FrameLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      id = R.id.tv_coin_balance;
      TextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tv_coin_balance_label;
      TextView tvCoinBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_coin_detail;
      TextView tvCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDetail == null) {
        break missingId;
      }

      id = R.id.tv_coin_pay;
      TextView tvCoinPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPay == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_give_coin;
      TextView tvGiveCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_normal_coin;
      TextView tvNormalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCoin == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_save_tag;
      TextView tvSaveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTag == null) {
        break missingId;
      }

      id = R.id.tv_selected_coin_name;
      TextView tvSelectedCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCoinName == null) {
        break missingId;
      }

      id = R.id.tv_selected_coin_price;
      TextView tvSelectedCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCoinPrice == null) {
        break missingId;
      }

      id = R.id.tv_selected_vip_name;
      TextView tvSelectedVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedVipName == null) {
        break missingId;
      }

      id = R.id.tv_selected_vip_price;
      TextView tvSelectedVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_vip_hero_subtitle;
      TextView tvVipHeroSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHeroSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_hero_title;
      TextView tvVipHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHeroTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_viptime;
      TextView tvViptime = ViewBindings.findChildViewById(rootView, id);
      if (tvViptime == null) {
        break missingId;
      }

      id = R.id.vipBottomInfo;
      LinearLayout vipBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (vipBottomInfo == null) {
        break missingId;
      }

      id = R.id.vipContent;
      LinearLayout vipContent = ViewBindings.findChildViewById(rootView, id);
      if (vipContent == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a LinearLayout. The
      // arguments must follow the constructor's parameter order exactly, because many share a
      // type: swapping two TextViews still compiles but binds the wrong views.
      return new AcChargevipBinding((LinearLayout) rootView, ckBox, coinBottomInfo, coinContent,
          coinRecyclerView, ivBack, ivCoinBig, ivHead, ivVipCrown, llBenefitTags, llCoinDesc,
          llIndicator, llTip, llVipInfo, recyclerview, ruleLl, scrollView, t1, t2, tabCoin,
          tabIndicator, tabLayout, tabVip, titleFl, tvCoinBalance, tvCoinBalanceLabel, tvCoinDetail,
          tvCoinPay, tvDetail, tvGiveCoin, tvName, tvNormalCoin, tvOpen, tvPolicy, tvSaveTag,
          tvSelectedCoinName, tvSelectedCoinPrice, tvSelectedVipName, tvSelectedVipPrice, tvService,
          tvVipHeroSubtitle, tvVipHeroTitle, tvVipStatus, tvViptime, vipBottomInfo, vipContent);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every id up to tv_open is found but tv_policy is missing, id holds
    // R.id.tv_policy here. The message then ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
