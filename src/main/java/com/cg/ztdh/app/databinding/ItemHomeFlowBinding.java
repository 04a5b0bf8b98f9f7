/*
 * Builds the item_home_flow card and exposes its twelve child views as final fields. The card
 * holds a cover, play and ad images, two tag containers and several text labels. inflate builds
 * the view tree from the layout resource and always passes its root to bind. bind finds each view
 * by id in the order the fields are declared. On the first miss it leaves the block, and the error
 * names that view. Unlike the other rows, this layout's root is a FrameLayout, so both getRoot()
 * and the cast in bind use that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemHomeFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adFlag;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llCornerTags;

  @NonNull
  public final LinearLayout llTypeTags;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private ItemHomeFlowBinding(@NonNull FrameLayout rootView, @NonNull TextView adFlag,
      @NonNull ImageView ivAdImage, @NonNull ImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llCornerTags, @NonNull LinearLayout llTypeTags, @NonNull TextView tag,
      @NonNull TextView tag2, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.adFlag = adFlag;
    this.ivAdImage = ivAdImage;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.llCornerTags = llCornerTags;
    this.llTypeTags = llTypeTags;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the card layout params that suit that parent
    // type. It is not attached here, which keeps bind working on the card's own root.
    View root = inflater.inflate(R.layout.item_home_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Twelve lookups run in sequence, and each failure leaves the block with id pointing at the
    // view that was missing. For example, if tag2 and tv_rank are both absent, the message names
    // tag2, the earlier of the two, and tv_rank is never looked up.
    missingId: {
      id = R.id.ad_flag;
      TextView adFlag = ViewBindings.findChildViewById(rootView, id);
      if (adFlag == null) {
        break missingId;
      }

      id = R.id.iv_ad_image;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_corner_tags;
      LinearLayout llCornerTags = ViewBindings.findChildViewById(rootView, id);
      if (llCornerTags == null) {
        break missingId;
      }

      id = R.id.ll_type_tags;
      LinearLayout llTypeTags = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTags == null) {
        break missingId;
      }

      // tag and tag2 are separate views with separate ids. Finding one does not imply the other
      // exists.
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Constructor arguments follow the field order exactly, so adding a view here means adding a
      // lookup above, a field and a constructor parameter in matching positions. The cast requires
      // the layout root to be a FrameLayout.
      return new ItemHomeFlowBinding((FrameLayout) rootView, adFlag, ivAdImage, ivCover, ivPlay,
          llCornerTags, llTypeTags, tag, tag2, tvCount, tvDesc, tvName, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
