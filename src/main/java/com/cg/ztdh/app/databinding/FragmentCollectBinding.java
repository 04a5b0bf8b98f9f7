/*
 * Holds typed references to the views of R.layout.fragment_collect, so callers need no
 * findViewById. Both inflate overloads inflate the layout without attaching it and may then add it
 * to the parent. Either way the root goes to bind, which looks up each required child by id in a
 * fixed order. bind throws NullPointerException naming the first child it cannot find.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cg.ztdh.app.R;

/**
 * Views of R.layout.fragment_collect: the collect / history / likes tab titles, the edit
 * button and the ViewPager holding the three lists.
 */
public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * Private, so instances come only from bind, which has already checked that each view was found.
   */
  private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEdit,
      @NonNull TextView tvCollect, @NonNull TextView tvDianzan, @NonNull TextView tvHistory,
      @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.tvCollect = tvCollect;
    this.tvDianzan = tvDianzan;
    this.tvHistory = tvHistory;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each break skips the return below, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The field is a ViewPager despite its name, so a view of another type under this id fails
      // the cast with ClassCastException.
      id = R.id.view_pager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // A root of another type than LinearLayout throws ClassCastException.
      return new FragmentCollectBinding((LinearLayout) rootView, llEdit, tvCollect, tvDianzan,
          tvHistory, viewPager2);
    }
    // getResourceName turns the int id into its package:type/name form for the message. For
    // example, a missing edit button yields a name ending in id/ll_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
