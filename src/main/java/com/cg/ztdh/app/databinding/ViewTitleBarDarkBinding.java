/*
 * Wraps the view_title_bar_dark layout, whose root is a Toolbar. bind does no child lookups; it
 * rejects a null root and casts it, and the result serves both as getRoot and as the toolbar
 * field.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cg.ztdh.app.R;

public final class ViewTitleBarDarkBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ViewTitleBarDarkBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the Toolbar root and not the parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_title_bar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarDarkBinding bind(@NonNull View rootView) {
    // A cast of null would succeed in Java, so this check is the only thing that stops a binding
    // with null fields from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than Toolbar throws ClassCastException here; both fields hold this
    // one object.
    Toolbar toolbar = (Toolbar) rootView;

    return new ViewTitleBarDarkBinding((Toolbar) rootView, toolbar);
  }
}
