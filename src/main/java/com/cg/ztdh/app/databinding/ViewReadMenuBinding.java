/*
 * Wraps the reader menu layout `view_read_menu` in an object that holds a typed reference to each
 * of its views, so callers don't have to look views up by ID. The `inflate` overloads build the
 * view tree and always pass it to `bind`. `bind` finds every required child, casts each to its
 * field type and hands them all to the private constructor. If a required view is absent, no
 * binding is returned and the method throws instead. The resulting fields are final and are set
 * once, so a binding always reflects the one view tree it was built from.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.AccentBgTextView;
import com.cg.ztdh.app.read.ThemeSeekBar;
import com.cg.ztdh.app.read.TitleBar;
import com.cg.ztdh.app.read.VerticalSeekBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of one inflated menu tree; an instance can only be obtained through `inflate` or
 * `bind`, because the constructor is private.
 */
public final class ViewReadMenuBinding implements ViewBinding {
  /**
   * The tree's top view, exposed through `getRoot`; `vwMenuRoot` refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final TextView docNameText;

  @NonNull
  public final FloatingActionButton fabAutoPage;

  @NonNull
  public final FloatingActionButton fabNightTheme;

  @NonNull
  public final FloatingActionButton fabReplaceRule;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrightnessAuto;

  @NonNull
  public final AppCompatImageView ivCatalog;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivFont;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final AppCompatImageView ivReadAloud;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final LinearLayout llBottommore;

  @NonNull
  public final LinearLayout llBrightness;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llCollect;

  /**
   * Declared as a `TextView` even though the other `ll` fields are `LinearLayout`s, so callers get
   * `TextView` methods on it.
   */
  @NonNull
  public final TextView llCollectTop;

  @NonNull
  public final LinearLayout llFloatingButton;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llReadAloud;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RelativeLayout lowerButtons;

  @NonNull
  public final LinearLayout mainBar;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final SeekBar pageSlider;

  /**
   * Typed as the app's own `VerticalSeekBar` rather than the platform `SeekBar` used for
   * `pageSlider`, so that class's methods are reachable without a cast.
   */
  @NonNull
  public final VerticalSeekBar seekBrightness;

  @NonNull
  public final ThemeSeekBar seekReadPage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleBarAddition;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterUrl;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvReadAloud;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final AccentBgTextView tvSourceAction;

  @NonNull
  public final TextView txtReadrMenuChapterNext;

  @NonNull
  public final TextView txtReadrMenuChapterPre;

  @NonNull
  public final View vwBg;

  @NonNull
  public final AppCompatImageView vwBrightnessPosAdjust;

  @NonNull
  public final View vwMenuBg;

  /**
   * Not a separate child: `bind` sets it to the root view itself, so it is always the same object
   * as `rootView`.
   */
  @NonNull
  public final ConstraintLayout vwMenuRoot;

