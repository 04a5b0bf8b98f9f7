/*
 * Gives typed access to the five required children of R.layout.dialog_file_chooser. Inflation
 * always goes through bind, which looks up rv_file, rv_path, tool_bar, tv_empty and tv_ok in that
 * order and stops at the first that is absent. Only then does it cast the root to LinearLayout and
 * build the instance. The references are final, so one binding serves one inflated view tree.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.AccentBgTextView;

public final class DialogFileChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvPath;

  /**
   * Declared as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with id
   * tool_bar would not satisfy the assignment in bind.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Uses the AccentBgTextView from the app's read package; the view with id tv_ok must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AccentBgTextView tvOk;

  private DialogFileChooserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFile,
      @NonNull RecyclerView rvPath, @NonNull Toolbar toolBar, @NonNull TextView tvEmpty,
      @NonNull AccentBgTextView tvOk) {
    this.rootView = rootView;
    this.rvFile = rvFile;
    this.rvPath = rvPath;
    this.toolBar = toolBar;
    this.tvEmpty = tvEmpty;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the new root, not parent; parent only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.dialog_file_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileChooserBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.rv_path;
      RecyclerView rvPath = ViewBindings.findChildViewById(rootView, id);
      if (rvPath == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Example: if tv_empty and tv_ok are both absent, id still holds tv_empty's value when the
      // break runs, so only tv_empty is named.
      id = R.id.tv_ok;
      AccentBgTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogFileChooserBinding((LinearLayout) rootView, rvFile, rvPath, toolBar, tvEmpty,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
