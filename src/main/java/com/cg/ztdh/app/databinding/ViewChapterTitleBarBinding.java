/*
 * Provides typed access to the chapter title bar layout: three ImageViews (back, iv_detail,
 * iv_share) and a TextView (text) under a LinearLayout root. The inflate overloads build
 * R.layout.view_chapter_title_bar and pass the result to bind. bind may also be given an existing
 * view from that layout. Any missing child raises a NullPointerException with its resource name.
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

public final class ViewChapterTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView text;

  private ViewChapterTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivDetail, @NonNull ImageView ivShare, @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.ivDetail = ivDetail;
    this.ivShare = ivShare;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChapterTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChapterTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chapter_title_bar, parent, false);
    // Adding here instead of inside inflate keeps parent-specific layout params while the add
    // stays optional; parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is back, iv_detail, iv_share, text, and the first one absent is reported, since
   * id always holds the id just searched. Lookups cover only descendants of rootView, not rootView
   * itself.
   */
  @NonNull
  public static ViewChapterTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewChapterTitleBarBinding((LinearLayout) rootView, back, ivDetail, ivShare, text);
    }
    // Resolves the id to its full resource name for the message; runs only after a break out of
    // the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
