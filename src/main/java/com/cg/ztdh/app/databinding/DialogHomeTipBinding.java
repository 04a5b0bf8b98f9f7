/*
 * Inflates R.layout.dialog_home_tip and binds its LinearLayout root plus four required children:
 * btnConfirm, llNoticeContainer, scrollContent and tvDialogTitle. bind searches for them in that
 * order and breaks out at the first absent one, so a returned binding always has all five views.
 * Callers can use inflate, or call bind on a view tree they inflated themselves.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogHomeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A LinearLayout looked up by its own id, separate from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llNoticeContainer;

  /**
   * The androidx.core NestedScrollView; bind needs the scrollContent view to be that class.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogHomeTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout llNoticeContainer, @NonNull NestedScrollView scrollContent,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llNoticeContainer = llNoticeContainer;
    this.scrollContent = scrollContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the value bound below; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_home_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeTipBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llNoticeContainer;
      LinearLayout llNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeContainer == null) {
        break missingId;
      }

      // Reached only after btnConfirm and llNoticeContainer were found; an absent scrollContent
      // makes the message end in id/scrollContent.
      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogHomeTipBinding((LinearLayout) rootView, btnConfirm, llNoticeContainer,
          scrollContent, tvDialogTitle);
    }
    // Thrown as a NullPointerException, the same type as a null dereference, so only the message
    // text tells callers which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
