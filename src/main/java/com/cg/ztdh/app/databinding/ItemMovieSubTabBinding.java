/*
 * Binds the item_movie_sub_tab layout: a LinearLayout root holding a single required text view,
 * tv_sub_tab, which bind finds and wraps together with the root.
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

import com.cg.ztdh.app.R;

public final class ItemMovieSubTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubTab;

  private ItemMovieSubTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubTab) {
    this.rootView = rootView;
    this.tvSubTab = tvSubTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie_sub_tab, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSubTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // With a single lookup, any failure names tv_sub_tab.
    missingId: {
      id = R.id.tv_sub_tab;
      TextView tvSubTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTab == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemMovieSubTabBinding((LinearLayout) rootView, tvSubTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
