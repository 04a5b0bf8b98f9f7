/*
 * Binds the view_preference layout to four typed children under a LinearLayout root: a description
 * and title as TextView, an icon as ImageView and a widget slot as FrameLayout. inflate creates
 * the tree and always goes through bind. bind looks up the four ids in order, desc, icon, title,
 * widget, and returns a binding only when all are present. The first absent id stops the lookups
 * and is reported by name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ViewPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView preferenceDesc;

  @NonNull
  public final ImageView preferenceIcon;

  @NonNull
  public final TextView preferenceTitle;

  /**
   * Typed as FrameLayout, so a view at preference_widget of another class makes bind throw
   * ClassCastException rather than report a missing id.
   */
  @NonNull
  public final FrameLayout preferenceWidget;

  private ViewPreferenceBinding(@NonNull LinearLayout rootView, @NonNull TextView preferenceDesc,
      @NonNull ImageView preferenceIcon, @NonNull TextView preferenceTitle,
      @NonNull FrameLayout preferenceWidget) {
    this.rootView = rootView;
    this.preferenceDesc = preferenceDesc;
    this.preferenceIcon = preferenceIcon;
    this.preferenceTitle = preferenceTitle;
    this.preferenceWidget = preferenceWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done afterwards by addView so the
    // returned binding wraps the preference row itself.
    View root = inflater.inflate(R.layout.view_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreferenceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, a layout lacking only preference_icon passes the desc lookup, breaks at the
    // icon lookup, and never looks up title or widget.
    missingId: {
      id = R.id.preference_desc;
      TextView preferenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDesc == null) {
        break missingId;
      }

      id = R.id.preference_icon;
      ImageView preferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferenceIcon == null) {
        break missingId;
      }

      id = R.id.preference_title;
      TextView preferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTitle == null) {
        break missingId;
      }

      id = R.id.preference_widget;
      FrameLayout preferenceWidget = ViewBindings.findChildViewById(rootView, id);
      if (preferenceWidget == null) {
        break missingId;
      }

      return new ViewPreferenceBinding((LinearLayout) rootView, preferenceDesc, preferenceIcon,
          preferenceTitle, preferenceWidget);
    }
    // getResourceName maps the leftover id to its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
