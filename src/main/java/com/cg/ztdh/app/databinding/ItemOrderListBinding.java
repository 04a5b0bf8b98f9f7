/*
 * Binds the item_order_list layout: a LinearLayout root with two image views, a tag row and seven
 * text views, all required. inflate builds the tree from the layout and hands it to bind, which
 * looks up the ten children one after another and constructs the binding only when every lookup
 * succeeds. The first absent child stops the sequence and its resource name goes into a
 * NullPointerException; later children are not examined. Callers that inflate the layout
 * themselves can call bind directly, as long as the root is a LinearLayout.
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

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, and it returns the same LinearLayout that bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCover;

  /**
   * Looked up from the root like every other field; tag and tag2 are found the same way, not
   * through this container.
   */
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvSubIndex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipName;

  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCover, @NonNull LinearLayout llTags, @NonNull TextView tag,
      @NonNull TextView tag2, @NonNull TextView tvAmount, @NonNull TextView tvShortName,
      @NonNull TextView tvSubIndex, @NonNull TextView tvTime, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.llTags = llTags;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvAmount = tvAmount;
    this.tvShortName = tvShortName;
    this.tvSubIndex = tvSubIndex;
    this.tvTime = tvTime;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView is the only
    // attachment; parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every break in this block jumps to the throw below with id set to the failed lookup.
    missingId: {
      id = R.id.iv_check;
      // Each typed lookup also casts on assignment; a view of another type under this id would
      // throw ClassCastException instead of the missing-view error.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tv_sub_index;
      TextView tvSubIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSubIndex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemOrderListBinding((LinearLayout) rootView, ivCheck, ivCover, llTags, tag, tag2,
          tvAmount, tvShortName, tvSubIndex, tvTime, tvVipName);
    }
    // For example, if iv_check, iv_cover and ll_tags are found but tag is not, id is R.id.tag and
    // the message names that entry; the remaining six are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
