/*
 * Inflates or wraps the ac_setting_young_pass layout and holds typed references to its
 * CodeEditText input, its text views, and the title bar, which is kept as a nested
 * ViewTitleLayoutBinding. Both inflate overloads end in bind, the only caller of the private
 * constructor. bind looks up each child in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The root view given to bind must be a LinearLayout.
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
import com.cg.ztdh.app.view.CodeEditText;

public final class AcSettingYoungPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CodeEditText, so the view found under et_code must be of that class; a plain EditText
   * there would throw a ClassCastException in bind.
   */
  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  private AcSettingYoungPassBinding(@NonNull LinearLayout rootView, @NonNull CodeEditText etCode,
      @NonNull TextView tip, @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvOk,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tip = tip;
    this.titleLayout = titleLayout;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSettingYoungPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingYoungPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout params but returns the
    // layout root, which is what bind expects. The later addView requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_setting_young_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingYoungPassBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if et_code and tip exist but title_layout does not, the break leaves id at
    // R.id.title_layout. ViewTitleLayoutBinding.bind is then never called, and the exception names
    // title_layout.
    missingId: {
      id = R.id.et_code;
      CodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws a ClassCastException if the root
      // is not a LinearLayout.
      return new AcSettingYoungPassBinding((LinearLayout) rootView, etCode, tip, binding_titleLayout,
          tvOk, tvTip, tvTitle, tvTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
