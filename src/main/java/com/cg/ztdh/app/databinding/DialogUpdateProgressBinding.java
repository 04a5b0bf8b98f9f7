/*
 * Inflates the dialog_update_progress layout and keeps typed references to its RelativeLayout
 * root, a ProgressBar and three TextViews. Calls flow from inflate to bind to the private
 * constructor. bind fails fast if any of the four children is absent, so a returned binding has
 * every field filled.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtProgressInfo;

  @NonNull
  public final TextView txtProgressRate;

  @NonNull
  public final TextView txtTitle;

  private DialogUpdateProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView txtProgressInfo,
      @NonNull TextView txtProgressRate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtProgressInfo = txtProgressInfo;
    this.txtProgressRate = txtProgressRate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout parameters. The explicit
    // addView below is the single place where attaching happens.
    View root = inflater.inflate(R.layout.dialog_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProgressBinding bind(@NonNull View rootView) {
    int id;
    // The four findChildViewById calls search the root's child views and their descendants, not
    // the root itself. A null from any of them breaks out of the block with id still set to that
    // lookup.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtProgressInfo;
      TextView txtProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressInfo == null) {
        break missingId;
      }

      id = R.id.txtProgressRate;
      TextView txtProgressRate = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressRate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogUpdateProgressBinding((RelativeLayout) rootView, progressBar, txtProgressInfo,
          txtProgressRate, txtTitle);
    }
    // getResourceName turns the numeric ID into a package:id/entry string. A missing txtTitle, for
    // example, yields a message ending in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
