/*
 * Binds the search input layout to typed references. inflate reads ac_searchinput, then bind finds
 * ten required children by ID and hands them, with the root LinearLayout, to a private
 * constructor. The children include a Material TabLayout, a MarqueeView and MyViewPager. A binding
 * exists only when every child was found; otherwise bind throws, naming the first missing ID, so
 * every public field is non-null on any instance.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public final class AcSearchinputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final MyViewPager viewPagerList;

  /**
   * Private, so bind is the only way in. Arguments are stored unchecked, in the order bind
   * supplies them.
   */
  private AcSearchinputBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSearch, @NonNull MarqueeView marqueeView,
      @NonNull RecyclerView recyclerview, @NonNull TabLayout tabLayout, @NonNull TextView tvSearch,
      @NonNull MyViewPager viewPagerList) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.marqueeView = marqueeView;
    this.recyclerview = recyclerview;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSearchinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is also given to the inflater so the
   * root gets layout params matching the parent, while the add itself happens separately before
   * bind.
   */
  @NonNull
  public static AcSearchinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_searchinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Follows the same pattern as the main search binding, with sequential lookups inside a labeled
   * block. The root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static AcSearchinputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The ID tabLayout also appears in the ac_search binding, where it is a LinearLayout. Here
      // the found view must be a Material TabLayout, or the implicit generic cast throws
      // ClassCastException instead of breaking out.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPagerList;
      MyViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // Several arguments share a type, such as ivBack and ivClear or llContent and llSearch, so
      // the order must match the constructor's parameters exactly.
      return new AcSearchinputBinding((LinearLayout) rootView, etContent, ivBack, ivClear,
          llContent, llSearch, marqueeView, recyclerview, tabLayout, tvSearch, viewPagerList);
    }
    // id still holds the ID whose lookup returned null, since each step sets it before searching.
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
