/*
 * Binds the dialog_movie_source_detaile layout: a LinearLayout root with two RecyclerViews, two
 * ImageViews, a nested LinearLayout and a TextView. inflate builds the tree and passes its root to
 * bind. bind finds all six child views by id and returns an immutable holder, or throws naming the
 * first view it could not find.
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

public final class DialogMovieSourceDetaileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogcountRecyclerview;

  @NonNull
  public final ImageView ivDao;

  @NonNull
  public final ImageView ivDialogcountsclose;

  /**
   * llDao is a LinearLayout found inside the root, a separate object from the root LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llDao;

  @NonNull
  public final RecyclerView sourceRecyclerview;

  @NonNull
  public final TextView tvDao;

  /**
   * The two RecyclerView parameters share a type, as do the two ImageViews. Swapping either pair
   * in the call at the end of bind would compile and put the wrong view in a field.
   */
  private DialogMovieSourceDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogcountRecyclerview, @NonNull ImageView ivDao,
      @NonNull ImageView ivDialogcountsclose, @NonNull LinearLayout llDao,
      @NonNull RecyclerView sourceRecyclerview, @NonNull TextView tvDao) {
    this.rootView = rootView;
    this.dialogcountRecyclerview = dialogcountRecyclerview;
    this.ivDao = ivDao;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.llDao = llDao;
    this.sourceRecyclerview = sourceRecyclerview;
    this.tvDao = tvDao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieSourceDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieSourceDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The actual attach is the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_movie_source_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieSourceDetaileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is dialogcountRecyclerview, iv_dao, iv_dialogcountsclose, ll_dao,
    // sourceRecyclerview, tv_dao. With both iv_dao and tv_dao missing, id stops at iv_dao and only
    // that one is reported.
    missingId: {
      id = R.id.dialogcountRecyclerview;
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

      id = R.id.sourceRecyclerview;
      RecyclerView sourceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sourceRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_dao;
      TextView tvDao = ViewBindings.findChildViewById(rootView, id);
      if (tvDao == null) {
        break missingId;
      }

      return new DialogMovieSourceDetaileBinding((LinearLayout) rootView, dialogcountRecyclerview,
          ivDao, ivDialogcountsclose, llDao, sourceRecyclerview, tvDao);
    }
    // getResourceName renders the failing id as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