  private ViewReadMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomMenu,
      @NonNull TextView docNameText, @NonNull FloatingActionButton fabAutoPage,
      @NonNull FloatingActionButton fabNightTheme, @NonNull FloatingActionButton fabReplaceRule,
      @NonNull FloatingActionButton fabSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivBrightnessAuto, @NonNull AppCompatImageView ivCatalog,
      @NonNull ImageView ivCollect, @NonNull AppCompatImageView ivFont, @NonNull ImageView ivList,
      @NonNull AppCompatImageView ivReadAloud, @NonNull AppCompatImageView ivSetting,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomBg, @NonNull LinearLayout llBottommore,
      @NonNull LinearLayout llBrightness, @NonNull LinearLayout llCatalog,
      @NonNull LinearLayout llCollect, @NonNull TextView llCollectTop,
      @NonNull LinearLayout llFloatingButton, @NonNull LinearLayout llFont,
      @NonNull LinearLayout llList, @NonNull LinearLayout llReadAloud,
      @NonNull LinearLayout llSetting, @NonNull RelativeLayout lowerButtons,
      @NonNull LinearLayout mainBar, @NonNull RelativeLayout myLayout, @NonNull TextView pageNumber,
      @NonNull SeekBar pageSlider, @NonNull VerticalSeekBar seekBrightness,
      @NonNull ThemeSeekBar seekReadPage, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout titleBarAddition, @NonNull TextView tvCatalog,
      @NonNull TextView tvChapterName, @NonNull TextView tvChapterUrl,
      @NonNull TextView tvCollect, @NonNull TextView tvFont, @NonNull TextView tvList,
      @NonNull TextView tvNext, @NonNull TextView tvPre, @NonNull TextView tvReadAloud,
      @NonNull TextView tvSetting, @NonNull AccentBgTextView tvSourceAction,
      @NonNull TextView txtReadrMenuChapterNext, @NonNull TextView txtReadrMenuChapterPre,
      @NonNull View vwBg, @NonNull AppCompatImageView vwBrightnessPosAdjust, @NonNull View vwMenuBg,
      @NonNull ConstraintLayout vwMenuRoot) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.docNameText = docNameText;
    this.fabAutoPage = fabAutoPage;
    this.fabNightTheme = fabNightTheme;
    this.fabReplaceRule = fabReplaceRule;
    this.fabSearch = fabSearch;
    this.ivBack = ivBack;
    this.ivBrightnessAuto = ivBrightnessAuto;
    this.ivCatalog = ivCatalog;
    this.ivCollect = ivCollect;
    this.ivFont = ivFont;
    this.ivList = ivList;
    this.ivReadAloud = ivReadAloud;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.llBar = llBar;
    this.llBottom = llBottom;
    this.llBottomBg = llBottomBg;
    this.llBottommore = llBottommore;
    this.llBrightness = llBrightness;
    this.llCatalog = llCatalog;
    this.llCollect = llCollect;
    this.llCollectTop = llCollectTop;
    this.llFloatingButton = llFloatingButton;
    this.llFont = llFont;
    this.llList = llList;
    this.llReadAloud = llReadAloud;
    this.llSetting = llSetting;
    this.lowerButtons = lowerButtons;
    this.mainBar = mainBar;
    this.myLayout = myLayout;
    this.pageNumber = pageNumber;
    this.pageSlider = pageSlider;
    this.seekBrightness = seekBrightness;
    this.seekReadPage = seekReadPage;
    this.titleBar = titleBar;
    this.titleBarAddition = titleBarAddition;
    this.tvCatalog = tvCatalog;
    this.tvChapterName = tvChapterName;
    this.tvChapterUrl = tvChapterUrl;
    this.tvCollect = tvCollect;
    this.tvFont = tvFont;
    this.tvList = tvList;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvReadAloud = tvReadAloud;
    this.tvSetting = tvSetting;
    this.tvSourceAction = tvSourceAction;
    this.txtReadrMenuChapterNext = txtReadrMenuChapterNext;
    this.txtReadrMenuChapterPre = txtReadrMenuChapterPre;
    this.vwBg = vwBg;
    this.vwBrightnessPosAdjust = vwBrightnessPosAdjust;
    this.vwMenuBg = vwMenuBg;
    this.vwMenuRoot = vwMenuRoot;
  }

  /**
   * Meets the `ViewBinding` contract with the narrower `ConstraintLayout` type, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; the result must still be added to a window or container by the caller
   * before it is shown.
   */
  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When `attachToParent` is true, `parent` must be non-null, because it is dereferenced to add
   * the new root.
   */
  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when `parent` is given, so `parent` only supplies layout
    // parameters here and the add happens explicitly below. Passing true would make `inflate`
    // return the parent instead of the menu root, and `bind` would then search the wrong tree.
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view raises the exception only once the root
    // is already inside `parent`.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a `ConstraintLayout` holding views with all the IDs below. A
   * root of another class passes every lookup but then fails with a `ClassCastException` at the
   * casts near the end.
   */
  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // ends in an exception naming its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with `break`. Only
    // a run in which every lookup succeeds reaches the `return` inside it.
    missingId: {
      // `id` is assigned before each lookup, so after a `break` it still holds the ID that failed,
      // which the error message then uses.
      id = R.id.bottom_menu;
      // The generic result is cast to the variable's type on assignment. A view of an unrelated
      // class under this ID therefore throws `ClassCastException` here rather than returning null.
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      // A null means no view with this ID was found; the check order matches the field order, so
      // the first absent ID in that sequence is the one reported.
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.docNameText;
      TextView docNameText = ViewBindings.findChildViewById(rootView, id);
      if (docNameText == null) {
        break missingId;
      }

      id = R.id.fabAutoPage;
      FloatingActionButton fabAutoPage = ViewBindings.findChildViewById(rootView, id);
      if (fabAutoPage == null) {
        break missingId;
      }

      id = R.id.fabNightTheme;
      FloatingActionButton fabNightTheme = ViewBindings.findChildViewById(rootView, id);
      if (fabNightTheme == null) {
        break missingId;
      }

      id = R.id.fabReplaceRule;
      FloatingActionButton fabReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (fabReplaceRule == null) {
        break missingId;
      }

      id = R.id.fabSearch;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brightness_auto;
      ImageView ivBrightnessAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessAuto == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      AppCompatImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_font;
      AppCompatImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_read_aloud;
      AppCompatImageView ivReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAloud == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bg;
      LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_bottommore;
      LinearLayout llBottommore = ViewBindings.findChildViewById(rootView, id);
      if (llBottommore == null) {
        break missingId;
      }

      id = R.id.ll_brightness;
      LinearLayout llBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llBrightness == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      // Bound as a `TextView`, so the layout element with this ID must be a `TextView` or a
      // subclass of it.
      id = R.id.ll_collect_top;
      TextView llCollectTop = ViewBindings.findChildViewById(rootView, id);
      if (llCollectTop == null) {
        break missingId;
      }

      id = R.id.ll_floating_button;
      LinearLayout llFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingButton == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_read_aloud;
      LinearLayout llReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (llReadAloud == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.lowerButtons;
      RelativeLayout lowerButtons = ViewBindings.findChildViewById(rootView, id);
      if (lowerButtons == null) {
        break missingId;
      }

      id = R.id.mainBar;
      LinearLayout mainBar = ViewBindings.findChildViewById(rootView, id);
      if (mainBar == null) {
        break missingId;
      }

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.pageSlider;
      SeekBar pageSlider = ViewBindings.findChildViewById(rootView, id);
      if (pageSlider == null) {
        break missingId;
      }

      // The view under `seek_brightness` must be a `VerticalSeekBar` or a subclass of it, or the
      // assignment fails with a cast error.
      id = R.id.seek_brightness;
      VerticalSeekBar seekBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBrightness == null) {
        break missingId;
      }

      // Uses the app's own `ThemeSeekBar` type, unlike `pageSlider`, which is bound as a plain
      // platform `SeekBar`.
      id = R.id.seek_read_page;
      ThemeSeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
      if (seekReadPage == null) {
        break missingId;
      }

      // `TitleBar` is an app class. Any view under `title_bar` that is not a `TitleBar` fails on
      // this assignment.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_addition;
      ConstraintLayout titleBarAddition = ViewBindings.findChildViewById(rootView, id);
      if (titleBarAddition == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_chapter_url;
      TextView tvChapterUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterUrl == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_read_aloud;
      TextView tvReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAloud == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Typed as `AccentBgTextView`, so the layout must declare that class for this ID, not a
      // plain `TextView`.
      id = R.id.tv_source_action;
      AccentBgTextView tvSourceAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceAction == null) {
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

      // Bound as a plain `View`, so any view class is accepted for `vw_bg`.
      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // Although its name starts with `vw`, this view must be an `AppCompatImageView`.
      id = R.id.vw_brightness_pos_adjust;
      AppCompatImageView vwBrightnessPosAdjust = ViewBindings.findChildViewById(rootView, id);
      if (vwBrightnessPosAdjust == null) {
        break missingId;
      }

      id = R.id.vw_menu_bg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast directly, and the same reference is passed twice
      // below, once as `rootView` and once as `vwMenuRoot`.
      ConstraintLayout vwMenuRoot = (ConstraintLayout) rootView;

      // Reached only when every lookup in the block has returned non-null. The argument order must
      // match the constructor's parameter list exactly, because many neighbouring parameters share
      // a type, such as `TextView` or `LinearLayout`, and a swap would still compile.
      return new ViewReadMenuBinding((ConstraintLayout) rootView, bottomMenu, docNameText,
          fabAutoPage, fabNightTheme, fabReplaceRule, fabSearch, ivBack, ivBrightnessAuto,
          ivCatalog, ivCollect, ivFont, ivList, ivReadAloud, ivSetting, ivShare, llBar, llBottom,
          llBottomBg, llBottommore, llBrightness, llCatalog, llCollect, llCollectTop,
          llFloatingButton, llFont, llList, llReadAloud, llSetting, lowerButtons, mainBar, myLayout,
          pageNumber, pageSlider, seekBrightness, seekReadPage, titleBar, titleBarAddition,
          tvCatalog, tvChapterName, tvChapterUrl, tvCollect, tvFont, tvList, tvNext, tvPre,
          tvReadAloud, tvSetting, tvSourceAction, txtReadrMenuChapterNext, txtReadrMenuChapterPre,
          vwBg, vwBrightnessPosAdjust, vwMenuBg, vwMenuRoot);
    }
    // Turns the numeric ID into its resource name so the message is readable. For example, if the
    // lookup for `R.id.iv_share` failed, `id` still holds that value and the name comes back in
    // the form `package:id/iv_share`.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only way the method ends when a view is missing. The exception is a
    // `NullPointerException` carrying the resolved ID name, not an empty binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
