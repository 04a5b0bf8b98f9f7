/*
 * Holds typed references to the views of the ac_feedback layout: two text fields, a
 * SimpleDraweeView photo with add and delete images, a send row, a RecyclerView, the photo's
 * RelativeLayout container, a nested title binding and a count TextView. inflate builds the tree
 * and calls bind, which searches for ten children in a fixed order and only then calls the private
 * constructor. The first child not found aborts with a NullPointerException carrying its resource
 * name, so no instance exists with a null field.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class AcFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SimpleDraweeView iconPhoto;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView recyclerViewBanner;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so the only route to an instance is bind, which has already checked every argument.
   */
  private AcFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPhone, @NonNull SimpleDraweeView iconPhoto, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llSend,
      @NonNull RecyclerView recyclerViewBanner, @NonNull RelativeLayout rlPhoto,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.iconPhoto = iconPhoto;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.llSend = llSend;
    this.recyclerViewBanner = recyclerViewBanner;
    this.rlPhoto = rlPhoto;
    this.titleLayout = titleLayout;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump target: any null lookup breaks straight to the throw after
    // the block, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.icon_photo;
      SimpleDraweeView iconPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconPhoto == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recyclerViewBanner;
      RecyclerView recyclerViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBanner == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // title_layout is found as a plain View and wrapped by ViewTitleLayoutBinding.bind; if that
      // inner layout lacks one of its own views, the exception comes from that call and tv_count
      // is never checked.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException even when all ten children were found.
      return new AcFeedbackBinding((LinearLayout) rootView, etContent, etPhone, iconPhoto, ivAdd,
          ivDelete, llSend, recyclerViewBanner, rlPhoto, binding_titleLayout, tvCount);
    }
    // getResourceName turns the int ID back into its full resource name, so a missing iv_delete
    // yields a message ending in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
