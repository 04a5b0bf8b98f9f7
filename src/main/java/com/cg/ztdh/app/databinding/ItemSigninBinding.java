/*
 * Gives typed access to the sign-in item layout: a LinearLayout root holding an image, a
 * FrameLayout container and two text views. inflate creates the tree and hands it to bind. bind
 * finds iv_image, ll_content, tv_count and tv_days in that order and throws naming the first one
 * missing. Unlike several sibling bindings, llContent here is a real child found by id, not the
 * root.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Looked up by the ll_content id inside the root, so it is a view distinct from rootView.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDays;

  /**
   * Called only from bind, after every view has been found.
   */
  private ItemSigninBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull FrameLayout llContent, @NonNull TextView tvCount, @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.tvCount = tvCount;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The generic return type is inferred from this declaration. A non-FrameLayout registered
      // under this id therefore fails with ClassCastException on assignment, not with the
      // missing-view error.
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups, so a wrong root type is
      // reported last.
      return new ItemSigninBinding((LinearLayout) rootView, ivImage, llContent, tvCount, tvDays);
    }
    // Example: if iv_image and ll_content are found but tv_count is not, id holds R.id.tv_count
    // and the message ends with id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
