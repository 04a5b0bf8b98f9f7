/*
 * Holds typed references to the lock icon, the RelativeLayout type container and the type text of
 * the item_count_dialog_tab layout, whose root is a FrameLayout. inflate creates the layout and
 * passes its root to bind, which finds the three views by ID in that order and throws on the first
 * one absent.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemCountDialogTabBinding
  implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView ivLock;
  @NonNull
  public final RelativeLayout rlType;
  @NonNull
  public final TextView tvType;

  private ItemCountDialogTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLock, @NonNull RelativeLayout rlType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.rlType = rlType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCountDialogTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountDialogTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attaches nothing, so the item root is
    // returned; when attachToParent is true the root is added here and parent must be non-null.
    View root = inflater.inflate(R.layout.item_count_dialog_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountDialogTabBinding bind(@NonNull View rootView) {
    int id = R.id.iv_lock;
    missing: {
      ImageView ivLock = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missing;
      }

      id = R.id.rl_type;
      // rl_type must be a RelativeLayout in this layout; a view of another type under that ID
      // throws ClassCastException.
      RelativeLayout rlType = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missing;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missing;
      }

      return new ItemCountDialogTabBinding((FrameLayout)rootView, ivLock, rlType, tvType);
    }

    // id still holds the ID whose lookup failed, for example R.id.tv_type when only the text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
