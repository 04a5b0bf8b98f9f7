/*
 * Binds the fragment_movie_library layout to typed view references. Either inflate overload
 * inflates the layout and hands its root to bind, which looks up each required child by id in a
 * fixed order and passes them all to the private constructor. The lookups sit inside a labeled
 * block, and the first child that cannot be found ends the sequence. bind then throws a
 * NullPointerException naming that id, so a binding object exists only when all sixteen views were
 * found. The root must be a FrameLayout, and callers reach the views through the public final
 * fields and the root through getRoot.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Every field is final and set once. None can be null on a returned instance, because bind checks
 * each lookup before it calls the constructor.
 */
public final class FragmentMovieLibraryBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is typed as FrameLayout by the cast in bind and
   * returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView collectionRv;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivScrollToTop;

  @NonNull
  public final TextView llFilter;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final RecyclerView mainTabRv;

  @NonNull
  public final RecyclerView movieRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout sortBar;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvSortHot;

  @NonNull
  public final TextView tvSortMost;

  @NonNull
  public final TextView tvSortNew;

  @NonNull
  public final TextView tvSortRandom;

  /**
   * Private, so an instance can only come from bind or the inflate overloads, which guarantee that
   * every argument was found in the same view tree.
   */
  private FragmentMovieLibraryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView collectionRv, @NonNull ImageView ivLogo,
      @NonNull ImageView ivScrollToTop, @NonNull TextView llFilter, @NonNull LinearLayout llWelfare,
      @NonNull RecyclerView mainTabRv, @NonNull RecyclerView movieRv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout sortBar, @NonNull LinearLayout topBar, @NonNull TextView tvSearchHint,
      @NonNull TextView tvSortHot, @NonNull TextView tvSortMost, @NonNull TextView tvSortNew,
      @NonNull TextView tvSortRandom) {
    this.rootView = rootView;
    this.collectionRv = collectionRv;
    this.ivLogo = ivLogo;
    this.ivScrollToTop = ivScrollToTop;
    this.llFilter = llFilter;
    this.llWelfare = llWelfare;
    this.mainTabRv = mainTabRv;
    this.movieRv = movieRv;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.sortBar = sortBar;
    this.topBar = topBar;
    this.tvSearchHint = tvSearchHint;
    this.tvSortHot = tvSortHot;
    this.tvSortMost = tvSortMost;
    this.tvSortNew = tvSortNew;
    this.tvSortRandom = tvSortRandom;
  }

  /**
   * Returns the exact view that bind received, so the caller can install or attach the tree this
   * binding describes.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false. The root gets no layout
   * parameters from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentMovieLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMovieLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, which is what bind needs. Passing parent still lets the root receive layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_movie_library, parent, false);
    // When true, the root is appended as the parent's last child. When false, adding it is left to
    // the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing child, so a partly filled binding is never returned.
   */
  @NonNull
  public static FragmentMovieLibraryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id of the lookup
      // that failed. For example, if collectionRv and ivLogo are found but ivScrollToTop is not,
      // the block is left with id equal to R.id.ivScrollToTop, and the remaining lookups are
      // skipped.
      id = R.id.collectionRv;
      RecyclerView collectionRv = ViewBindings.findChildViewById(rootView, id);
      if (collectionRv == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivScrollToTop;
      ImageView ivScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToTop == null) {
        break missingId;
      }

      id = R.id.llFilter;
      TextView llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llWelfare;
      LinearLayout llWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llWelfare == null) {
        break missingId;
      }

      id = R.id.mainTabRv;
      RecyclerView mainTabRv = ViewBindings.findChildViewById(rootView, id);
      if (mainTabRv == null) {
        break missingId;
      }

      id = R.id.movieRv;
      RecyclerView movieRv = ViewBindings.findChildViewById(rootView, id);
      if (movieRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sortBar;
      LinearLayout sortBar = ViewBindings.findChildViewById(rootView, id);
      if (sortBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tvSortHot;
      TextView tvSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHot == null) {
        break missingId;
      }

      id = R.id.tvSortMost;
      TextView tvSortMost = ViewBindings.findChildViewById(rootView, id);
      if (tvSortMost == null) {
        break missingId;
      }

      id = R.id.tvSortNew;
      TextView tvSortNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNew == null) {
        break missingId;
      }

      id = R.id.tvSortRandom;
      TextView tvSortRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvSortRandom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentMovieLibraryBinding((FrameLayout) rootView, collectionRv, ivLogo,
          ivScrollToTop, llFilter, llWelfare, mainTabRv, movieRv, refreshLayout, searchLayout,
          sortBar, topBar, tvSearchHint, tvSortHot, tvSortMost, tvSortNew, tvSortRandom);
    }
    // Reachable only through a break, so id is the first missing view's id. getResourceName turns
    // that integer into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, callers need no try block. A layout that lacks a
    // view fails here at bind time instead of later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
