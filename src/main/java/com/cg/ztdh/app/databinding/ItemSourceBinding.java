/*
 * Gives typed access to a source list item whose RelativeLayout root also serves as llContent. The
 * root holds an ImageView and two TextViews. inflate delegates to bind, which looks up iv_gou,
 * tv_count and tv_type in that order. bind reuses the root for llContent without a lookup and
 * throws naming the first missing id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGou;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  private ItemSourceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGou,
      @NonNull RelativeLayout llContent, @NonNull TextView tvCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivGou = ivGou;
    this.llContent = llContent;
    this.tvCount = tvCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added explicitly, so bind always receives the item root. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gou;
      ImageView ivGou = ViewBindings.findChildViewById(rootView, id);
      if (ivGou == null) {
        break missingId;
      }

      // Cast between two lookups. If the root is not a RelativeLayout, this throws
      // ClassCastException before tv_count and tv_type are checked, so their absence goes
      // unreported.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All three children were found, so every field in the binding is non-null.
      return new ItemSourceBinding((RelativeLayout) rootView, ivGou, llContent, tvCount, tvType);
    }
    // Example: if iv_gou and tv_count exist but tv_type does not, id holds R.id.tv_type and the
    // message ends with id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
