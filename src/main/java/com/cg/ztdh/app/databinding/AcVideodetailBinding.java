/*
 * Binds the ac_videodetail layout to eighteen typed view references. These include a video player,
 * two lists, a nested scroll area and several rows, labels and images. The static inflate
 * overloads produce a root and hand it to bind; bind is also the entry point for a root inflated
 * elsewhere. bind looks up every id in a fixed order and either returns a fully populated binding
 * or throws naming the first absent id. Unlike the other bindings here, it wraps no nested
 * title-bar binding, so every field is a plain view.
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

import xyz.doikki.videoplayer.player.VideoView;

public final class AcVideodetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Typed as the video library's VideoView; the layout must declare a view of this type under the
   * player id, or binding fails with ClassCastException.
   */
  @NonNull
  public final VideoView player;

  /**
   * Two lists with distinct ids; recommendRecyclerview and recyclerview are separate views and are
   * not interchangeable.
   */
  @NonNull
  public final RecyclerView recommendRecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreviewTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVipTag;

  /**
   * Every parameter is stored unchanged in its final field. Because five LinearLayouts, five
   * TextViews, two ImageViews and two RecyclerViews share types, a swapped argument compiles
   * silently and only shows up as the wrong view at run time.
   */
  private AcVideodetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivClosead, @NonNull ImageView ivCollect, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llShare, @NonNull VideoView player,
      @NonNull RecyclerView recommendRecyclerview, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout rlBanner, @NonNull NestedScrollView scrollContent,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPreviewTime,
      @NonNull TextView tvType, @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.content = content;
    this.ivClosead = ivClosead;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llContent = llContent;
    this.llCount = llCount;
    this.llIntroduce = llIntroduce;
    this.llShare = llShare;
    this.player = player;
    this.recommendRecyclerview = recommendRecyclerview;
    this.recyclerview = recyclerview;
    this.rlBanner = rlBanner;
    this.scrollContent = scrollContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPreviewTime = tvPreviewTime;
    this.tvType = tvType;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static AcVideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so bind sees the layout's own root. The attaching
    // is done explicitly below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_videodetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVideodetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Ids are checked in alphabetical order of their names, and that order decides which id is
    // reported. Example: if both player and tv_name are absent, the break happens at player and
    // the message names player.
    missingId: {
      id = R.id.content;
      // The lookup searches beneath rootView, so an id placed on the root itself would not be
      // found here.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.player;
      // If the view under this id has another type, the assignment throws ClassCastException
      // instead of breaking to the missing-view message.
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.recommendRecyclerview;
      RecyclerView recommendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_preview_time;
      TextView tvPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      TextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout.
      return new AcVideodetailBinding((ConstraintLayout) rootView, content, ivClosead, ivCollect,
          llCollect, llContent, llCount, llIntroduce, llShare, player, recommendRecyclerview,
          recyclerview, rlBanner, scrollContent, tvCount, tvName, tvPreviewTime, tvType, tvVipTag);
    }
    // Only the break path reaches this point; getResourceName converts the failing numeric id into
    // its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
