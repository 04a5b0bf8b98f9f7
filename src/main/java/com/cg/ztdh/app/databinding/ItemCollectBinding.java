/*
 * Holds typed references to the check box, thumbnail, count and name views of the item_collect
 * layout. It also holds llContent, which is the LinearLayout root itself rather than a child found
 * by ID. Both inflate overloads create the layout and hand its root to bind, which checks the four
 * looked-up views in order and throws on the first one absent.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemCollectBinding
  implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final CheckBox ckBox;
  @NonNull
  public final ImageView ivThumb;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvName;

  private ItemCollectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox, @NonNull ImageView ivThumb, @NonNull LinearLayout llContent, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent while inflate
    // still returns the item; addView then attaches it and needs parent non-null.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress so that, after a break, the failure path can name
    // it.
    int id = R.id.ck_box;
    missing: {
      CheckBox ckBox = (CheckBox)ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missing;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missing;
      }

      // The root layout itself serves as the content container
      LinearLayout llContent = (LinearLayout)rootView;

      id = R.id.tv_count;
      TextView tvCount = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missing;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missing;
      }

      // llContent and the root are the same object, so changes made through either affect the
      // other.
      return new ItemCollectBinding((LinearLayout)rootView, ckBox, ivThumb, llContent, tvCount, tvName);
    }

    // Because llContent needs no lookup, it can never be the missing view reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
