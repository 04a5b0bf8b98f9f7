/*
 * Inflates the drama_activity_detail layout and holds typed references to the views bind finds in
 * it. These are text views, image views, RelativeLayouts and FrameLayouts, an ExpandableTextView
 * with an ExpandableIcon, a ConstraintLayout Group, a LinearLayout, and a nested
 * ViewTitleLayoutBinding for the view with id title. inflate creates the tree and passes its root
 * to bind. bind checks the ids one after another and stops at the first missing one with a
 * NullPointerException naming it; otherwise it builds the instance through the private
 * constructor. The title step is the only one that does more than find a view: the found view is
 * bound again through ViewTitleLayoutBinding.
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

public final class DramaActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beian;

  /**
   * Typed as the library's ExpandableIcon, so the view with id expandableIcon must be of that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableIcon expandableIcon;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivZan;

  /**
   * Declared as FrameLayout, so the view with id ll_title must be a FrameLayout for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout llTitle;

  /**
   * playGroup is a ConstraintLayout Group, so setting its visibility applies that visibility to
   * each view it references.
   */
  @NonNull
  public final Group playGroup;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlZan;

  /**
   * Holds the nested binding built from the view with id title rather than that view itself, so
   * code must go through this binding's own members.
   */
  @NonNull
  public final ViewTitleLayoutBinding title;

  @NonNull
  public final TextView totleNum;

  @NonNull
  public final TextView tvCollectCount;

  /**
   * Typed as the library's ExpandableTextView, so tv_desc must be that class or a subclass.
   */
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

  private DramaActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beian,
      @NonNull ExpandableIcon expandableIcon, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCollect, @NonNull ImageView ivForward, @NonNull ImageView ivZan,
      @NonNull FrameLayout llTitle, @NonNull Group playGroup, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlForward, @NonNull RelativeLayout rlZan,
      @NonNull ViewTitleLayoutBinding title, @NonNull TextView totleNum,
      @NonNull TextView tvCollectCount, @NonNull ExpandableTextView tvDesc,
      @NonNull TextView tvForwardCount, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvZanCount, @NonNull TextView type, @NonNull TextView type2,
      @NonNull LinearLayout typeLl) {
    this.rootView = rootView;
    this.beian = beian;
    this.expandableIcon = expandableIcon;
    this.flContainer = flContainer;
    this.ivCollect = ivCollect;
    this.ivForward = ivForward;
    this.ivZan = ivZan;
    this.llTitle = llTitle;
    this.playGroup = playGroup;
    this.rlCollect = rlCollect;
    this.rlForward = rlForward;
    this.rlZan = rlZan;
    this.title = title;
    this.totleNum = totleNum;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does it only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.drama_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaActivityDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Each lookup sets id first, then breaks on null. The first absent view in this order is the
    // one reported, and every lookup after it is skipped.
    missingId: {
      id = R.id.beian;
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.expandableIcon;
      // The result is cast to the declared type at this assignment, so a view with this id of
      // another class throws ClassCastException rather than the missing-id exception.
      ExpandableIcon expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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
      // The included layout's root is first found as a plain View and null-checked, so its absence
      // is reported through the same missing-id path as every other view.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Nothing here catches an exception from ViewTitleLayoutBinding.bind. Any exception it
      // throws leaves this method directly, skipping the later lookups and the missing-id message.
      ViewTitleLayoutBinding binding_title = ViewTitleLayoutBinding.bind(title);

      id = R.id.totleNum;
      TextView totleNum = ViewBindings.findChildViewById(rootView, id);
      if (totleNum == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // Cast to ExpandableTextView on assignment, so a plain TextView with id tv_desc throws
      // ClassCastException here.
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

      // Only a ConstraintLayout root passes this cast. binding_title, not the raw title view, goes
      // into the title field.
      return new DramaActivityDetailBinding((ConstraintLayout) rootView, beian, expandableIcon,
          flContainer, ivCollect, ivForward, ivZan, llTitle, playGroup, rlCollect, rlForward,
          rlZan, binding_title, totleNum, tvCollectCount, tvDesc, tvForwardCount, tvMore, tvTitle,
          tvZanCount, type, type2, typeLl);
    }
    // Reached only through a break, so id always holds the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
