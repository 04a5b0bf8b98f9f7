/*
 * Binds the ac_movie_collection layout: a back image, a title bar and title, a status bar view, a
 * refresh container, a RecyclerView, a tab row of three texts and a single indicator view. inflate
 * builds the tree without attaching it, adds it to the parent only on request, and hands the root
 * to bind. bind walks the eleven required ids in a fixed order and stops at the first missing one,
 * so any returned object has every field filled.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcMovieCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView movieRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Bound independently of ivBack and tvTitle; each lookup searches beneath the root, not inside
   * this bar.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTabComment;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a single indicator view, unlike the category detail binding, which holds three.
   */
  @NonNull
  public final View vTabIndicator;

  private AcMovieCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView movieRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBarView, @NonNull LinearLayout tabLayout,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTabComment, @NonNull TextView tvTabHot,
      @NonNull TextView tvTabNew, @NonNull TextView tvTitle, @NonNull View vTabIndicator) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.movieRv = movieRv;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvTabComment = tvTabComment;
    this.tvTabHot = tvTabHot;
    this.tvTabNew = tvTabNew;
    this.tvTitle = tvTitle;
    this.vTabIndicator = vTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMovieCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree with no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMovieCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; with true it would return parent instead of
    // the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.ac_movie_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMovieCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.movieRv;
      RecyclerView movieRv = ViewBindings.findChildViewById(rootView, id);
      if (movieRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup assigns straight to SmartRefreshLayout, so a mismatched view class
      // under this id throws ClassCastException rather than counting as missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // statusBarView is checked after refreshLayout and before tabLayout; this order decides
      // which id is reported when several are absent.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTabComment;
      TextView tvTabComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTabComment == null) {
        break missingId;
      }

      id = R.id.tvTabHot;
      TextView tvTabHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tvTabNew;
      TextView tvTabNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTabIndicator;
      View vTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vTabIndicator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new AcMovieCollectionBinding((LinearLayout) rootView, ivBack, movieRv, refreshLayout,
          statusBarView, tabLayout, titleBar, tvTabComment, tvTabHot, tvTabNew, tvTitle,
          vTabIndicator);
    }
    // Example: if titleBar and tvTitle are both absent, the block breaks at titleBar first, so id
    // holds R.id.titleBar and only that entry appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
