/*
 * Holds typed references to the checked icon, chapter name and tag views of the item_chapter_list
 * layout. Both inflate overloads create the layout and pass its root to bind, which looks up each
 * required child by ID and builds the immutable holder. tvChapterItem is the root itself, so it
 * and getRoot() return the same object.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemChapterListBinding
  implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivChecked;
  @NonNull
  public final ConstraintLayout tvChapterItem;
  @NonNull
  public final TextView tvChapterName;
  @NonNull
  public final TextView tvTag;

  private ItemChapterListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChecked, @NonNull ConstraintLayout tvChapterItem, @NonNull TextView tvChapterName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvChapterItem = tvChapterItem;
    this.tvChapterName = tvChapterName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the item root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attaching stays a
    // separate step; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first view found missing.
    int id = R.id.iv_checked;
    missing: {
      ImageView ivChecked = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missing;
      }

      // The root layout itself serves as the chapter item container
      ConstraintLayout tvChapterItem = (ConstraintLayout)rootView;

      id = R.id.tv_chapter_name;
      TextView tvChapterName = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missing;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missing;
      }

      return new ItemChapterListBinding((ConstraintLayout)rootView, ivChecked, tvChapterItem, tvChapterName, tvTag);
    }

    // Example: with tv_tag absent, the first two lookups succeed, id equals R.id.tv_tag, and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
