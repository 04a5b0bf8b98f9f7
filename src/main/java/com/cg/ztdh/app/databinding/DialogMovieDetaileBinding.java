/*
 * Wraps the views of the dialog_movie_detaile layout in one object with typed, non-null fields, so
 * callers read views without their own id lookups. The inflate overloads build the view tree from
 * that layout and hand its root to bind. bind finds each child view by id and either constructs
 * the binding or throws if one is absent. The root must be a LinearLayout, and that same root
 * object also fills the introduceContent field.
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

public final class DialogMovieDetaileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root, because bind assigns the cast root here instead of
   * searching for a child view.
   */
  @NonNull
  public final LinearLayout introduceContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDaoyan;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceName;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvZhuyan;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private DialogMovieDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout introduceContent, @NonNull ImageView ivClose,
      @NonNull TextView tvArea, @NonNull TextView tvDaoyan, @NonNull TextView tvDate,
      @NonNull TextView tvIntroduce, @NonNull TextView tvIntroduceName,
      @NonNull TextView tvLeixing, @NonNull TextView tvZhuyan) {
    this.rootView = rootView;
    this.introduceContent = introduceContent;
    this.ivClose = ivClose;
    this.tvArea = tvArea;
    this.tvDaoyan = tvDaoyan;
    this.tvDate = tvDate;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceName = tvIntroduceName;
    this.tvLeixing = tvLeixing;
    this.tvZhuyan = tvZhuyan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the layout's own root as the return value; attaching is then done by hand below. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_movie_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieDetaileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root up front means a root that is not a LinearLayout ends with a
      // ClassCastException before any lookup runs.
      LinearLayout introduceContent = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_daoyan;
      TextView tvDaoyan = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoyan == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_name;
      TextView tvIntroduceName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceName == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_zhuyan;
      TextView tvZhuyan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuyan == null) {
        break missingId;
      }

      return new DialogMovieDetaileBinding((LinearLayout) rootView, introduceContent, ivClose,
          tvArea, tvDaoyan, tvDate, tvIntroduce, tvIntroduceName, tvLeixing, tvZhuyan);
    }
    // Reached only through a break. id holds the first missing view in lookup order, so if tv_area
    // and tv_date were both absent the message would name tv_area. getResourceName turns the
    // number into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
