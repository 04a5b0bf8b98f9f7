/*
 * Holds typed references to the four text views of the item_daily_task layout: the task action
 * button, name, progress and reward. Either inflate overload creates the layout and passes its
 * root to bind. bind resolves the views in that order and either returns a binding with all of
 * them or throws naming the first one absent.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class ItemDailyTaskBinding
  implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Typed as TextView, so the action view may be a TextView or any subclass such as Button.
   */
  @NonNull
  public final TextView btnTaskAction;
  @NonNull
  public final TextView tvTaskName;
  @NonNull
  public final TextView tvTaskProgress;
  @NonNull
  public final TextView tvTaskReward;

  private ItemDailyTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTaskAction, @NonNull TextView tvTaskName, @NonNull TextView tvTaskProgress, @NonNull TextView tvTaskReward) {
    this.rootView = rootView;
    this.btnTaskAction = btnTaskAction;
    this.tvTaskName = tvTaskName;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskReward = tvTaskReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the item root is returned; attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup; a break leaves it on the failing ID for the message
    // below.
    int id = R.id.btn_task_action;
    missing: {
      TextView btnTaskAction = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (btnTaskAction == null) {
        break missing;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missing;
      }

      id = R.id.tv_task_progress;
      TextView tvTaskProgress = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missing;
      }

      id = R.id.tv_task_reward;
      TextView tvTaskReward = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReward == null) {
        break missing;
      }

      return new ItemDailyTaskBinding((ConstraintLayout)rootView, btnTaskAction, tvTaskName, tvTaskProgress, tvTaskReward);
    }

    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching that type also catch
    // a layout that lacks one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
