/*
 * Wraps the chapter message layout, a RelativeLayout holding two TextView children, chapter_name
 * and chapter_progress. inflate creates R.layout.view_chapter_msg and delegates to bind, which
 * finds both children beneath the root and builds the binding. If either is missing, the exception
 * names the first absent one, checking chapter_name before chapter_progress.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ViewChapterMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterProgress;

  private ViewChapterMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView chapterName,
      @NonNull TextView chapterProgress) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.chapterProgress = chapterProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChapterMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChapterMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root gets layout params suited to it;
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_chapter_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChapterMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chapter_name;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.chapter_progress;
      TextView chapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (chapterProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ViewChapterMsgBinding((RelativeLayout) rootView, chapterName, chapterProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
