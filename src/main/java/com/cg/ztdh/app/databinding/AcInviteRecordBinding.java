/*
 * Binds the ac_invite_record layout, a LinearLayout root holding a RecyclerView and an included
 * title bar, to typed fields. inflate builds the tree and passes its root to bind. bind finds the
 * list first, then the title view, and wraps the title view in a ViewTitleLayoutBinding before the
 * constructor runs.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcInviteRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private AcInviteRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; callers add getRoot to a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends LayoutParams during inflation; the view joins it through
    // addView below.
    View root = inflater.inflate(R.layout.ac_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInviteRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Looked up by R.id.titleLayout, the same id the invite-friends binding uses, while the
      // login bindings look for R.id.title_layout; the layout must keep this exact id.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      // Reached only after both lookups succeed; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new AcInviteRecordBinding((LinearLayout) rootView, recyclerview, binding_titleLayout);
    }
    // The message carries the resource name of whichever of the two ids was left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
