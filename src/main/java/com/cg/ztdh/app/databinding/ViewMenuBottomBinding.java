/*
 * Wraps the view_menu_bottom layout so callers reach its 23 required child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads end in bind. bind finds each
 * child under the given root, checks each for null in a fixed order, and only then calls the
 * private constructor, so a returned binding never holds a missing view. getRoot hands back the
 * top LinearLayout so the whole menu can be placed in a hierarchy. If any id is absent, bind
 * throws rather than returning a partly filled object.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.view.CircleView;

/**
 * Instances never change after creation, since every field is final and set once by the private
 * constructor. The only ways to obtain one are inflate and bind.
 */
public final class ViewMenuBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. getRoot narrows ViewBinding's View return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvLight;

  /**
   * This id uses the txtRead prefix while the other four CircleView ids use txtReader, so a search
   * for the style views has to cover both spellings.
   */
  @NonNull
  public final CircleView txtReadMenuStyle3;

  @NonNull
  public final LinearLayout txtReadMenuTextSetting1;

  /**
   * Declared as plain View, so whatever widget carries this id is accepted without a narrower
   * type.
   */
  @NonNull
  public final View txtReadMenuTextSetting1Bold;

  @NonNull
  public final LinearLayout txtReadMenuTextSetting2;

  @NonNull
  public final TextView txtReadMenuTextSetting2Cover;

  @NonNull
  public final TextView txtReadMenuTextSetting2Shear;

  @NonNull
  public final TextView txtReadMenuTextSetting2Translate;

  @NonNull
  public final TextView txtReadMenuTextSize;

  @NonNull
  public final ImageView txtReadMenuTextSizeAdd;

  /**
   * Spelled Textsize with a lower-case s, following its id txtRead_menu_textsize_del, unlike
   * txtReadMenuTextSizeAdd.
   */
  @NonNull
  public final ImageView txtReadMenuTextsizeDel;

  @NonNull
  public final CircleView txtReaderMenuStyle1;

  @NonNull
  public final CircleView txtReaderMenuStyle2;

  @NonNull
  public final CircleView txtReaderMenuStyle4;

  @NonNull
  public final CircleView txtReaderMenuStyle5;

  @NonNull
  public final TextView txtReadrMenuChapterNext;

  @NonNull
  public final TextView txtReadrMenuChapterPre;

  @NonNull
  public final SeekBar txtReadrMenuSeekbar;

  /**
   * Private so that a binding is created only by bind, after every lookup has succeeded. It just
   * stores each reference in its matching field.
   */
  private ViewMenuBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLight, @NonNull LinearLayout llCollect, @NonNull LinearLayout llLight,
      @NonNull LinearLayout llList, @NonNull TextView tvLight,
      @NonNull CircleView txtReadMenuStyle3, @NonNull LinearLayout txtReadMenuTextSetting1,
      @NonNull View txtReadMenuTextSetting1Bold, @NonNull LinearLayout txtReadMenuTextSetting2,
      @NonNull TextView txtReadMenuTextSetting2Cover,
      @NonNull TextView txtReadMenuTextSetting2Shear,
      @NonNull TextView txtReadMenuTextSetting2Translate, @NonNull TextView txtReadMenuTextSize,
      @NonNull ImageView txtReadMenuTextSizeAdd, @NonNull ImageView txtReadMenuTextsizeDel,
      @NonNull CircleView txtReaderMenuStyle1, @NonNull CircleView txtReaderMenuStyle2,
      @NonNull CircleView txtReaderMenuStyle4, @NonNull CircleView txtReaderMenuStyle5,
      @NonNull TextView txtReadrMenuChapterNext, @NonNull TextView txtReadrMenuChapterPre,
      @NonNull SeekBar txtReadrMenuSeekbar) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivLight = ivLight;
    this.llCollect = llCollect;
    this.llLight = llLight;
    this.llList = llList;
    this.tvLight = tvLight;
    this.txtReadMenuStyle3 = txtReadMenuStyle3;
    this.txtReadMenuTextSetting1 = txtReadMenuTextSetting1;
    this.txtReadMenuTextSetting1Bold = txtReadMenuTextSetting1Bold;
    this.txtReadMenuTextSetting2 = txtReadMenuTextSetting2;
    this.txtReadMenuTextSetting2Cover = txtReadMenuTextSetting2Cover;
    this.txtReadMenuTextSetting2Shear = txtReadMenuTextSetting2Shear;
    this.txtReadMenuTextSetting2Translate = txtReadMenuTextSetting2Translate;
    this.txtReadMenuTextSize = txtReadMenuTextSize;
    this.txtReadMenuTextSizeAdd = txtReadMenuTextSizeAdd;
    this.txtReadMenuTextsizeDel = txtReadMenuTextsizeDel;
    this.txtReaderMenuStyle1 = txtReaderMenuStyle1;
    this.txtReaderMenuStyle2 = txtReaderMenuStyle2;
    this.txtReaderMenuStyle4 = txtReaderMenuStyle4;
    this.txtReaderMenuStyle5 = txtReaderMenuStyle5;
    this.txtReadrMenuChapterNext = txtReadrMenuChapterNext;
    this.txtReadrMenuChapterPre = txtReadrMenuChapterPre;
    this.txtReadrMenuSeekbar = txtReadrMenuSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root layout_ attributes have nothing to resolve against. A caller
   * adding this root to a container later may need to supply layout params itself.
   */
  @NonNull
  public static ViewMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, because LayoutInflater
    // returns the parent rather than the new view when it attaches, and bind needs the layout's
    // own root. The parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.view_menu_bottom, parent, false);
    // Attaching needs a non-null parent. Passing null here with true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 23 ids. The view passed in must itself be a
   * LinearLayout, because of the cast before the constructor call.
   */
  @NonNull
  public static ViewMenuBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break skips the return and falls through to the throw below. For
    // example, if iv_collect and iv_light are found but ll_collect is not, id still holds
    // R.id.ll_collect, the message names it, and no later id is looked up.
    missingId: {
      id = R.id.iv_collect;
      // findChildViewById is generic, so a view with the right id but the wrong class raises
      // ClassCastException at this assignment instead of taking the missing-id path.
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_style3;
      CircleView txtReadMenuStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuStyle3 == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting1;
      LinearLayout txtReadMenuTextSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting1 == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting1_bold;
      // Being typed as View, this step can fail only when no view with the id exists, never on the
      // view's class.
      View txtReadMenuTextSetting1Bold = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting1Bold == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting2;
      LinearLayout txtReadMenuTextSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting2 == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting2_cover;
      TextView txtReadMenuTextSetting2Cover = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting2Cover == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting2_shear;
      TextView txtReadMenuTextSetting2Shear = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting2Shear == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSetting2_translate;
      TextView txtReadMenuTextSetting2Translate = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSetting2Translate == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSize;
      TextView txtReadMenuTextSize = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSize == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textSize_add;
      ImageView txtReadMenuTextSizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextSizeAdd == null) {
        break missingId;
      }

      id = R.id.txtRead_menu_textsize_del;
      ImageView txtReadMenuTextsizeDel = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMenuTextsizeDel == null) {
        break missingId;
      }

      id = R.id.txtReader_menu_style1;
      CircleView txtReaderMenuStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReaderMenuStyle1 == null) {
        break missingId;
      }

      id = R.id.txtReader_menu_style2;
      CircleView txtReaderMenuStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReaderMenuStyle2 == null) {
        break missingId;
      }

      id = R.id.txtReader_menu_style4;
      CircleView txtReaderMenuStyle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtReaderMenuStyle4 == null) {
        break missingId;
      }

      id = R.id.txtReader_menu_style5;
      CircleView txtReaderMenuStyle5 = ViewBindings.findChildViewById(rootView, id);
      if (txtReaderMenuStyle5 == null) {
        break missingId;
      }

      id = R.id.txtReadr_menu_chapter_next;
      TextView txtReadrMenuChapterNext = ViewBindings.findChildViewById(rootView, id);
      if (txtReadrMenuChapterNext == null) {
        break missingId;
      }

      id = R.id.txtReadr_menu_chapter_pre;
      TextView txtReadrMenuChapterPre = ViewBindings.findChildViewById(rootView, id);
      if (txtReadrMenuChapterPre == null) {
        break missingId;
      }

      id = R.id.txtReadr_menu_seekbar;
      // This is the last lookup, so reaching the constructor call below means every required view
      // was found.
      SeekBar txtReadrMenuSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (txtReadrMenuSeekbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new ViewMenuBottomBinding((LinearLayout) rootView, ivCollect, ivLight, llCollect,
          llLight, llList, tvLight, txtReadMenuStyle3, txtReadMenuTextSetting1,
          txtReadMenuTextSetting1Bold, txtReadMenuTextSetting2, txtReadMenuTextSetting2Cover,
          txtReadMenuTextSetting2Shear, txtReadMenuTextSetting2Translate, txtReadMenuTextSize,
          txtReadMenuTextSizeAdd, txtReadMenuTextsizeDel, txtReaderMenuStyle1, txtReaderMenuStyle2,
          txtReaderMenuStyle4, txtReaderMenuStyle5, txtReadrMenuChapterNext, txtReadrMenuChapterPre,
          txtReadrMenuSeekbar);
    }
    // id here is always the value set just before the failing null check, since a break is the
    // only way to get past the block. getResourceName turns it into the readable package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure names the id the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
