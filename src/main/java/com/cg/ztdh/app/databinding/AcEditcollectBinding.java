/*
 * Binds the ac_editcollect layout to typed references for a delete row, a list, its
 * SmartRefreshLayout and an included title bar wrapped in its own binding. inflate creates the
 * tree and calls bind. bind resolves the four references in a fixed order and returns a binding
 * only if all of them exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcEditcollectBinding implements ViewBinding {
  /**
   * Returned by getRoot as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included title bar rather than its raw view.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Only bind invokes this, once all four references are confirmed non-null.
   */
  private AcEditcollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelete,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEditcollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent from which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEditcollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater pick matching layout params without attaching; addView
    // below attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_editcollect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEditcollectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any missing view breaks out here, skipping construction, with id still set to that view's
    // id.
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so ViewTitleLayoutBinding.bind always receives an
      // existing view.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AcEditcollectBinding((LinearLayout) rootView, llDelete, recyclerview, refreshLayout,
          binding_titleLayout);
    }
    // Only a break reaches this line; if ll_delete and title_layout were both absent, id would
    // name ll_delete, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
