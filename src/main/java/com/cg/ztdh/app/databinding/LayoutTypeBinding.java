/*
 * Binds the layout_type layout, a TextView and a RecyclerView under a LinearLayout root. inflate
 * turns the layout into views and hands the root to bind, which looks up tv_type and then
 * typeRecyvlerview. bind returns the binding only if both exist, and the first id not found is
 * reported by resource name in a NullPointerException.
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

public final class LayoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RecyclerView typeRecyvlerview;

  private LayoutTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType,
      @NonNull RecyclerView typeRecyvlerview) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.typeRecyvlerview = typeRecyvlerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is the inflated layout. When
    // attachToParent is true the root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after tv_type was found, so a failure here reports typeRecyvlerview.
      id = R.id.typeRecyvlerview;
      RecyclerView typeRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyvlerview == null) {
        break missingId;
      }

      // Both views were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutTypeBinding((LinearLayout) rootView, tvType, typeRecyvlerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
