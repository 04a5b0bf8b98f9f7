/*
 * Binds the header_search_suggest layout, which has one required child TextView, tv_suggest_tip,
 * under a LinearLayout root. inflate inflates the layout, optionally adds it to a parent, and
 * calls bind. bind either returns a binding holding both views or throws a NullPointerException
 * naming the missing id.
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

public final class HeaderSearchSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuggestTip;

  private HeaderSearchSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuggestTip) {
    this.rootView = rootView;
    this.tvSuggestTip = tvSuggestTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchSuggestBinding bind(@NonNull View rootView) {
    // With a single view to find there is no labeled block: the check throws directly, and the
    // message carries the resource name of tv_suggest_tip.
    int id = R.id.tv_suggest_tip;
    TextView tvSuggestTip = ViewBindings.findChildViewById(rootView, id);
    if (tvSuggestTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new HeaderSearchSuggestBinding((LinearLayout) rootView, tvSuggestTip);
  }
}
