/*
 * Binds the ac_comicdetail layout to typed references for a scroll container, a content frame, two
 * images, a list, a banner area, several text labels, an ExpandTextView, a LinearLineWrapLayout
 * and an included title bar. inflate builds the view tree and hands it to bind. bind looks up each
 * id in order and stops at the first one that is missing. For the title bar, the found view is
 * passed to ViewTitleLayoutBinding.bind, so callers reach the bar's children through the
 * titleLayout field and not through a raw view. Every field of a returned binding is non-null, and
 * the root must be a LinearLayout.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.ExpandTextView;

import me.xiaopan.android.widget.LinearLineWrapLayout;

public final class AcComicdetailBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivThemb;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Holds a nested binding for the included title bar rather than the bar's view, so its children
   * are reached through this object.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final ExpandTextView tvDesc;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final LinearLineWrapLayout typeContainer;

  /**
   * Only bind calls this, after every reference has been checked, which keeps every field
   * non-null.
   */
  private AcComicdetailBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView content,
      @NonNull FrameLayout fmContent, @NonNull ImageView ivClosead, @NonNull ImageView ivThemb,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBanner,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull ExpandTextView tvDesc,
      @NonNull TextView tvPerson, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvWatch, @NonNull TextView tvWords,
      @NonNull LinearLineWrapLayout typeContainer) {
    this.rootView = rootView;
    this.content = content;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.ivThemb = ivThemb;
    this.recyclerview = recyclerview;
    this.rlBanner = rlBanner;
    this.titleLayout = titleLayout;
    this.tvDesc = tvDesc;
    this.tvPerson = tvPerson;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWatch = tvWatch;
    this.tvWords = tvWords;
    this.typeContainer = typeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcComicdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcComicdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and the parent is used only for layout params; attaching is
    // done by addView below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.ac_comicdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcComicdetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips construction and jumps to the error path with id set to
    // the missing view's id.
    missingId: {
      // This is the app's own R.id.content from com.cg.ztdh.app.R, not android.R.id.content.
      id = R.id.content;
      // findChildViewById looks only beneath rootView, so the root's own id cannot satisfy a
      // lookup.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_themb;
      ImageView ivThemb = ViewBindings.findChildViewById(rootView, id);
      if (ivThemb == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because the included layout is wrapped in its own binding on the
      // next step.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, and its result is what gets stored; the raw view is
      // not kept.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_desc;
      ExpandTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // Order matters for reporting: if tv_person and tv_words are both absent, the search stops
      // at tv_person and only that name is reported.
      id = R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      LinearLineWrapLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen references resolved; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new AcComicdetailBinding((LinearLayout) rootView, content, fmContent, ivClosead,
          ivThemb, recyclerview, rlBanner, binding_titleLayout, tvDesc, tvPerson, tvScore, tvTitle,
          tvType, tvWatch, tvWords, typeContainer);
    }
    // Only a break reaches this line, so id names the lookup that failed, and getResourceName
    // turns it into a readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast at bind time with the missing view's name, instead of letting a null field
    // surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
