/*
 * Binds the video-on-demand control layout, exposing sixteen required child views of a FrameLayout
 * root as typed final fields. Many come in pairs, one name carrying Full:
 * bottomContainer/bottomContainerFull, currTime/currTimeFull, ivPlay/ivPlayFull,
 * seekBar/seekBarFull and totalTime/totalTimeFull. bind demands both members of every pair, so the
 * layout must contain both sets at once. Control runs from inflate to bind to the private
 * constructor, and getRoot hands back the root for the caller to place on screen.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class VideoLayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomContainerFull;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final TextView currTimeFull;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayFull;

  @NonNull
  public final ImageView ivPlayNextFull;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarFull;

  @NonNull
  public final TextView selectId;

  @NonNull
  public final TextView skipStartEnd;

  @NonNull
  public final TextView speedSetting;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView totalTimeFull;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type, for example currTime and currTimeFull are both TextView, so the argument order
   * in bind must match this list exactly; a swap would still compile and silently wire the wrong
   * view to a field.
   */
  private VideoLayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout bottomContainerFull,
      @NonNull ProgressBar bottomProgress, @NonNull TextView currTime,
      @NonNull TextView currTimeFull, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayFull, @NonNull ImageView ivPlayNextFull, @NonNull SeekBar seekBar,
      @NonNull SeekBar seekBarFull, @NonNull TextView selectId, @NonNull TextView skipStartEnd,
      @NonNull TextView speedSetting, @NonNull TextView totalTime, @NonNull TextView totalTimeFull) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomContainerFull = bottomContainerFull;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.currTimeFull = currTimeFull;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivPlayFull = ivPlayFull;
    this.ivPlayNextFull = ivPlayNextFull;
    this.seekBar = seekBar;
    this.seekBarFull = seekBarFull;
    this.selectId = selectId;
    this.skipStartEnd = skipStartEnd;
    this.speedSetting = speedSetting;
    this.totalTime = totalTime;
    this.totalTimeFull = totalTimeFull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have no container to be built for, so callers
    // attaching the view later must pass layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params;
    // attachment then happens once, through addView. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.video_layout_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutVodControlViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first failure, so only one id is reported
    // per call. For example, if both seekBar and total_time are absent, the message names seekBar
    // because it is checked earlier; once it is restored, the next call reports total_time.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container_full;
      LinearLayout bottomContainerFull = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerFull == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.curr_time_full;
      TextView currTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (currTimeFull == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_full;
      ImageView ivPlayFull = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFull == null) {
        break missingId;
      }

      id = R.id.iv_play_next_full;
      ImageView ivPlayNextFull = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNextFull == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // findChildViewById returns its generic type through an unchecked cast, so an element with
      // this id that is not a SeekBar fails with ClassCastException at this assignment, not with
      // the missing-view error.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBar_full;
      SeekBar seekBarFull = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFull == null) {
        break missingId;
      }

      id = R.id.select_id;
      TextView selectId = ViewBindings.findChildViewById(rootView, id);
      if (selectId == null) {
        break missingId;
      }

      id = R.id.skip_start_end;
      TextView skipStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (skipStartEnd == null) {
        break missingId;
      }

      id = R.id.speedSetting;
      TextView speedSetting = ViewBindings.findChildViewById(rootView, id);
      if (speedSetting == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.total_time_full;
      TextView totalTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeFull == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the FrameLayout cast throws
      // ClassCastException if the layout's root is some other view type.
      return new VideoLayoutVodControlViewBinding((FrameLayout) rootView, bottomContainer,
          bottomContainerFull, bottomProgress, currTime, currTimeFull, fullscreen, ivPlay,
          ivPlayFull, ivPlayNextFull, seekBar, seekBarFull, selectId, skipStartEnd, speedSetting,
          totalTime, totalTimeFull);
    }
    // id still holds the constant of the lookup that broke out, so the resolved name identifies
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
