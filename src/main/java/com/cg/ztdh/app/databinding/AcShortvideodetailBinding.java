/*
 * Binds the views of the ac_shortvideodetail layout to typed fields, so callers reach them without
 * repeated lookups. The inflate overloads turn the layout resource into a view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a binding always points at the tree it was built from.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.jiaoay.expandabletextview.widget.ExpandableIcon;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;

public final class AcShortvideodetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beian;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ExpandableIcon expandableIcon;

  @NonNull
  public final FrameLayout flImageAd;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivImageAd;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final FrameLayout llTitle;

  /**
   * A ConstraintLayout Group, a helper that acts on the views it references (for example their
   * visibility); bind locates and requires it like any other child.
   */
  @NonNull
  public final Group playGroup;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlZan;

  /**
   * Holds a nested binding for the included layout with id title rather than a View, so the
   * included layout's children are reached through this object.
   */
  @NonNull
  public final ViewTitleLayoutBinding title;

  @NonNull
  public final TextView totleNum;

  @NonNull
  public final TextView tvAdSkip;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvForwardCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanCount;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView type2;

  @NonNull
  public final LinearLayout typeLl;

  /**
   * Every argument arrives already resolved and non-null, and bind is the only caller. Many
   * parameters share a type, such as the TextViews, so the argument order at the return in bind
   * must match this list exactly; a swap would still compile but wire the wrong views.
   */
  private AcShortvideodetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beian,
      @NonNull FrameLayout content, @NonNull ExpandableIcon expandableIcon,
      @NonNull FrameLayout flImageAd, @NonNull FrameLayout fmContent, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivClosead, @NonNull ImageView ivCollect, @NonNull ImageView ivForward,
      @NonNull ImageView ivImageAd, @NonNull ImageView ivZan, @NonNull FrameLayout llTitle,
      @NonNull Group playGroup, @NonNull ConstraintLayout rlBanner, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlForward, @NonNull RelativeLayout rlZan,
      @NonNull ViewTitleLayoutBinding title, @NonNull TextView totleNum, @NonNull TextView tvAdSkip,
      @NonNull TextView tvCollectCount, @NonNull ExpandableTextView tvDesc,
      @NonNull TextView tvForwardCount, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvZanCount, @NonNull TextView type, @NonNull TextView type2,
      @NonNull LinearLayout typeLl) {
    this.rootView = rootView;
    this.beian = beian;
    this.content = content;
    this.expandableIcon = expandableIcon;
    this.flImageAd = flImageAd;
    this.fmContent = fmContent;
    this.ivAdClose = ivAdClose;
    this.ivClosead = ivClosead;
    this.ivCollect = ivCollect;
    this.ivForward = ivForward;
    this.ivImageAd = ivImageAd;
    this.ivZan = ivZan;
    this.llTitle = llTitle;
    this.playGroup = playGroup;
    this.rlBanner = rlBanner;
    this.rlCollect = rlCollect;
    this.rlForward = rlForward;
    this.rlZan = rlZan;
    this.title = title;
    this.totleNum = totleNum;
    this.tvAdSkip = tvAdSkip;
    this.tvCollectCount = tvCollectCount;
    this.tvDesc = tvDesc;
    this.tvForwardCount = tvForwardCount;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvZanCount = tvZanCount;
    this.type = type;
    this.type2 = type2;
    this.typeLl = typeLl;
  }

  /**
   * Returns the same root on each call, typed as ConstraintLayout so callers can use its methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root produce no LayoutParams, so whoever later
   * adds the root decides its size.
   */
  @NonNull
  public static AcShortvideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShortvideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout itself rather
    // than parent. When a parent is given, it still supplies the LayoutParams, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.ac_shortvideodetail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so pass a
    // parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout is reached only after every lookup succeeds. A root of another
   * type therefore throws ClassCastException there, but only when no view is missing.
   */
  @NonNull
  public static AcShortvideodetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported. For example, with both tv_title and type missing, the block is left
      // at tv_title and type is never searched.
      id = R.id.beian;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches.
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expandableIcon;
      ExpandableIcon expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.fl_image_ad;
      FrameLayout flImageAd = ViewBindings.findChildViewById(rootView, id);
      if (flImageAd == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_image_ad;
      ImageView ivImageAd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAd == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_title;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.playGroup;
      Group playGroup = ViewBindings.findChildViewById(rootView, id);
      if (playGroup == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlForward;
      RelativeLayout rlForward = ViewBindings.findChildViewById(rootView, id);
      if (rlForward == null) {
        break missingId;
      }

      id = R.id.rlZan;
      RelativeLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View and handed to ViewTitleLayoutBinding.bind, which builds the nested
      // binding stored in the title field. That call runs before the remaining lookups, so it
      // happens even if a later id turns out to be missing.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_title = ViewTitleLayoutBinding.bind(title);

      id = R.id.totleNum;
      TextView totleNum = ViewBindings.findChildViewById(rootView, id);
      if (totleNum == null) {
        break missingId;
      }

      id = R.id.tv_ad_skip;
      TextView tvAdSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSkip == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_forward_count;
      TextView tvForwardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardCount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZanCount == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.typeLl;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the argument order mirrors the constructor's
      // parameters.
      return new AcShortvideodetailBinding((ConstraintLayout) rootView, beian, content,
          expandableIcon, flImageAd, fmContent, ivAdClose, ivClosead, ivCollect, ivForward,
          ivImageAd, ivZan, llTitle, playGroup, rlBanner, rlCollect, rlForward, rlZan,
          binding_title, totleNum, tvAdSkip, tvCollectCount, tvDesc, tvForwardCount, tvMore,
          tvTitle, tvZanCount, type, type2, typeLl);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, for example
    // ending in id/tv_title. It throws Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps the @NonNull contract of bind: no binding with a null
    // field is ever produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
