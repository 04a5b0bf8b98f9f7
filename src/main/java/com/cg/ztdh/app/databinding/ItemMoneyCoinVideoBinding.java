/*
 * Wraps the item_money_coin_video layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind, which resolves every required child once, in a fixed order, and passes them to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere, as long as its root
 * is a ConstraintLayout holding these ids. Once built, the binding only holds references, so the
 * views it exposes belong to the tree returned by getRoot.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemMoneyCoinVideoBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the same root that content also
   * refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinDay;

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final TextView coinNum;

  /**
   * Not looked up by id: bind assigns the root itself here, so content and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View lineDot;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  private ItemMoneyCoinVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coinDay,
      @NonNull LinearLayout coinLayout, @NonNull TextView coinNum,
      @NonNull ConstraintLayout content, @NonNull View lineDot, @NonNull View lineEnd,
      @NonNull View lineStart, @NonNull Space spaceEnd, @NonNull Space spaceStart) {
    this.rootView = rootView;
    this.coinDay = coinDay;
    this.coinLayout = coinLayout;
    this.coinNum = coinNum;
    this.content = content;
    this.lineDot = lineDot;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyCoinVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters for the root from, so
    // layout attributes on the root element take effect only once the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyCoinVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens at most once, below; the
    // parent is still passed so the root gets layout parameters matching that parent's type.
    View root = inflater.inflate(R.layout.item_money_coin_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyCoinVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id still holding the id
    // that failed; only a complete set reaches the return.
    missingId: {
      id = R.id.coinDay;
      TextView coinDay = ViewBindings.findChildViewById(rootView, id);
      if (coinDay == null) {
        break missingId;
      }

      id = R.id.coinLayout;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coinNum;
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.line_dot;
      View lineDot = ViewBindings.findChildViewById(rootView, id);
      if (lineDot == null) {
        break missingId;
      }

      id = R.id.line_end;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.line_start;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.spaceEnd;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.spaceStart;
      Space spaceStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceStart == null) {
        break missingId;
      }

      return new ItemMoneyCoinVideoBinding((ConstraintLayout) rootView, coinDay, coinLayout,
          coinNum, content, lineDot, lineEnd, lineStart, spaceEnd, spaceStart);
    }
    // For example, if line_end alone is absent, id still equals R.id.line_end, so the message
    // names that entry rather than an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
