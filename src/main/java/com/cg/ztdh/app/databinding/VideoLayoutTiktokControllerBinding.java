/*
 * Gives typed, final references to the views of the video_layout_tiktok_controller layout under
 * its ConstraintLayout root. Callers get a binding either from inflate, which inflates the layout
 * and forwards the root, or from bind on a root they already have. bind resolves the children one
 * after another in a fixed order. It stops at the first id that is missing and throws a
 * NullPointerException naming that id, so a returned binding never holds a null view. The private
 * constructor then stores the resolved views in the same order in which bind passes them.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.jiaoay.expandabletextview.widget.ExpandableText;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.library.net.view.DYLoadingView;

public final class VideoLayoutTiktokControllerBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout root returned by getRoot; it is the view a caller adds to a
   * hierarchy when it inflates without attaching.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beian;

  @NonNull
  public final TextView btnFullScreen;

  @NonNull
  public final TextView btnSelectEpisode;

  @NonNull
  public final TextView bufferingLabel;

  /**
   * Because the field is typed as DYLoadingView, the view under R.id.dy must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final DYLoadingView dy;

  /**
   * The field is declared as plain View, so any view class under R.id.episodePanelMask satisfies
   * it; bind only checks that the view exists.
   */
  @NonNull
  public final View episodePanelMask;

  /**
   * ExpandableText is a different class from the ExpandableTextView used for tvDesc; exchanging
   * the two in the layout would make the casts in bind fail.
   */
  @NonNull
  public final ExpandableText expandableIcon;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final LinearLayout hotLl;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final ImageView ivCloseEpisodePanel;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivExitFullScreen;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llCornerTags;

  /**
   * The field is bound as a FrameLayout, not a LinearLayout; code that casts it elsewhere must use
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final LinearLayout panelEpisodes;

  @NonNull
  public final ImageView playBtn;

  /**
   * This is a ConstraintLayout nested under the ConstraintLayout root, not a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final ImageView row;

  /**
   * Only the RecyclerView reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView totleNum;

  @NonNull
  public final TextView tvCollectCount;

  /**
   * tvDesc is an ExpandableTextView from the same library as expandableIcon, bound here without
   * any configuration.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvEpisodeTotal;

  @NonNull
  public final TextView tvExpand;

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
  public final TextView type3;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final LinearLayout typeRow;

  @NonNull
  public final TextView videoListTitle;

  @NonNull
  public final ImageView videoListTypeIv;

  /**
   * The argument order must match the call at the end of bind. Many parameters share the TextView
   * or ImageView type, so swapping two of them would compile but silently cross the fields.
   */
  private VideoLayoutTiktokControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beian, @NonNull TextView btnFullScreen, @NonNull TextView btnSelectEpisode,
      @NonNull TextView bufferingLabel, @NonNull DYLoadingView dy, @NonNull View episodePanelMask,
      @NonNull ExpandableText expandableIcon, @NonNull FrameLayout fmContent,
      @NonNull LinearLayout hotLl, @NonNull TextView hotTv, @NonNull ImageView ivCloseEpisodePanel,
      @NonNull ImageView ivClosead, @NonNull ImageView ivCollect,
      @NonNull ImageView ivExitFullScreen, @NonNull ImageView ivForward,
      @NonNull ImageView ivThumb, @NonNull ImageView ivZan, @NonNull LinearLayout llCornerTags,
      @NonNull FrameLayout llTitle, @NonNull LinearLayout panelEpisodes,
      @NonNull ImageView playBtn, @NonNull ConstraintLayout rlBanner,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlForward,
      @NonNull RelativeLayout rlZan, @NonNull ImageView row, @NonNull RecyclerView rvEpisodes,
      @NonNull SeekBar seekBar, @NonNull TextView tag, @NonNull TextView tag2,
      @NonNull TextView totleNum, @NonNull TextView tvCollectCount, @NonNull ExpandableTextView tvDesc,
      @NonNull TextView tvEpisodeTotal, @NonNull TextView tvExpand,
      @NonNull TextView tvForwardCount, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvZanCount, @NonNull TextView type, @NonNull TextView type2,
      @NonNull TextView type3, @NonNull LinearLayout typeLl, @NonNull LinearLayout typeRow,
      @NonNull TextView videoListTitle, @NonNull ImageView videoListTypeIv) {
    // Every field is final and set only here, so a binding keeps pointing at the views it was
    // built with; inflating the layout again requires a new binding.
    this.rootView = rootView;
    this.beian = beian;
    this.btnFullScreen = btnFullScreen;
    this.btnSelectEpisode = btnSelectEpisode;
    this.bufferingLabel = bufferingLabel;
    this.dy = dy;
    this.episodePanelMask = episodePanelMask;
    this.expandableIcon = expandableIcon;
    this.fmContent = fmContent;
    this.hotLl = hotLl;
    this.hotTv = hotTv;
    this.ivCloseEpisodePanel = ivCloseEpisodePanel;
    this.ivClosead = ivClosead;
    this.ivCollect = ivCollect;
    this.ivExitFullScreen = ivExitFullScreen;
    this.ivForward = ivForward;
    this.ivThumb = ivThumb;
    this.ivZan = ivZan;
    this.llCornerTags = llCornerTags;
    this.llTitle = llTitle;
    this.panelEpisodes = panelEpisodes;
    this.playBtn = playBtn;
    this.rlBanner = rlBanner;
    this.rlCollect = rlCollect;
    this.rlForward = rlForward;
    this.rlZan = rlZan;
    this.row = row;
    this.rvEpisodes = rvEpisodes;
    this.seekBar = seekBar;
    this.tag = tag;
    this.tag2 = tag2;
    this.totleNum = totleNum;
    this.tvCollectCount = tvCollectCount;
    this.tvDesc = tvDesc;
    this.tvEpisodeTotal = tvEpisodeTotal;
    this.tvExpand = tvExpand;
    this.tvForwardCount = tvForwardCount;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvZanCount = tvZanCount;
    this.type = type;
    this.type2 = type2;
    this.type3 = type3;
    this.typeLl = typeLl;
    this.typeRow = typeRow;
    this.videoListTitle = videoListTitle;
    this.videoListTypeIv = videoListTypeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same ConstraintLayout that bind received, so getRoot().getParent() is
    // whatever the caller attached it to, if anything.
    return rootView;
  }

  @NonNull
  public static VideoLayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params derived from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout root itself; with true,
    // LayoutInflater would return parent, and the ConstraintLayout cast in bind would apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.video_layout_tiktok_controller, parent, false);
    // The root is attached only after inflation, and only on request; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the id of the lookup that
      // just failed, which is what the error message reports.
      id = R.id.beian;
      // findChildViewById is generic, so the declared local type drives the cast. A view of
      // another class with this id throws ClassCastException at this assignment instead of taking
      // the missing-id path.
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.btnFullScreen;
      TextView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btnSelectEpisode;
      TextView btnSelectEpisode = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectEpisode == null) {
        break missingId;
      }

      id = R.id.buffering_label;
      TextView bufferingLabel = ViewBindings.findChildViewById(rootView, id);
      if (bufferingLabel == null) {
        break missingId;
      }

      id = R.id.dy;
      DYLoadingView dy = ViewBindings.findChildViewById(rootView, id);
      if (dy == null) {
        break missingId;
      }

      id = R.id.episodePanelMask;
      // Because the local is a plain View, a view of any class under this id passes the cast; only
      // absence triggers the break.
      View episodePanelMask = ViewBindings.findChildViewById(rootView, id);
      if (episodePanelMask == null) {
        break missingId;
      }

      id = R.id.expandableIcon;
      // A layout that puts an ExpandableTextView here instead of an ExpandableText fails at this
      // cast.
      ExpandableText expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.hotLl;
      LinearLayout hotLl = ViewBindings.findChildViewById(rootView, id);
      if (hotLl == null) {
        break missingId;
      }

      id = R.id.hotTv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.ivCloseEpisodePanel;
      ImageView ivCloseEpisodePanel = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEpisodePanel == null) {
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

      id = R.id.ivExitFullScreen;
      ImageView ivExitFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivExitFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_corner_tags;
      LinearLayout llCornerTags = ViewBindings.findChildViewById(rootView, id);
      if (llCornerTags == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The view found under R.id.ll_title must be a FrameLayout.
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.panelEpisodes;
      LinearLayout panelEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (panelEpisodes == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      // A RelativeLayout under R.id.rl_banner would fail here, because the local type is
      // ConstraintLayout.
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

      id = R.id.row;
      ImageView row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.rvEpisodes;
      // The reference is taken as found; an empty or unconfigured RecyclerView still passes, since
      // only null breaks out.
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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
      // This is the second class from the expandable text library; it must match the view under
      // R.id.tv_desc.
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEpisodeTotal;
      TextView tvEpisodeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTotal == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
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

      id = R.id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.typeLl;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.typeRow;
      LinearLayout typeRow = ViewBindings.findChildViewById(rootView, id);
      if (typeRow == null) {
        break missingId;
      }

      id = R.id.videoListTitle;
      TextView videoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoListTitle == null) {
        break missingId;
      }

      id = R.id.videoListTypeIv;
      ImageView videoListTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (videoListTypeIv == null) {
        // This is the last lookup; passing it means no earlier check broke out, so every local
        // passed to the constructor below is non-null.
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when all children were found.
      return new VideoLayoutTiktokControllerBinding((ConstraintLayout) rootView, beian,
          btnFullScreen, btnSelectEpisode, bufferingLabel, dy, episodePanelMask, expandableIcon,
          fmContent, hotLl, hotTv, ivCloseEpisodePanel, ivClosead, ivCollect, ivExitFullScreen,
          ivForward, ivThumb, ivZan, llCornerTags, llTitle, panelEpisodes, playBtn, rlBanner,
          rlCollect, rlForward, rlZan, row, rvEpisodes, seekBar, tag, tag2, totleNum, tvCollectCount,
          tvDesc, tvEpisodeTotal, tvExpand, tvForwardCount, tvMore, tvTitle, tvZanCount, type, type2,
          type3, typeLl, typeRow, videoListTitle, videoListTypeIv);
    }
    // This line is reached only through a break. For example, if the layout lacked R.id.seekBar,
    // every lookup up to rvEpisodes succeeds, id stays at R.id.seekBar, and getResourceName gives
    // a name of the form package:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure throws rather than returning null, so callers never receive a binding with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
