/*
 * Binds the children of the ac_my_team layout, including a RecyclerView inside a
 * SmartRefreshLayout, to typed final fields. The two inflate overloads inflate the layout and then
 * call bind, and bind can also take a root that was inflated elsewhere. bind looks up the eleven
 * required children in a fixed order and wraps the title child in a ViewTitleLayoutBinding. Only
 * after all of them are found does it cast the root to LinearLayout and call the private
 * constructor. If any child is absent, the resource name of the first missing id goes into a
 * NullPointerException.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The private constructor makes bind the only way to get an instance, and no field is reassigned
 * after construction.
 */
public final class AcMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView ivToadyTotal;

  @NonNull
  public final TextView ivTotal;

  @NonNull
  public final TextView lineNum;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the SmartRefreshLayout class from com.scwang.smart.refresh.layout; bind assigns the
   * lookup result to this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding, so the views inside the title child are reached through this field's own
   * fields.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totleCoin;

  @NonNull
  public final TextView totleCrash;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteTip;

  private AcMyTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView allNum,
      @NonNull TextView ivToadyTotal, @NonNull TextView ivTotal, @NonNull TextView lineNum,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView totleCoin,
      @NonNull TextView totleCrash, @NonNull TextView tvInvite, @NonNull TextView tvInviteTip) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.ivToadyTotal = ivToadyTotal;
    this.ivTotal = ivTotal;
    this.lineNum = lineNum;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.totleCoin = totleCoin;
    this.totleCrash = totleCrash;
    this.tvInvite = tvInvite;
    this.tvInviteTip = tvInviteTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the root's XML element produce no layout
    // params until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below; passing parent with false here still gives the root
    // layout params suited to that parent.
    View root = inflater.inflate(R.layout.ac_my_team, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; rootView must be a LinearLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static AcMyTeamBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Any break jumps past the return to the code after this block, where id still holds the id of
    // the lookup that failed.
    missingId: {
      id = R.id.allNum;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.ivToadyTotal;
      TextView ivToadyTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivToadyTotal == null) {
        break missingId;
      }

      id = R.id.ivTotal;
      TextView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      id = R.id.lineNum;
      TextView lineNum = ViewBindings.findChildViewById(rootView, id);
      if (lineNum == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup result is cast at this assignment, so a view with this id of another
      // type fails here with ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is bound through its own binding class before the lookups continue; the
      // field stores this nested binding, not the raw view.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.totleCoin;
      TextView totleCoin = ViewBindings.findChildViewById(rootView, id);
      if (totleCoin == null) {
        break missingId;
      }

      id = R.id.totleCrash;
      TextView totleCrash = ViewBindings.findChildViewById(rootView, id);
      if (totleCrash == null) {
        break missingId;
      }

      // The ids tv_invite and tv_invite_tip map to the camel-case fields tvInvite and tvInviteTip.
      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip;
      TextView tvInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new AcMyTeamBinding((LinearLayout) rootView, allNum, ivToadyTotal, ivTotal, lineNum,
          recyclerview, refreshLayout, binding_titleLayout, totleCoin, totleCrash, tvInvite,
          tvInviteTip);
    }
    // Example: if allNum through lineNum are found but recyclerview is not, id equals
    // R.id.recyclerview, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
