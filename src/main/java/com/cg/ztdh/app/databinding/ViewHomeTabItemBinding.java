/*
 * Holds typed references to one home-tab item: its icon, an indicator view and the tab name. A
 * caller typically inflates one binding per tab, then reads the fields. inflate creates the tree
 * and passes the root to bind, which finds each child in turn and throws naming the first one it
 * cannot find.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

/**
 * A view binding for the `view_home_tab_item.xml` layout file.
 */
public final class ViewHomeTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTabIcon;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView txtTabName;

  private ViewHomeTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTabIcon,
      @NonNull View tabIndicator, @NonNull TextView txtTabName) {
    this.rootView = rootView;
    this.imgTabIcon = imgTabIcon;
    this.tabIndicator = tabIndicator;
    this.txtTabName = txtTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item comes back detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the root returned is the new item. Passing
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.view_home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // On the first null lookup, control jumps past the return to the throw, and id names that
    // child.
    missingId: {
      id = R.id.img_tabIcon;
      ImageView imgTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTabIcon == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      // The indicator is bound as a plain View, so any view type under that ID passes the lookup.
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.txt_tabName;
      TextView txtTabName = ViewBindings.findChildViewById(rootView, id);
      if (txtTabName == null) {
        break missingId;
      }

      // bind only succeeds on a tree whose root is a LinearLayout, because of this cast.
      return new ViewHomeTabItemBinding((LinearLayout) rootView, imgTabIcon, tabIndicator,
          txtTabName);
    }
    // For example, with the icon present and tab_indicator absent, this resolves
    // R.id.tab_indicator to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
