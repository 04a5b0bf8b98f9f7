/*
 * Binds the children of the ac_request_permissions layout to typed final fields: a LinearLayout
 * and two text views. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the three children in order and creates the instance only if all of them are found,
 * otherwise it throws a NullPointerException that names the first missing id.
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

/**
 * The private constructor means instances come only from bind.
 */
public final class AcRequestPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopTips;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private AcRequestPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopTips, @NonNull TextView txtContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutTopTips = layoutTopTips;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's top view; attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.ac_request_permissions, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRequestPermissionsBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A break exits with id still set to the failed lookup's id.
    missingId: {
      id = R.id.layoutTopTips;
      LinearLayout layoutTopTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTips == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the root must be a LinearLayout for
      // this cast.
      return new AcRequestPermissionsBinding((LinearLayout) rootView, layoutTopTips, txtContent,
          txtTitle);
    }
    // Example: if layoutTopTips and txtContent are found but txtTitle is not, id equals
    // R.id.txtTitle, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
