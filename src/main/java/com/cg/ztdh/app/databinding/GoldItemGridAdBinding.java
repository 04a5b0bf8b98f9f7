/*
 * Binds the gold_item_grid_ad layout: a CardView, an ImageView and a TextView found by id under a
 * ConstraintLayout root. inflate inflates the layout, optionally adds it to a parent, and calls
 * bind. bind checks the three ids in order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class GoldItemGridAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAdImage;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final TextView tvAdTitle;

  /**
   * Private, so an instance is only made by bind once every view was found.
   */
  private GoldItemGridAdBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAdImage,
      @NonNull ImageView ivAdImage, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.cvAdImage = cvAdImage;
    this.ivAdImage = ivAdImage;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldItemGridAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldItemGridAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind receives the inflated root rather than the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gold_item_grid_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldItemGridAdBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the failed one. For example, a
      // missing tv_ad_title leaves id equal to R.id.tv_ad_title.
      id = R.id.cv_ad_image;
      CardView cvAdImage = ViewBindings.findChildViewById(rootView, id);
      if (cvAdImage == null) {
        break missingId;
      }

      id = R.id.iv_ad_image;
      ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImage == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new GoldItemGridAdBinding((ConstraintLayout) rootView, cvAdImage, ivAdImage,
          tvAdTitle);
    }
    // Turns the integer id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
