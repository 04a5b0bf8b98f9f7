/*
 * Builds the item_helpfeedback_question row and exposes its five child views, an icon, two
 * relative layouts and two text views, as final fields. inflate builds the tree from the layout
 * resource and always ends in bind. bind checks each id in the order the fields are declared and
 * stops at the first view it cannot find. That makes the exception name the earliest missing id,
 * rather than failing later on a null field.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemHelpfeedbackQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRow;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final TextView tvAnwser;

  @NonNull
  public final TextView tvTitle;

  private ItemHelpfeedbackQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRow, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlHide,
      @NonNull TextView tvAnwser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRow = ivRow;
    this.rl = rl;
    this.rlHide = rlHide;
    this.tvAnwser = tvAnwser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpfeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpfeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it shape the row's layout params. The row is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_helpfeedback_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpfeedbackQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order matters for the error message. If rl and rl_hide are both missing, the message
    // names rl, because it is checked before rl_hide and the block is left right away.
    missingId: {
      id = R.id.iv_row;
      ImageView ivRow = ViewBindings.findChildViewById(rootView, id);
      if (ivRow == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_hide;
      RelativeLayout rlHide = ViewBindings.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.tv_anwser;
      TextView tvAnwser = ViewBindings.findChildViewById(rootView, id);
      if (tvAnwser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups have returned non-null views by this point. The only remaining failure is
      // the cast, which requires the root to be a LinearLayout.
      return new ItemHelpfeedbackQuestionBinding((LinearLayout) rootView, ivRow, rl, rlHide,
          tvAnwser, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
