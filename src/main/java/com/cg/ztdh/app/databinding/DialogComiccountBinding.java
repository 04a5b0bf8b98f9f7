/*
 * Binds the dialog_comiccount layout, rooted in a LinearLayout, to a RecyclerView, two image
 * views, two nested LinearLayouts and a text view. inflate builds the tree and calls bind, which
 * finds the six children in a fixed order and constructs the binding only when all are present. A
 * missing child stops the search and raises an exception naming its id. As a result, a layout edit
 * that drops or renames one of these ids fails on the first bind rather than later at use.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogComiccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as RecyclerView, so the view under this id must be a RecyclerView or subclass. The
   * binding itself sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView dialogcountRecyclerview;

  @NonNull
  public final ImageView ivDao;

  @NonNull
  public final ImageView ivDialogcountsclose;

  @NonNull
  public final LinearLayout llDao;

  @NonNull
  public final LinearLayout llDialogcounts;

  @NonNull
  public final TextView tvDao;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private DialogComiccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogcountRecyclerview, @NonNull ImageView ivDao,
      @NonNull ImageView ivDialogcountsclose, @NonNull LinearLayout llDao,
      @NonNull LinearLayout llDialogcounts, @NonNull TextView tvDao) {
    this.rootView = rootView;
    this.dialogcountRecyclerview = dialogcountRecyclerview;
    this.ivDao = ivDao;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.llDao = llDao;
    this.llDialogcounts = llDialogcounts;
    this.tvDao = tvDao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComiccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComiccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; whether to attach is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.dialog_comiccount, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComiccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is dialogcountRecyclerview, iv_dao, iv_dialogcountsclose, ll_dao, ll_dialogcounts,
    // tv_dao. When two are missing, only the earlier one is reported, since the first break skips
    // the rest.
    missingId: {
      id = R.id.dialogcountRecyclerview;
      // The child's class comes from this assignment, so a view of another type under this id
      // throws ClassCastException rather than breaking out.
      RecyclerView dialogcountRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogcountRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_dao;
      ImageView ivDao = ViewBindings.findChildViewById(rootView, id);
      if (ivDao == null) {
        break missingId;
      }

      id = R.id.iv_dialogcountsclose;
      ImageView ivDialogcountsclose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogcountsclose == null) {
        break missingId;
      }

      id = R.id.ll_dao;
      LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
      if (llDao == null) {
        break missingId;
      }

      id = R.id.ll_dialogcounts;
      LinearLayout llDialogcounts = ViewBindings.findChildViewById(rootView, id);
      if (llDialogcounts == null) {
        break missingId;
      }

      id = R.id.tv_dao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new DialogComiccountBinding((LinearLayout) rootView, dialogcountRecyclerview, ivDao,
          ivDialogcountsclose, llDao, llDialogcounts, tvDao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
