/*
 * Holds typed references to the views of the activity_welcome layout: a ConstraintLayout root, an
 * ImageView, three AccentTextViews, a nested ConstraintLayout and a plain View. inflate creates
 * the view tree and passes it to bind. bind checks the six children in a fixed order and builds an
 * instance only when none is missing, otherwise it throws with the first missing id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.AccentTextView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final AccentTextView tvGzh;

  @NonNull
  public final ConstraintLayout tvLegado;

  @NonNull
  public final AccentTextView tvSubTitle;

  @NonNull
  public final AccentTextView tvTitle;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vwTitleLine;

  /**
   * Private, so bind is the only caller, and its null checks are what back the NonNull fields.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBook,
      @NonNull AccentTextView tvGzh, @NonNull ConstraintLayout tvLegado,
      @NonNull AccentTextView tvSubTitle, @NonNull AccentTextView tvTitle,
      @NonNull View vwTitleLine) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tvGzh = tvGzh;
    this.tvLegado = tvLegado;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vwTitleLine = vwTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the root is built with the parent's
    // layout params and then added by hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so a break carries out the id that failed. E.g. if
    // tv_sub_title is missing, tv_title and vw_title_line are skipped and the message names
    // tv_sub_title.
    missingId: {
      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_gzh;
      AccentTextView tvGzh = ViewBindings.findChildViewById(rootView, id);
      if (tvGzh == null) {
        break missingId;
      }

      id = R.id.tv_legado;
      ConstraintLayout tvLegado = ViewBindings.findChildViewById(rootView, id);
      if (tvLegado == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AccentTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AccentTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_title_line;
      View vwTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vwTitleLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of another type fails here
      // rather than during the search.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivBook, tvGzh, tvLegado,
          tvSubTitle, tvTitle, vwTitleLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
