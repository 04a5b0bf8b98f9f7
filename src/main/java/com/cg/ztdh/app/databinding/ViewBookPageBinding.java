/*
 * Holds typed references to the views of the book page layout so callers skip repeated id lookups.
 * Either inflate overload builds R.layout.view_book_page and hands the new root to bind. bind can
 * also be called on a view already inflated from that layout. It finds every required child by id
 * and only then constructs the instance, so every field is set once and non-null. A missing child
 * ends binding with an exception naming that id, and a root that is not a ConstraintLayout fails
 * on the cast.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.BatteryView;
import com.cg.ztdh.app.read.page.ContentTextView;

public final class ViewBookPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object later stored in vwRoot, because bind casts the root
   * itself for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final ConstraintLayout llFooter;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView tvCpage;

  /**
   * Six BatteryView fields follow, named for header and footer positions left, middle and right;
   * bind finds each by its own id.
   */
  @NonNull
  public final BatteryView tvFooterLeft;

  @NonNull
  public final BatteryView tvFooterMiddle;

  @NonNull
  public final BatteryView tvFooterRight;

  @NonNull
  public final BatteryView tvHeaderLeft;

  @NonNull
  public final BatteryView tvHeaderMiddle;

  @NonNull
  public final BatteryView tvHeaderRight;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final View vwBg;

  @NonNull
  public final View vwBottomDivider;

  @NonNull
  public final ConstraintLayout vwRoot;

  @NonNull
  public final FrameLayout vwStatusBar;

  @NonNull
  public final View vwTopDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewBookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentTextView contentTextView, @NonNull RelativeLayout llBottom,
      @NonNull ConstraintLayout llFooter, @NonNull ConstraintLayout llHeader,
      @NonNull TextView tvCpage, @NonNull BatteryView tvFooterLeft,
      @NonNull BatteryView tvFooterMiddle, @NonNull BatteryView tvFooterRight,
      @NonNull BatteryView tvHeaderLeft, @NonNull BatteryView tvHeaderMiddle,
      @NonNull BatteryView tvHeaderRight, @NonNull TextView tvPercent, @NonNull View vwBg,
      @NonNull View vwBottomDivider, @NonNull ConstraintLayout vwRoot,
      @NonNull FrameLayout vwStatusBar, @NonNull View vwTopDivider) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.llBottom = llBottom;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.tvCpage = tvCpage;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMiddle = tvHeaderMiddle;
    this.tvHeaderRight = tvHeaderRight;
    this.tvPercent = tvPercent;
    this.vwBg = vwBg;
    this.vwBottomDivider = vwBottomDivider;
    this.vwRoot = vwRoot;
    this.vwStatusBar = vwStatusBar;
    this.vwTopDivider = vwTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while the add is left to the next step.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and builds the binding only if all are present. id is
   * reassigned before each lookup, so a null result and the break leave id holding the failing
   * resource id. Example: if ll_footer is absent, content_text_view and ll_bottom are found, id
   * becomes R.id.ll_footer, the lookup returns null, and the message ends with that resource's
   * name. When several ids are missing, only the first in this order is reported.
   */
  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_text_view;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself.
      ContentTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      ConstraintLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_Cpage;
      TextView tvCpage = ViewBindings.findChildViewById(rootView, id);
      if (tvCpage == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      BatteryView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_middle;
      BatteryView tvFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMiddle == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      BatteryView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRight == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      BatteryView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_middle;
      BatteryView tvHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      BatteryView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      id = R.id.vw_bottom_divider;
      View vwBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwBottomDivider == null) {
        break missingId;
      }

      // vwRoot is the root view itself; since lookups only search beneath rootView it is cast, not
      // found, and a root of another type throws ClassCastException here.
      ConstraintLayout vwRoot = (ConstraintLayout) rootView;

      id = R.id.vw_status_bar;
      FrameLayout vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      id = R.id.vw_top_divider;
      View vwTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwTopDivider == null) {
        break missingId;
      }

      return new ViewBookPageBinding((ConstraintLayout) rootView, contentTextView, llBottom,
          llFooter, llHeader, tvCpage, tvFooterLeft, tvFooterMiddle, tvFooterRight, tvHeaderLeft,
          tvHeaderMiddle, tvHeaderRight, tvPercent, vwBg, vwBottomDivider, vwRoot, vwStatusBar,
          vwTopDivider);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
