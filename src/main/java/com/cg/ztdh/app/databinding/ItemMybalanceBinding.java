/*
 * Binds the item_mybalance layout, whose FrameLayout root is exposed twice, through getRoot and as
 * llContent, alongside an image view and a text view. inflate creates the tree and hands it to
 * bind, which requires both children to be present.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemMybalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as the private root; bind assigns the root, not a looked-up child.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final ImageView tagNew;

  @NonNull
  public final TextView tvMoney;

  private ItemMybalanceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llContent,
      @NonNull ImageView tagNew, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tagNew = tagNew;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMybalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the check below does, and it requires a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.item_mybalance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // any id is searched; id is unassigned here, which compiles because every break follows an
      // assignment.
      FrameLayout llContent = (FrameLayout) rootView;

      id = R.id.tagNew;
      ImageView tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemMybalanceBinding((FrameLayout) rootView, llContent, tagNew, tvMoney);
    }
    // If tagNew is found but tv_money is not, id holds R.id.tv_money and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
