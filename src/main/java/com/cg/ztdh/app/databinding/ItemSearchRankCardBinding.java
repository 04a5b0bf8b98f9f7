/*
 * Gives typed access to the views of the search rank card layout, so callers do not repeat
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind can also be called
 * on a root that was inflated elsewhere. It resolves each child id in a fixed order and throws on
 * the first one it cannot find. The binding holds the root plus fifteen view references, and one
 * of those references is the root itself. All of them are fixed at construction, and getRoot
 * returns the same object every time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemSearchRankCardBinding implements ViewBinding {
  /**
   * Root of the card; bind stores the same object in llContent as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Not a separate child: bind assigns the root here, so layout params or listeners set through
   * this field act on the whole card.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvHotLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final LinearLayout tvTagLine;

  @NonNull
  public final TextView videoTag;

  @NonNull
  public final TextView videoTag2;

  @NonNull
  public final TextView videoTag3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemSearchRankCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRank,
      @NonNull ImageView ivVideo, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llTags, @NonNull TextView tag, @NonNull TextView tag2,
      @NonNull TextView tvEpisode, @NonNull TextView tvHotLabel, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvRankNum, @NonNull LinearLayout tvTagLine,
      @NonNull TextView videoTag, @NonNull TextView videoTag2, @NonNull TextView videoTag3) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.llTags = llTags;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvEpisode = tvEpisode;
    this.tvHotLabel = tvHotLabel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRankNum = tvRankNum;
    this.tvTagLine = tvTagLine;
    this.videoTag = videoTag;
    this.videoTag2 = videoTag2;
    this.videoTag3 = videoTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so the returned root is always the card and never the parent. Passing
    // true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_rank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRankCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view.
    // Returning from inside this block is the only way out without throwing.
    missingId: {
      id = R.id.iv_rank;
      // findChildViewById searches the root's descendants, so a view is found at any depth but the
      // root itself is never matched.
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Taken from the root rather than looked up by id. It throws ClassCastException if the
      // layout's root is not a ConstraintLayout, even when every child is present.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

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

      id = R.id.tv_episode;
      TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tv_hot_label;
      TextView tvHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_line;
      LinearLayout tvTagLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLine == null) {
        break missingId;
      }

      id = R.id.videoTag;
      TextView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      id = R.id.videoTag2;
      TextView videoTag2 = ViewBindings.findChildViewById(rootView, id);
      if (videoTag2 == null) {
        break missingId;
      }

      id = R.id.videoTag3;
      TextView videoTag3 = ViewBindings.findChildViewById(rootView, id);
      if (videoTag3 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded, so every @NonNull field gets a real
      // view.
      return new ItemSearchRankCardBinding((ConstraintLayout) rootView, ivRank, ivVideo, llContent,
          llTags, tag, tag2, tvEpisode, tvHotLabel, tvName, tvNum, tvRankNum, tvTagLine, videoTag,
          videoTag2, videoTag3);
    }
    // Example: if tv_name is absent, the seven lookups before it succeed and id still holds
    // R.id.tv_name. The message then ends with the full resource name id/tv_name. Views after it
    // are not checked, so a second missing view is reported only once this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
