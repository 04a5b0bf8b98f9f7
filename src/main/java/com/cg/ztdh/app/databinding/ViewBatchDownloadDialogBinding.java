/*
 * Binds the batch download dialog layout, whose root is a LinearLayout holding four required
 * children: hide, progressBar, quit and schedule. inflate creates the tree and delegates to bind.
 * bind finds each child under the root in order and either builds the binding or throws, naming
 * the first missing id. getRoot returns the LinearLayout so a caller can use it as the dialog's
 * content view.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ViewBatchDownloadDialogBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the FrameLayout roots of the video bindings; bind casts to this type,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hide;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quit;

  @NonNull
  public final TextView schedule;

  private ViewBatchDownloadDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView hide,
      @NonNull ProgressBar progressBar, @NonNull TextView quit, @NonNull TextView schedule) {
    this.rootView = rootView;
    this.hide = hide;
    this.progressBar = progressBar;
    this.quit = quit;
    this.schedule = schedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatchDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element are not turned into params; a dialog
    // host that sets this view as its content applies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBatchDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it once when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_batch_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBatchDownloadDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so if both hide and schedule are absent only hide
      // is reported; schedule shows up on the next call once hide is restored.
      id = R.id.hide;
      TextView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.schedule;
      TextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root other than a LinearLayout makes this
      // cast throw ClassCastException.
      return new ViewBatchDownloadDialogBinding((LinearLayout) rootView, hide, progressBar, quit,
          schedule);
    }
    // id holds the constant of the failed lookup, for example R.id.progress_bar, which resolves to
    // a name ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
