/*
 * Binds the views of the dialog_add_to_bookshelf layout, whose root is a ConstraintLayout, to
 * typed final fields. Creation runs from inflate to bind to the private constructor: inflate
 * builds the tree, and bind resolves eleven required children by id and passes them with the root
 * to the constructor. Three of the children have app classes: a RotateLoading and two
 * AccentTextViews. A ConstraintLayout, two ImageViews and six TextViews make up the rest. Any
 * child missing from the tree stops bind with an exception naming its id.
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
import com.cg.ztdh.app.read.AccentTextView;
import com.cg.ztdh.app.read.RotateLoading;

public final class DialogAddToBookshelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout bookInfo;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivOrigin;

  /**
   * Must be an instance of the app's RotateLoading. A view with id rotate_loading of another class
   * fails when bind assigns it.
   */
  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  /**
   * tvOk and tvRead are the only fields typed as AccentTextView. The other text fields use plain
   * TextView.
   */
  @NonNull
  public final AccentTextView tvOk;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final AccentTextView tvRead;

  @NonNull
  public final TextView tvTitle;

  /**
   * There are eleven view arguments, several of them TextViews in a row. Their order must match
   * the fields, because the types alone would not catch a swap between, say, tvName and tvOrigin.
   */
  private DialogAddToBookshelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookInfo, @NonNull ImageView ivAuthor, @NonNull ImageView ivOrigin,
      @NonNull RotateLoading rotateLoading, @NonNull TextView tvAuthor, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull AccentTextView tvOk, @NonNull TextView tvOrigin,
      @NonNull AccentTextView tvRead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bookInfo = bookInfo;
    this.ivAuthor = ivAuthor;
    this.ivOrigin = ivOrigin;
    this.rotateLoading = rotateLoading;
    this.tvAuthor = tvAuthor;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvOrigin = tvOrigin;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout root whether or not a parent is given, because attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_add_to_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToBookshelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup result is assigned to a typed local, so a view that exists but has a different
    // class throws ClassCastException here instead of breaking out. For example, if tv_ok were a
    // plain TextView, the assignment to tvOk would fail before tv_origin is searched.
    missingId: {
      id = R.id.book_info;
      ConstraintLayout bookInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookInfo == null) {
        break missingId;
      }

      id = R.id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      ImageView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AccentTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogAddToBookshelfBinding((ConstraintLayout) rootView, bookInfo, ivAuthor,
          ivOrigin, rotateLoading, tvAuthor, tvCancel, tvName, tvOk, tvOrigin, tvRead, tvTitle);
    }
    // id still holds the value of the step that broke out, so the message names exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
