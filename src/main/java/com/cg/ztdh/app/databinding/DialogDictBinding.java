/*
 * Binds the dialog_dict layout, rooted in a ConstraintLayout, to a loading indicator, a material
 * TabLayout and a scrolling text view. inflate builds the tree and passes the root to bind, which
 * finds rotate_loading, tab_layout and tv_dict in that order. It returns the binding only if all
 * exist; the first missing one is reported by a thrown NullPointerException.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.RotateLoading;
import com.cg.ztdh.app.read.ScrollTextView;
import com.google.android.material.tabs.TabLayout;

public final class DialogDictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RotateLoading rotateLoading;

  /**
   * A material components TabLayout; the binding only holds the reference and adds no tabs.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ScrollTextView tvDict;

  private DialogDictBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotateLoading rotateLoading, @NonNull TabLayout tabLayout,
      @NonNull ScrollTextView tvDict) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
    this.tabLayout = tabLayout;
    this.tvDict = tvDict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. Attaching to a non-null parent follows
    // if requested.
    View root = inflater.inflate(R.layout.dialog_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDictBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the return with id still set to that lookup.
    missingId: {
      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dict;
      ScrollTextView tvDict = ViewBindings.findChildViewById(rootView, id);
      if (tvDict == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new DialogDictBinding((ConstraintLayout) rootView, rotateLoading, tabLayout, tvDict);
    }
    // getResourceName gives the full package:type/entry form of the id, which becomes the end of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
