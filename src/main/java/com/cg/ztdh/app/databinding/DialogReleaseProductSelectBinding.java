/*
 * Binds the dialog_release_product_select layout to typed fields for its root, cancel button, two
 * option layouts, bottom menu and viewClose. inflate produces the root and passes it to bind,
 * which may also be called on an existing view. bind takes acRoot from the root itself and finds
 * the other five views beneath it by id. It throws NullPointerException naming the first id it
 * cannot find.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogReleaseProductSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so acRoot and getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout acRoot;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout llBottomMenu;

  /**
   * Declared as plain View, so whatever class the layout uses at viewClose passes the check.
   */
  @NonNull
  public final View viewClose;

  /**
   * Private, so bind is the only way to build an instance with all references checked.
   */
  private DialogReleaseProductSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acRoot, @NonNull TextView btnCancel,
      @NonNull LinearLayout layoutAlbum, @NonNull LinearLayout layoutCamera,
      @NonNull LinearLayout llBottomMenu, @NonNull View viewClose) {
    this.rootView = rootView;
    this.acRoot = acRoot;
    this.btnCancel = btnCancel;
    this.layoutAlbum = layoutAlbum;
    this.layoutCamera = layoutCamera;
    this.llBottomMenu = llBottomMenu;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, not the inflater. Passing attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_release_product_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseProductSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // acRoot is the layout root, not a child, so it needs no search and can never be reported
      // missing. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup.
      RelativeLayout acRoot = (RelativeLayout) rootView;

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layoutAlbum;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layoutCamera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.ll_bottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.viewClose;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in acRoot.
      return new DialogReleaseProductSelectBinding((RelativeLayout) rootView, acRoot, btnCancel,
          layoutAlbum, layoutCamera, llBottomMenu, viewClose);
    }
    // Reached only by a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
