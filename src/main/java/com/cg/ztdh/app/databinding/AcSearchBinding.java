/*
 * Binds the search screen's layout to typed view references. An inflate call reads the ac_search
 * layout and hands its root to bind. bind looks up twenty-seven required children by ID and passes
 * them, with the root, to a private constructor, so callers reach views through final fields
 * instead of repeated ID lookups. Instances come only through bind, directly or via inflate, which
 * either returns a fully populated binding or throws, naming the first child it could not find.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

import me.xiaopan.android.widget.LinearLineWrapLayout;

/**
 * Implements ViewBinding, so getRoot exposes the inflated FrameLayout. Every other field is a
 * descendant of that root and is non-null once an instance exists, because bind refuses to build
 * one otherwise.
 */
public final class AcSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is fixed by the cast in bind, so a layout whose root is not a
   * FrameLayout fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout categoryTabLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLineWrapLayout hotContainer;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final LinearLayout layoutSearchHistory;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final LinearLineWrapLayout searchContainer;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvCategoryDrama;

  @NonNull
  public final TextView tvCategoryMovie;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTabCollect;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabLike;

  @NonNull
  public final TextView tvViewRank;

  /**
   * The three indicator fields are typed as plain View, so bind accepts any view class under these
   * IDs.
   */
  @NonNull
  public final View viewTabIndicatorCollect;

  @NonNull
  public final View viewTabIndicatorHot;

  @NonNull
  public final View viewTabIndicatorLike;

  /**
   * Private, so instances come only from bind. It stores each argument unchecked, relying on bind
   * to have rejected nulls and to pass them in this exact order.
   */
  private AcSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout categoryTabLayout, @NonNull FrameLayout content,
      @NonNull EditText etText, @NonNull LinearLineWrapLayout hotContainer,
      @NonNull RecyclerView hotList, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivClosead, @NonNull ImageView ivSearchClear, @NonNull LinearLayout layoutHot,
      @NonNull LinearLayout layoutSearchHistory, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout rlBanner, @NonNull LinearLineWrapLayout searchContainer,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvCategoryDrama,
      @NonNull TextView tvCategoryMovie, @NonNull TextView tvSearch, @NonNull TextView tvTabCollect,
      @NonNull TextView tvTabHot, @NonNull TextView tvTabLike, @NonNull TextView tvViewRank,
      @NonNull View viewTabIndicatorCollect, @NonNull View viewTabIndicatorHot,
      @NonNull View viewTabIndicatorLike) {
    this.rootView = rootView;
    this.categoryTabLayout = categoryTabLayout;
    this.content = content;
    this.etText = etText;
    this.hotContainer = hotContainer;
    this.hotList = hotList;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClosead = ivClosead;
    this.ivSearchClear = ivSearchClear;
    this.layoutHot = layoutHot;
    this.layoutSearchHistory = layoutSearchHistory;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.rlBanner = rlBanner;
    this.searchContainer = searchContainer;
    this.tabLayout = tabLayout;
    this.tvCategoryDrama = tvCategoryDrama;
    this.tvCategoryMovie = tvCategoryMovie;
    this.tvSearch = tvSearch;
    this.tvTabCollect = tvTabCollect;
    this.tvTabHot = tvTabHot;
    this.tvTabLike = tvTabLike;
    this.tvViewRank = tvViewRank;
    this.viewTabIndicatorCollect = viewTabIndicatorCollect;
    this.viewTabIndicatorHot = viewTabIndicatorHot;
    this.viewTabIndicatorLike = viewTabIndicatorLike;
  }

  /**
   * Returns the same root instance that was passed to bind, so attaching, detaching or setting it
   * as content acts on the whole inflated tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater builds no layout
   * params for the root, so the root's own layout_ size attributes take effect only once it is
   * added to a container that supplies them.
   */
  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since parent is
   * dereferenced to add the view.
   */
  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params matching the parent's
    // type without adding the view yet. Adding happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.ac_search, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the incompletely bound view stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order. If every lookup succeeds, it casts
   * rootView to FrameLayout and builds the binding. rootView must be the root of an ac_search
   * tree; otherwise a lookup fails or the cast throws ClassCastException.
   */
  @NonNull
  public static AcSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block stands in for twenty-seven nested ifs. A null result breaks out with id
    // still set to the ID just tried, and only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.categoryTabLayout;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. If the found view is of another class, the implicit generic cast to the local's
      // type throws ClassCastException instead of breaking out.
      LinearLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.hotContainer;
      LinearLineWrapLayout hotContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotContainer == null) {
        break missingId;
      }

      id = R.id.hotList;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.layoutHot;
      LinearLayout layoutHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHot == null) {
        break missingId;
      }

      id = R.id.layoutSearchHistory;
      LinearLayout layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.searchContainer;
      LinearLineWrapLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_category_drama;
      TextView tvCategoryDrama = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDrama == null) {
        break missingId;
      }

      id = R.id.tv_category_movie;
      TextView tvCategoryMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryMovie == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tab_collect;
      TextView tvTabCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCollect == null) {
        break missingId;
      }

      id = R.id.tv_tab_hot;
      TextView tvTabHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tv_tab_like;
      TextView tvTabLike = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLike == null) {
        break missingId;
      }

      id = R.id.tv_view_rank;
      TextView tvViewRank = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRank == null) {
        break missingId;
      }

      id = R.id.view_tab_indicator_collect;
      View viewTabIndicatorCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewTabIndicatorCollect == null) {
        break missingId;
      }

      id = R.id.view_tab_indicator_hot;
      View viewTabIndicatorHot = ViewBindings.findChildViewById(rootView, id);
      if (viewTabIndicatorHot == null) {
        break missingId;
      }

      id = R.id.view_tab_indicator_like;
      View viewTabIndicatorLike = ViewBindings.findChildViewById(rootView, id);
      if (viewTabIndicatorLike == null) {
        break missingId;
      }

      // Reached only when all twenty-seven children were found. Arguments must follow the
      // constructor's parameter order: many share a type, such as ivBack, ivClear, ivClosead and
      // ivSearchClear as ImageView, so a swap would still compile.
      return new AcSearchBinding((FrameLayout) rootView, categoryTabLayout, content, etText,
          hotContainer, hotList, ivBack, ivClear, ivClosead, ivSearchClear, layoutHot,
          layoutSearchHistory, llContent, llSearch, recyclerview, rlBanner, searchContainer,
          tabLayout, tvCategoryDrama, tvCategoryMovie, tvSearch, tvTabCollect, tvTabHot, tvTabLike,
          tvViewRank, viewTabIndicatorCollect, viewTabIndicatorHot, viewTabIndicatorLike);
    }
    // id holds the ID of the first child that came back null. getResourceName turns it into a
    // readable package:type/entry name, so the message points at the layout entry rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers need no throws clause, and an
    // unhandled miss surfaces at inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
