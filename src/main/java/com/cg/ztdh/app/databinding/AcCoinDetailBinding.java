/*
 * Binds the ac_coin_detail layout to typed references for the back and coin images, the filter tab
 * row, the refreshable list, the title frame and the balance, income, expense and tab labels. Both
 * inflate methods funnel into bind, and callers can also call bind directly on a view that is
 * already inflated. bind looks up each required id in a fixed order. It either returns a binding
 * whose fields are all non-null or throws on the first id it cannot find. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcCoinDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoinBig;

  @NonNull
  public final LinearLayout llFilterTab;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabExpense;

  @NonNull
  public final TextView tvTabIncome;

  @NonNull
  public final TextView tvTotalExpense;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Private, so instances come only from bind, and each argument has already passed a null check
   * before it is stored.
   */
  private AcCoinDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoinBig, @NonNull LinearLayout llFilterTab,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout titleFl, @NonNull TextView tvBalanceLabel,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvTabAll, @NonNull TextView tvTabExpense,
      @NonNull TextView tvTabIncome, @NonNull TextView tvTotalExpense,
      @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCoinBig = ivCoinBig;
    this.llFilterTab = llFilterTab;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleFl = titleFl;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvBalanceValue = tvBalanceValue;
    this.tvTabAll = tvTabAll;
    this.tvTabExpense = tvTabExpense;
    this.tvTabIncome = tvTabIncome;
    this.tvTotalExpense = tvTotalExpense;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attachToRoot is always false; attaching happens through the addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks any required id fails the same
    // way a direct bind call does.
    return bind(root);
  }

  @NonNull
  public static AcCoinDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block with id still holding the id that was
    // missing, and construction is skipped.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the children of rootView, so an id on rootView itself would not
      // match.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin_big;
      ImageView ivCoinBig = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinBig == null) {
        break missingId;
      }

      id = R.id.ll_filter_tab;
      LinearLayout llFilterTab = ViewBindings.findChildViewById(rootView, id);
      if (llFilterTab == null) {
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

      id = R.id.titleFl;
      FrameLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      id = R.id.tv_balance_label;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      // The lookup order decides what gets reported: if tv_tab_all and tv_total_income are both
      // missing, the search stops at tv_tab_all and only that name appears in the exception.
      id = R.id.tv_tab_all;
      TextView tvTabAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.tv_tab_expense;
      TextView tvTabExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvTabExpense == null) {
        break missingId;
      }

      id = R.id.tv_tab_income;
      TextView tvTabIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_expense;
      TextView tvTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpense == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new AcCoinDetailBinding((LinearLayout) rootView, ivBack, ivCoinBig, llFilterTab,
          recyclerview, refreshLayout, titleFl, tvBalanceLabel, tvBalanceValue, tvTabAll,
          tvTabExpense, tvTabIncome, tvTotalExpense, tvTotalIncome);
    }
    // Turns the failing id into its full package:type/entry resource name for the message; this
    // line is reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException that names the view, instead of
    // as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
