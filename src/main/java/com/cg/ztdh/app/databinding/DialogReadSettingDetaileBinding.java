/*
 * Binds the dialog_read_setting_detaile layout to typed final fields, so callers reach its views
 * without their own lookups. Callers either use inflate, which builds the layout and then passes
 * its root to bind, or call bind on a view that is already inflated. bind looks up all twelve
 * required ids beneath the root. It calls the private constructor only when every one is found,
 * and otherwise throws before any binding object exists.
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
import com.warkiz.widget.IndicatorSeekBar;

public final class DialogReadSettingDetaileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView bg4;

  @NonNull
  public final ImageView bg5;

  @NonNull
  public final TextView currentSize;

  @NonNull
  public final ImageView ivDialogcountsclose;

  @NonNull
  public final TextView modeLr;

  @NonNull
  public final TextView modeUd;

  /**
   * The view at read_light must be an IndicatorSeekBar or a subclass. The lookup result is
   * assigned to this type, so any other class fails with ClassCastException inside bind.
   */
  @NonNull
  public final IndicatorSeekBar readLight;

  @NonNull
  public final TextView sizeAdd;

  @NonNull
  public final TextView sizeSub;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogReadSettingDetaileBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull ImageView bg3, @NonNull ImageView bg4,
      @NonNull ImageView bg5, @NonNull TextView currentSize, @NonNull ImageView ivDialogcountsclose,
      @NonNull TextView modeLr, @NonNull TextView modeUd, @NonNull IndicatorSeekBar readLight,
      @NonNull TextView sizeAdd, @NonNull TextView sizeSub) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.bg5 = bg5;
    this.currentSize = currentSize;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.modeLr = modeLr;
    this.modeUd = modeUd;
    this.readLight = readLight;
    this.sizeAdd = sizeAdd;
    this.sizeSub = sizeSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params and
    // the attach happens through addView below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_read_setting_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing an id throws even though root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingDetaileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the search, so a null result breaks out with id still naming
    // that view. Lookups run in this order, so if both bg_2 and size_sub are absent, the message
    // names bg_2.
    missingId: {
      id = R.id.bg_1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg_3;
      ImageView bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg_4;
      ImageView bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.bg_5;
      ImageView bg5 = ViewBindings.findChildViewById(rootView, id);
      if (bg5 == null) {
        break missingId;
      }

      id = R.id.current_size;
      TextView currentSize = ViewBindings.findChildViewById(rootView, id);
      if (currentSize == null) {
        break missingId;
      }

      id = R.id.iv_dialogcountsclose;
      ImageView ivDialogcountsclose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogcountsclose == null) {
        break missingId;
      }

      id = R.id.mode_lr;
      TextView modeLr = ViewBindings.findChildViewById(rootView, id);
      if (modeLr == null) {
        break missingId;
      }

      id = R.id.mode_ud;
      TextView modeUd = ViewBindings.findChildViewById(rootView, id);
      if (modeUd == null) {
        break missingId;
      }

      id = R.id.read_light;
      IndicatorSeekBar readLight = ViewBindings.findChildViewById(rootView, id);
      if (readLight == null) {
        break missingId;
      }

      id = R.id.size_add;
      TextView sizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (sizeAdd == null) {
        break missingId;
      }

      id = R.id.size_sub;
      TextView sizeSub = ViewBindings.findChildViewById(rootView, id);
      if (sizeSub == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout. A root of another type throws
      // ClassCastException here, after all the children were found.
      return new DialogReadSettingDetaileBinding((LinearLayout) rootView, bg1, bg2, bg3, bg4, bg5,
          currentSize, ivDialogcountsclose, modeLr, modeUd, readLight, sizeAdd, sizeSub);
    }
    // Reached only through a break. The numeric id becomes its full resource name so the exception
    // text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
