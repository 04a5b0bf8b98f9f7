/*
 * Binds the dialog_movie_setting_detaile_full layout, whose root is a NestedScrollView holding two
 * IndicatorSeekBar widgets, six screen and six speed TextViews, and start and end time labels.
 * inflate creates the tree and forwards its root to bind, which looks up the sixteen child views
 * by id in a fixed order. The binding is built only when all sixteen are present. The first absent
 * one aborts the lookups and becomes a NullPointerException whose message carries that view's
 * resource name.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class DialogMovieSettingDetaileFullBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and callers need no cast to use
   * scroll-view methods.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView endTime;

  /**
   * The layout must declare the IndicatorSeekBar class for movie_end and movie_start. Any other
   * widget class there makes the typed assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar movieEnd;

  @NonNull
  public final IndicatorSeekBar movieStart;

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
   * Sixteen views are passed by position, most of them TextViews. The order must match the
   * constructor call at the end of bind, or views would land in the wrong fields without a compile
   * error.
   */
  private DialogMovieSettingDetaileFullBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView endTime, @NonNull IndicatorSeekBar movieEnd,
      @NonNull IndicatorSeekBar movieStart, @NonNull TextView screen1, @NonNull TextView screen2,
      @NonNull TextView screen3, @NonNull TextView screen4, @NonNull TextView screen5,
      @NonNull TextView screen6, @NonNull TextView speed1, @NonNull TextView speed2,
      @NonNull TextView speed3, @NonNull TextView speed4, @NonNull TextView speed5,
      @NonNull TextView speed6, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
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
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieSettingDetaileFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree that is not attached anywhere; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieSettingDetaileFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. A true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_movie_setting_detaile_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieSettingDetaileFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id set to the failing view. The reported id is therefore
    // the first missing one in the order end_time, movie_end, movie_start, screen_1 to screen_6,
    // speed_1 to speed_6, start_time. For example, with movie_start and speed_2 both missing, only
    // movie_start is reported.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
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

      // The NestedScrollView cast comes after the lookups. A root of another type therefore throws
      // a ClassCastException only when every child is present.
      return new DialogMovieSettingDetaileFullBinding((NestedScrollView) rootView, endTime,
          movieEnd, movieStart, screen1, screen2, screen3, screen4, screen5, screen6, speed1,
          speed2, speed3, speed4, speed5, speed6, startTime);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
