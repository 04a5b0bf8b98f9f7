/*
 * Maps the ac_movie_category_detail layout to typed fields: a back image, a title, a refresh
 * container, a RecyclerView, a tab row with three text tabs and three indicator views. Callers get
 * an instance through either inflate overload, both of which end in bind, or by calling bind on an
 * existing tree. bind resolves the eleven children one by one in a fixed order. The first child
 * that is absent stops the search and becomes a NullPointerException naming its resource entry.
 * Every field is final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcMovieCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The list is bound as its own field, separate from refreshLayout; nothing in this class links
   * the two.
   */
  @NonNull
  public final RecyclerView movieRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The tab row is bound as one field, while the tab texts and indicators are looked up separately
   * beneath the root, each getting its own field.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvTabComment;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * The indicators are typed as plain View, so any view class under these ids passes the lookup;
   * there are three such fields, numbered 1 to 3.
   */
  @NonNull
  public final View vTabIndicator1;

  @NonNull
  public final View vTabIndicator2;

  @NonNull
  public final View vTabIndicator3;

  private AcMovieCategoryDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView movieRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvTabComment, @NonNull TextView tvTabHot,
      @NonNull TextView tvTabNew, @NonNull TextView tvTitle, @NonNull View vTabIndicator1,
      @NonNull View vTabIndicator2, @NonNull View vTabIndicator3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.movieRv = movieRv;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvTabComment = tvTabComment;
    this.tvTabHot = tvTabHot;
    this.tvTabNew = tvTabNew;
    this.tvTitle = tvTitle;
    this.vTabIndicator1 = vTabIndicator1;
    this.vTabIndicator2 = vTabIndicator2;
    this.vTabIndicator3 = vTabIndicator3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMovieCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMovieCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent, which
    // is the tree bind has to search.
    View root = inflater.inflate(R.layout.ac_movie_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMovieCategoryDetailBinding bind(@NonNull View rootView) {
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
      // findChildViewById is generic, so its result is assigned straight to SmartRefreshLayout. A
      // view of another class under this id fails the assignment with ClassCastException instead
      // of returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.vTabIndicator1;
      View vTabIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (vTabIndicator1 == null) {
        break missingId;
      }

      id = R.id.vTabIndicator2;
      View vTabIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (vTabIndicator2 == null) {
        break missingId;
      }

      id = R.id.vTabIndicator3;
      View vTabIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (vTabIndicator3 == null) {
        break missingId;
      }

      // Reached only when all eleven ids are found; the views are passed to the constructor in
      // field order.
      return new AcMovieCategoryDetailBinding((LinearLayout) rootView, ivBack, movieRv,
          refreshLayout, tabLayout, tvTabComment, tvTabHot, tvTabNew, tvTitle, vTabIndicator1,
          vTabIndicator2, vTabIndicator3);
    }
    // Example: if tvTabNew is missing, the lookups for ivBack through tvTabHot succeed and id is
    // left at R.id.tvTabNew. tvTitle and the three indicators are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
