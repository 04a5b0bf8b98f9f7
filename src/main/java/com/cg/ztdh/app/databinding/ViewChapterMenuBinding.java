/*
 * Binds the chapter menu layout, whose root is a FrameLayout, to six typed child references.
 * inflate builds R.layout.view_chapter_menu and passes the root to bind. bind finds asc, bg,
 * cache, cancel, desc and last_read in that order beneath the root and builds the instance only
 * when all six exist. Any missing child ends binding with a NullPointerException naming it, and a
 * root that is not a FrameLayout fails on the cast.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ViewChapterMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView asc;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView cache;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lastRead;

  private ViewChapterMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView asc,
      @NonNull LinearLayout bg, @NonNull TextView cache, @NonNull TextView cancel,
      @NonNull TextView desc, @NonNull TextView lastRead) {
    this.rootView = rootView;
    this.asc = asc;
    this.bg = bg;
    this.cache = cache;
    this.cancel = cancel;
    this.desc = desc;
    this.lastRead = lastRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller must add
    // getRoot() to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chapter_menu, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChapterMenuBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so a null result leaves it pointing at the missing view;
    // for example, if cache is absent, asc and bg succeed and the message names R.id.cache.
    int id;
    missingId: {
      id = R.id.asc;
      TextView asc = ViewBindings.findChildViewById(rootView, id);
      if (asc == null) {
        break missingId;
      }

      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cache;
      TextView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.last_read;
      TextView lastRead = ViewBindings.findChildViewById(rootView, id);
      if (lastRead == null) {
        break missingId;
      }

      return new ViewChapterMenuBinding((FrameLayout) rootView, asc, bg, cache, cancel, desc,
          lastRead);
    }
    // Reached only through a break out of the labeled block, with id still set to the child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
