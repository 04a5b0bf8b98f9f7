/*
 * Binds the view_menu_top1 layout to three typed fields under a LinearLayout root: ivDetail,
 * ivShare and txtReaderMenuTitle. inflate builds the view tree and passes it to bind. bind looks
 * up each id in order, stops at the first absent one and throws naming it, and otherwise calls the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ViewMenuTop1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView txtReaderMenuTitle;

  private ViewMenuTop1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetail,
      @NonNull ImageView ivShare, @NonNull TextView txtReaderMenuTitle) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.ivShare = ivShare;
    this.txtReaderMenuTitle = txtReaderMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, then adds it by hand. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_menu_top1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuTop1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, if iv_detail is found but iv_share is not, id is left as R.id.iv_share and the
    // exception names that id.
    missingId: {
      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.txtReader_menu_title;
      TextView txtReaderMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReaderMenuTitle == null) {
        break missingId;
      }

      // Requires the root of view_menu_top1 to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ViewMenuTop1Binding((LinearLayout) rootView, ivDetail, ivShare, txtReaderMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
