/*
 * Inflates the view_search_menu layout resource, or wraps a root view that is already inflated,
 * and holds a final, typed reference to the root and to seventeen child views found by ID. Both
 * inflate overloads end in bind, so bind is the one place where views are located and checked.
 * bind looks the IDs up one after another and stops at the first one absent from the tree, raising
 * an exception that names it. A binding therefore exists only when every view was found, and its
 * fields never change after construction.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding so callers can reach the layout root through getRoot like any other
 * binding. The class is final and its constructor private, so bind is the only source of
 * instances.
 */
public final class ViewSearchMenuBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as ConstraintLayout because bind casts it to that class; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup in bind that
   * was checked for null, so none is null on a constructed binding.
   */
  @NonNull
  public final FloatingActionButton fabLeft;

  @NonNull
  public final FloatingActionButton fabRight;

  @NonNull
  public final AppCompatImageView ivMainMenu;

  @NonNull
  public final AppCompatImageView ivSearchContentDown;

  @NonNull
  public final AppCompatImageView ivSearchContentUp;

  @NonNull
  public final AppCompatImageView ivSearchExit;

  @NonNull
  public final AppCompatImageView ivSearchResults;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final LinearLayout llMainMenu;

  @NonNull
  public final LinearLayout llSearchBaseInfo;

  @NonNull
  public final LinearLayout llSearchExit;

  @NonNull
  public final LinearLayout llSearchResults;

  @NonNull
  public final TextView tvCurrentSearchInfo;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvSearchExit;

  @NonNull
  public final TextView tvSearchResults;

  @NonNull
  public final View vwMenuBg;

  /**
   * Only stores its arguments; bind does all lookup and checking before calling it, passing the
   * views in the same order as these parameters.
   */
  private ViewSearchMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabLeft, @NonNull FloatingActionButton fabRight,
      @NonNull AppCompatImageView ivMainMenu, @NonNull AppCompatImageView ivSearchContentDown,
      @NonNull AppCompatImageView ivSearchContentUp, @NonNull AppCompatImageView ivSearchExit,
      @NonNull AppCompatImageView ivSearchResults, @NonNull LinearLayout llBottomBg,
      @NonNull LinearLayout llMainMenu, @NonNull LinearLayout llSearchBaseInfo,
      @NonNull LinearLayout llSearchExit, @NonNull LinearLayout llSearchResults,
      @NonNull TextView tvCurrentSearchInfo, @NonNull TextView tvMainMenu,
      @NonNull TextView tvSearchExit, @NonNull TextView tvSearchResults, @NonNull View vwMenuBg) {
    this.rootView = rootView;
    this.fabLeft = fabLeft;
    this.fabRight = fabRight;
    this.ivMainMenu = ivMainMenu;
    this.ivSearchContentDown = ivSearchContentDown;
    this.ivSearchContentUp = ivSearchContentUp;
    this.ivSearchExit = ivSearchExit;
    this.ivSearchResults = ivSearchResults;
    this.llBottomBg = llBottomBg;
    this.llMainMenu = llMainMenu;
    this.llSearchBaseInfo = llSearchBaseInfo;
    this.llSearchExit = llSearchExit;
    this.llSearchResults = llSearchResults;
    this.tvCurrentSearchInfo = tvCurrentSearchInfo;
    this.tvMainMenu = tvMainMenu;
    this.tvSearchExit = tvSearchExit;
    this.tvSearchResults = tvSearchResults;
    this.vwMenuBg = vwMenuBg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root rather
    // than the parent and bind receives the right view; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.view_search_menu, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchMenuBinding bind(@NonNull View rootView) {
    // On failure, id holds the view that could not be found.
    int id;
    // The success path returns from inside this labeled block, and every failed lookup breaks out
    // of it, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are absent the exception names the
      // first, fabLeft before fabRight and so on.
      id = R.id.fabLeft;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID; a view of another class under the ID fails with ClassCastException on assignment
      // instead.
      FloatingActionButton fabLeft = ViewBindings.findChildViewById(rootView, id);
      if (fabLeft == null) {
        break missingId;
      }

      id = R.id.fabRight;
      FloatingActionButton fabRight = ViewBindings.findChildViewById(rootView, id);
      if (fabRight == null) {
        break missingId;
      }

      id = R.id.iv_main_menu;
      AppCompatImageView ivMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenu == null) {
        break missingId;
      }

      id = R.id.iv_search_content_down;
      AppCompatImageView ivSearchContentDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchContentDown == null) {
        break missingId;
      }

      id = R.id.iv_search_content_up;
      AppCompatImageView ivSearchContentUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchContentUp == null) {
        break missingId;
      }

      id = R.id.iv_search_exit;
      AppCompatImageView ivSearchExit = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchExit == null) {
        break missingId;
      }

      id = R.id.iv_search_results;
      AppCompatImageView ivSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResults == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bg;
      LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_main_menu;
      LinearLayout llMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMainMenu == null) {
        break missingId;
      }

      id = R.id.ll_search_base_info;
      LinearLayout llSearchBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_search_exit;
      LinearLayout llSearchExit = ViewBindings.findChildViewById(rootView, id);
      if (llSearchExit == null) {
        break missingId;
      }

      id = R.id.ll_search_results;
      LinearLayout llSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResults == null) {
        break missingId;
      }

      id = R.id.tv_current_search_info;
      TextView tvCurrentSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSearchInfo == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_search_exit;
      TextView tvSearchExit = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchExit == null) {
        break missingId;
      }

      id = R.id.tv_search_results;
      TextView tvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResults == null) {
        break missingId;
      }

      id = R.id.vw_menu_bg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other class throws ClassCastException
      // here, after all lookups have succeeded.
      return new ViewSearchMenuBinding((ConstraintLayout) rootView, fabLeft, fabRight, ivMainMenu,
          ivSearchContentDown, ivSearchContentUp, ivSearchExit, ivSearchResults, llBottomBg,
          llMainMenu, llSearchBaseInfo, llSearchExit, llSearchResults, tvCurrentSearchInfo,
          tvMainMenu, tvSearchExit, tvSearchResults, vwMenuBg);
    }
    // Turns the last assigned id into its full resource name; if fabLeft was found but fabRight
    // was not, it has the form package:id/fabRight.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message shows which
    // ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
