/*
 * Exposes a RecyclerView, a SmartRefreshLayout and a ViewTitleLayoutBinding for title_layout, all
 * found under a LinearLayout root. inflate creates the hierarchy from R.layout.ac_balancedetail
 * and passes it to bind. bind resolves the three children in order, and the private constructor
 * stores them only when all are present, so each public field is non-null.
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

public final class AcBalancedetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private AcBalancedetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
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
  public static AcBalancedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBalancedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent, if any, only supplies layout params. When it is true,
    // addView attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.ac_balancedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBalancedetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so if refreshLayout is missing the block exits there,
    // title_layout is never checked, and the exception reports refreshLayout.
    missingId: {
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
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      // The root must be a LinearLayout for this cast to succeed.
      return new AcBalancedetailBinding((LinearLayout) rootView, recyclerview, refreshLayout,
          binding_titleLayout);
    }
    // The message carries the resource name looked up from the int id rather than the number
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
