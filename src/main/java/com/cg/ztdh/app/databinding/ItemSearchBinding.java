/*
 * Binds the item_search layout, a ConstraintLayout root with eight children: a BadgeView, a
 * CoverImageView, a CircleImageView, a LabelsBar, a MultilineTextView and three TextViews. inflate
 * builds the view tree from the layout and passes it to bind, and bind can also be called directly
 * on an existing view. bind finds each child by id in a fixed order. It either builds the binding
 * with all eight or throws, naming the first id it could not find. After construction the instance
 * just holds the views; callers work on the public fields.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.BadgeView;
import com.cg.ztdh.app.read.CircleImageView;
import com.cg.ztdh.app.read.CoverImageView;
import com.cg.ztdh.app.read.LabelsBar;
import com.cg.ztdh.app.read.MultilineTextView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvOriginCount;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final CircleImageView ivInBookshelf;

  @NonNull
  public final LabelsBar llKind;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final MultilineTextView tvIntroduce;

  @NonNull
  public final TextView tvLasted;

  @NonNull
  public final TextView tvName;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView bvOriginCount,
      @NonNull CoverImageView ivCover, @NonNull CircleImageView ivInBookshelf,
      @NonNull LabelsBar llKind, @NonNull TextView tvAuthor, @NonNull MultilineTextView tvIntroduce,
      @NonNull TextView tvLasted, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bvOriginCount = bvOriginCount;
    this.ivCover = ivCover;
    this.ivInBookshelf = ivInBookshelf;
    this.llKind = llKind;
    this.tvAuthor = tvAuthor;
    this.tvIntroduce = tvIntroduce;
    this.tvLasted = tvLasted;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root are not turned into layout
   * params and nothing is attached.
   */
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout_ attributes become params for that parent
    // type, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break always leaves id pointing at the view that was not
    // found.
    missingId: {
      // For instance, a layout lacking bv_originCount fails at this first step, and the message
      // names bv_originCount even if later views are also missing.
      id = R.id.bv_originCount;
      BadgeView bvOriginCount = ViewBindings.findChildViewById(rootView, id);
      if (bvOriginCount == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_in_bookshelf;
      CircleImageView ivInBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivInBookshelf == null) {
        break missingId;
      }

      id = R.id.ll_kind;
      LabelsBar llKind = ViewBindings.findChildViewById(rootView, id);
      if (llKind == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      MultilineTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_lasted;
      TextView tvLasted = ViewBindings.findChildViewById(rootView, id);
      if (tvLasted == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every public field is non-null
      // as annotated.
      return new ItemSearchBinding((ConstraintLayout) rootView, bvOriginCount, ivCover,
          ivInBookshelf, llKind, tvAuthor, tvIntroduce, tvLasted, tvName);
    }
    // Converts the numeric id into its resource name, so the NullPointerException reports which
    // view is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
