/*
 * Binds the dialog_movie_setting_detaile layout: two IndicatorSeekBar widgets, six screen and six
 * speed TextViews, start and end time labels and a close image, all under a LinearLayout root.
 * inflate builds the tree from the layout and passes its root to bind. bind searches for each of
 * the seventeen child views by id in a fixed order and constructs the binding only if every one is
 * found. Otherwise it throws a NullPointerException naming the first id that could not be found.
 * The resulting fields are final and non-null, so callers can use any of them without null checks.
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
import com.warkiz.widget.IndicatorSeekBar;

public final class DialogMovieSettingDetaileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView ivDialogcountsclose;

  /**
   * movieEnd and movieStart use the third-party IndicatorSeekBar type. The layout must declare
   * that class for these ids, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar movieEnd;

  @NonNull
  public final IndicatorSeekBar movieStart;

  /**
   * The six screen TextViews are separate fields numbered 1 to 6, matching ids screen_1 through
   * screen_6; this class does not group or select among them.
   */
  @NonNull
  public final TextView screen1;

  @NonNull
  public final TextView screen2;

  @NonNull
  public final TextView screen3;

  @NonNull
  public final TextView screen4;

  @NonNull
  public final TextView screen5;

  @NonNull
  public final TextView screen6;

  /**
   * speed1 to speed6 map one to one onto ids speed_1 through speed_6, in the same way.
   */
  @NonNull
  public final TextView speed1;

  @NonNull
  public final TextView speed2;

  @NonNull
  public final TextView speed3;

  @NonNull
  public final TextView speed4;

  @NonNull
  public final TextView speed5;

  @NonNull
  public final TextView speed6;

  @NonNull
  public final TextView startTime;

  /**
   * The argument order must match the call at the end of bind. There, seventeen views, most of
   * them TextViews, are passed by position, so a swapped pair would still compile and put a view
   * in the wrong field.
   */
  private DialogMovieSettingDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTime, @NonNull ImageView ivDialogcountsclose,
      @NonNull IndicatorSeekBar movieEnd, @NonNull IndicatorSeekBar movieStart,
      @NonNull TextView screen1, @NonNull TextView screen2, @NonNull TextView screen3,
      @NonNull TextView screen4, @NonNull TextView screen5, @NonNull TextView screen6,
      @NonNull TextView speed1, @NonNull TextView speed2, @NonNull TextView speed3,
      @NonNull TextView speed4, @NonNull TextView speed5, @NonNull TextView speed6,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.movieEnd = movieEnd;
    this.movieStart = movieStart;
    this.screen1 = screen1;
    this.screen2 = screen2;
    this.screen3 = screen3;
    this.screen4 = screen4;
    this.screen5 = screen5;
    this.screen6 = screen6;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.speed5 = speed5;
    this.speed6 = speed6;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieSettingDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieSettingDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_movie_setting_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieSettingDetaileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any of the seventeen null checks jumps past the return to the error code after this block.
    // Example: if screen_3 is missing, screen_1 and screen_2 are found, id becomes screen_3, and
    // the message names screen_3 even if some speed views are missing too.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.iv_dialogcountsclose;
      ImageView ivDialogcountsclose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogcountsclose == null) {
        break missingId;
      }

      id = R.id.movie_end;
      IndicatorSeekBar movieEnd = ViewBindings.findChildViewById(rootView, id);
      if (movieEnd == null) {
        break missingId;
      }

      id = R.id.movie_start;
      IndicatorSeekBar movieStart = ViewBindings.findChildViewById(rootView, id);
      if (movieStart == null) {
        break missingId;
      }

      id = R.id.screen_1;
      TextView screen1 = ViewBindings.findChildViewById(rootView, id);
      if (screen1 == null) {
        break missingId;
      }

      id = R.id.screen_2;
      TextView screen2 = ViewBindings.findChildViewById(rootView, id);
      if (screen2 == null) {
        break missingId;
      }

      id = R.id.screen_3;
      TextView screen3 = ViewBindings.findChildViewById(rootView, id);
      if (screen3 == null) {
        break missingId;
      }

      id = R.id.screen_4;
      TextView screen4 = ViewBindings.findChildViewById(rootView, id);
      if (screen4 == null) {
        break missingId;
      }

      id = R.id.screen_5;
      TextView screen5 = ViewBindings.findChildViewById(rootView, id);
      if (screen5 == null) {
        break missingId;
      }

      id = R.id.screen_6;
      TextView screen6 = ViewBindings.findChildViewById(rootView, id);
      if (screen6 == null) {
        break missingId;
      }

      id = R.id.speed_1;
      TextView speed1 = ViewBindings.findChildViewById(rootView, id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed_2;
      TextView speed2 = ViewBindings.findChildViewById(rootView, id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speed_3;
      TextView speed3 = ViewBindings.findChildViewById(rootView, id);
      if (speed3 == null) {
        break missingId;
      }

      id = R.id.speed_4;
      TextView speed4 = ViewBindings.findChildViewById(rootView, id);
      if (speed4 == null) {
        break missingId;
      }

      id = R.id.speed_5;
      TextView speed5 = ViewBindings.findChildViewById(rootView, id);
      if (speed5 == null) {
        break missingId;
      }

      id = R.id.speed_6;
      TextView speed6 = ViewBindings.findChildViewById(rootView, id);
      if (speed6 == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new DialogMovieSettingDetaileBinding((LinearLayout) rootView, endTime,
          ivDialogcountsclose, movieEnd, movieStart, screen1, screen2, screen3, screen4, screen5,
          screen6, speed1, speed2, speed3, speed4, speed5, speed6, startTime);
    }
    // getResourceName gives the full package:type/name string for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
