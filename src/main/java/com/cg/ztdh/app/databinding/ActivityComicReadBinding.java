/*
 * Gives typed access to the comic reading screen's views: two cursor images, a navigation bar
 * view, the read menu, the page view, the search menu and a text menu position view. The root of
 * this layout is a FrameLayout. Callers obtain an instance through inflate, which inflates and
 * then calls bind, or through bind on an existing root. bind resolves all seven IDs in a fixed
 * order and fails on the first one it cannot find.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.ReadMenu;
import com.cg.ztdh.app.read.SearchMenu;
import com.cg.ztdh.app.read.page.ReadView;

public final class ActivityComicReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  /**
   * Declared as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View navigationBar;

  @NonNull
  public final ReadMenu readMenu;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final SearchMenu searchMenu;

  /**
   * Also a plain View, looked up by the text_menu_position ID like the other fields.
   */
  @NonNull
  public final View textMenuPosition;

  private ActivityComicReadBinding(@NonNull FrameLayout rootView, @NonNull ImageView cursorLeft,
      @NonNull ImageView cursorRight, @NonNull View navigationBar, @NonNull ReadMenu readMenu,
      @NonNull ReadView readView, @NonNull SearchMenu searchMenu,
      @NonNull View textMenuPosition) {
    this.rootView = rootView;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.navigationBar = navigationBar;
    this.readMenu = readMenu;
    this.readView = readView;
    this.searchMenu = searchMenu;
    this.textMenuPosition = textMenuPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached below only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_comic_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicReadBinding bind(@NonNull View rootView) {
    // id tracks the ID under lookup. For example, if read_menu is absent, the read_view,
    // search_menu and text_menu_position lookups are skipped and the message names read_menu.
    int id;
    missingId: {
      id = R.id.cursor_left;
      ImageView cursorLeft = ViewBindings.findChildViewById(rootView, id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      ImageView cursorRight = ViewBindings.findChildViewById(rootView, id);
      if (cursorRight == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.read_menu;
      ReadMenu readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.search_menu;
      SearchMenu searchMenu = ViewBindings.findChildViewById(rootView, id);
      if (searchMenu == null) {
        break missingId;
      }

      id = R.id.text_menu_position;
      View textMenuPosition = ViewBindings.findChildViewById(rootView, id);
      if (textMenuPosition == null) {
        break missingId;
      }

      // getRoot returns this same FrameLayout, so the cast requires the layout root to be a
      // FrameLayout or it throws ClassCastException.
      return new ActivityComicReadBinding((FrameLayout) rootView, cursorLeft, cursorRight,
          navigationBar, readMenu, readView, searchMenu, textMenuPosition);
    }
    // The numeric ID is turned into its readable resource name so the error points at the layout
    // entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
