/*
 * Holds typed references to the CoverImageView and source text of the item_cover layout under a
 * LinearLayout root. inflate creates the layout and passes its root to bind, which finds the cover
 * first and the source text second, throwing with the resource name of the first one absent.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.CoverImageView;

public final class ItemCoverBinding
  implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final CoverImageView ivCover;
  @NonNull
  public final TextView tvSource;

  private ItemCoverBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView ivCover, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, which requires
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverBinding bind(@NonNull View rootView) {
    int id = R.id.iv_cover;
    missing: {
      // The view under iv_cover must be a CoverImageView or subclass; a plain ImageView there
      // would throw ClassCastException.
      CoverImageView ivCover = (CoverImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missing;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missing;
      }

      return new ItemCoverBinding((LinearLayout)rootView, ivCover, tvSource);
    }

    // Example: if only tv_source is absent, id equals R.id.tv_source and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
