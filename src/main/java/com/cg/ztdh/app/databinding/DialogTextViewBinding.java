/*
 * Gives typed access to the badge_view, text_view and tool_bar views of the dialog_text_view
 * layout under a ConstraintLayout root. inflate builds the layout and hands its root to bind. bind
 * looks the three ids up in that order and throws for the first one that is absent.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.BadgeView;
import com.cg.ztdh.app.read.ScrollTextView;

public final class DialogTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ScrollTextView textView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Reached only from bind, after all three views are found.
   */
  private DialogTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView badgeView, @NonNull ScrollTextView textView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.textView = textView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back. Attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badge_view;
      // id is set before each lookup, so a null result leaves the right id for the message.
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.text_view;
      ScrollTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the root element of dialog_text_view to be a ConstraintLayout; otherwise
      // a ClassCastException is thrown instead of the missing-view error.
      return new DialogTextViewBinding((ConstraintLayout) rootView, badgeView, textView, toolBar);
    }
    // Turns the id into its full resource name, for example one ending in id/tool_bar, before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
