/*
 * Wraps one inflated video_item_tik_tok layout in typed view references, so callers reach its
 * child views without repeated lookups. Callers can use an inflate overload, which inflates the
 * layout and passes the root to bind. They can also call bind directly on a root that is already
 * inflated. bind resolves each required child by id and throws a NullPointerException naming the
 * first id it cannot find; otherwise it hands all views to the private constructor. The container
 * field holds the root FrameLayout itself, not a child that was looked up.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.video.TikTokView;
import com.library.net.view.DYLoadingView;

public final class VideoItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child, so it is not a descendant of the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DYLoadingView dyLoading;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final TextView scrollTip;

  @NonNull
  public final TikTokView tiktokView;

  /**
   * The constructor is private, so instances come from bind, which has null-checked every
   * looked-up view before calling it.
   */
  private VideoItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContent,
      @NonNull FrameLayout adFrame, @NonNull FrameLayout container,
      @NonNull DYLoadingView dyLoading, @NonNull ImageView ivAdImage, @NonNull TextView scrollTip,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adFrame = adFrame;
    this.container = container;
    this.dyLoading = dyLoading;
    this.ivAdImage = ivAdImage;
    this.scrollTip = scrollTip;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params derived from a parent and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind then
    // casts; with true the inflater would return parent instead. parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.video_item_tik_tok, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemTikTokBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.adContent;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      FrameLayout container = (FrameLayout) rootView;

      id = R.id.dyLoading;
      DYLoadingView dyLoading = ViewBindings.findChildViewById(rootView, id);
      if (dyLoading == null) {
        break missingId;
      }

      id = R.id.ivAdImage;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.scrollTip;
      TextView scrollTip = ViewBindings.findChildViewById(rootView, id);
      if (scrollTip == null) {
        break missingId;
      }

      id = R.id.tiktok_View;
      // The assignment casts the generic result, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      return new VideoItemTikTokBinding((FrameLayout) rootView, adContent, adFrame, container,
          dyLoading, ivAdImage, scrollTip, tiktokView);
    }
    // This line is reached only through a break. For example, if scrollTip is absent, the four
    // lookups before it succeed, id stays at R.id.scrollTip, and the message names a resource of
    // the form package:id/scrollTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
