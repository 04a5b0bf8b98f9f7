/*
 * Holds typed references to the lock icon, type container and type text of the item_count_tab
 * layout under a FrameLayout root. inflate creates the layout and passes its root to bind. bind
 * finds each view by ID in the order lock, container, text, and throws naming the first one
 * absent.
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

public final class ItemCountTabBinding
  implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView ivLock;
  @NonNull
  public final LinearLayout rlType;
  @NonNull
  public final TextView tvType;

  private ItemCountTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLock, @NonNull LinearLayout rlType, @NonNull TextView tvType) {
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
  public static ItemCountTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root; the separate addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_count_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountTabBinding bind(@NonNull View rootView) {
    int id = R.id.iv_lock;
    missing: {
      ImageView ivLock = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missing;
      }

      id = R.id.rl_type;
      // Here rl_type is cast to LinearLayout, so the view under that ID in item_count_tab must be
      // a LinearLayout or a subclass.
      LinearLayout rlType = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missing;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missing;
      }

      // All three lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a FrameLayout.
      return new ItemCountTabBinding((FrameLayout)rootView, ivLock, rlType, tvType);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
