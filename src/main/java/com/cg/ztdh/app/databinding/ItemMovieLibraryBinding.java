/*
 * Binds the item_movie_library layout: a LinearLayout root with an image view, a card frame, a tag
 * row and five text views, each required. inflate builds the tree from the layout and hands it to
 * bind, which looks up the eight children in a fixed order and builds the binding only if all are
 * found. The first absent child ends the lookups and is named in a NullPointerException, so later
 * children are not checked in that case. Callers may also call bind directly on a root inflated
 * elsewhere, provided it is a LinearLayout containing these ids.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemMovieLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final CardView libraryPosterFrame;

  /**
   * The tag row container; tag and tag2 are looked up from the root separately, not through this
   * field.
   */
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayNum;

  private ItemMovieLibraryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull CardView libraryPosterFrame, @NonNull LinearLayout llTags, @NonNull TextView tag,
      @NonNull TextView tag2, @NonNull TextView tvEpisode, @NonNull TextView tvName,
      @NonNull TextView tvPlayNum) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.libraryPosterFrame = libraryPosterFrame;
    this.llTags = llTags;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvEpisode = tvEpisode;
    this.tvName = tvName;
    this.tvPlayNum = tvPlayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the check below does it, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.item_movie_library, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break below leaves id set to the lookup that failed and skips straight to the throw.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.library_poster_frame;
      // The lookup's result is cast to CardView on assignment, so a different view type under this
      // id would fail with ClassCastException instead of the missing-view error.
      CardView libraryPosterFrame = ViewBindings.findChildViewById(rootView, id);
      if (libraryPosterFrame == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tv_episode;
      TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      return new ItemMovieLibraryBinding((LinearLayout) rootView, ivThumb, libraryPosterFrame,
          llTags, tag, tag2, tvEpisode, tvName, tvPlayNum);
    }
    // For example, if tv_episode is missing, the first five lookups succeed, id is
    // R.id.tv_episode, and that resource's name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
