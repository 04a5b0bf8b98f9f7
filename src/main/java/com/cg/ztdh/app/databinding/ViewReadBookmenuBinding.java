/*
 * Inflates one layout resource and resolves 55 of its descendant views by id into typed final
 * fields, throwing if any of them is absent. Control runs from either inflate overload into bind,
 * which performs the lookups in a fixed order and passes every result to the private constructor.
 * bind can also be called directly on a view tree that was inflated elsewhere. The root must be a
 * ConstraintLayout, and it is stored twice: once as the value getRoot returns and once as the
 * public vwMenuRoot field. After construction the binding holds no mutable state, and each field
 * keeps the same view reference for its whole lifetime.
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
 * Every field is final and assigned exactly once, so one binding always describes one inflated
 * tree. To describe a different tree, obtain a new instance through bind.
 */
public  final class ViewReadBookmenuBinding implements ViewBinding {
    /**
     * Callers read these public fields directly. None can be null after construction, because bind
     * only returns once all 55 lookups have succeeded.
     */
    public final LinearLayout bottomMenu;
    public final TextView docNameText;
    public final FloatingActionButton fabAutoPage;
    public final FloatingActionButton fabNightTheme;
    public final FloatingActionButton fabReplaceRule;
    public final FloatingActionButton fabSearch;
    public final ImageView ivBack;
    public final ImageView ivBrightnessAuto;
    public final AppCompatImageView ivCatalog;
    public final AppCompatImageView ivFont;
    public final ImageView ivLight;
    public final ImageView ivList;
    public final AppCompatImageView ivReadAloud;
    public final AppCompatImageView ivSetting;
    public final ImageView ivShare;
    public final LinearLayout llBar;
    public final LinearLayout llBottom;
    public final LinearLayout llBottomBg;
    public final LinearLayout llBottommore;
    public final LinearLayout llBrightness;
    public final LinearLayout llCatalog;
    public final TextView llCollect;
    public final LinearLayout llFloatingButton;
    public final LinearLayout llFont;
    public final LinearLayout llLight;
    public final LinearLayout llList;
    public final LinearLayout llReadAloud;
    public final LinearLayout llSetting;
    public final LinearLayout llYtSetting;
    public final RelativeLayout lowerButtons;
    public final LinearLayout mainBar;
    public final RelativeLayout myLayout;
    public final TextView pageNumber;
    /**
     * This is a plain SeekBar, unlike seekBrightness and seekReadPage, which use the project's own
     * subclasses. If the element's class in the layout changes, the field type and the local in
     * bind must change to match.
     */
    public final SeekBar pageSlider;
    public final VerticalSeekBar seekBrightness;
    public final ThemeSeekBar seekReadPage;
    public final TitleBar titleBar;
    public final ConstraintLayout titleBarAddition;
    public final TextView tvCatalog;
    public final TextView tvChapterName;
    public final TextView tvChapterUrl;
    public final TextView tvFont;
    public final TextView tvLight;
    public final TextView tvList;
    public final TextView tvNext;
    public final TextView tvPre;
    public final TextView tvReadAloud;
    public final TextView tvSetting;
    public final AccentBgTextView tvSourceAction;
    public final TextView tvYtSetting;
    public final TextView txtReadrMenuChapterNext;
    public final TextView txtReadrMenuChapterPre;
    public final View vwBg;
    public final AppCompatImageView vwBrightnessPosAdjust;
    public final View vwMenuBg;
    /**
     * This is the same object as rootView, because bind casts the root itself instead of looking
     * it up. As a result, vwMenuRoot == getRoot() holds for every instance.
     */
    public final ConstraintLayout vwMenuRoot;
    /**
     * This field is private and exposed only through getRoot, which narrows the ViewBinding return
     * type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * The constructor is private, so instances come only from bind, which guarantees every
     * argument is non-null and of the declared type. The argument order must match the call in
     * bind exactly: many parameters share a type, so a swap would still compile and silently wire
     * the wrong view to a field.
     */
    private ViewReadBookmenuBinding(ConstraintLayout rootView,
            LinearLayout bottomMenu,
            TextView docNameText,
            FloatingActionButton fabAutoPage,
            FloatingActionButton fabNightTheme,
            FloatingActionButton fabReplaceRule,
            FloatingActionButton fabSearch,
            ImageView ivBack,
            ImageView ivBrightnessAuto,
            AppCompatImageView ivCatalog,
            AppCompatImageView ivFont,
            ImageView ivLight,
            ImageView ivList,
            AppCompatImageView ivReadAloud,
            AppCompatImageView ivSetting,
            ImageView ivShare,
            LinearLayout llBar,
            LinearLayout llBottom,
            LinearLayout llBottomBg,
            LinearLayout llBottommore,
            LinearLayout llBrightness,
            LinearLayout llCatalog,
            TextView llCollect,
            LinearLayout llFloatingButton,
            LinearLayout llFont,
            LinearLayout llLight,
            LinearLayout llList,
            LinearLayout llReadAloud,
            LinearLayout llSetting,
            LinearLayout llYtSetting,
            RelativeLayout lowerButtons,
            LinearLayout mainBar,
            RelativeLayout myLayout,
            TextView pageNumber,
            SeekBar pageSlider,
            VerticalSeekBar seekBrightness,
            ThemeSeekBar seekReadPage,
            TitleBar titleBar,
            ConstraintLayout titleBarAddition,
            TextView tvCatalog,
            TextView tvChapterName,
            TextView tvChapterUrl,
            TextView tvFont,
            TextView tvLight,
            TextView tvList,
            TextView tvNext,
            TextView tvPre,
            TextView tvReadAloud,
            TextView tvSetting,
            AccentBgTextView tvSourceAction,
            TextView tvYtSetting,
            TextView txtReadrMenuChapterNext,
            TextView txtReadrMenuChapterPre,
            View vwBg,
            AppCompatImageView vwBrightnessPosAdjust,
            View vwMenuBg,
            ConstraintLayout vwMenuRoot) {
        // Plain reference assignment: no view is copied or changed here, so the binding and the
        // view hierarchy share the same objects.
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
        this.ivFont = ivFont;
        this.ivLight = ivLight;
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
        this.llFloatingButton = llFloatingButton;
        this.llFont = llFont;
        this.llLight = llLight;
        this.llList = llList;
        this.llReadAloud = llReadAloud;
        this.llSetting = llSetting;
        this.llYtSetting = llYtSetting;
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
        this.tvFont = tvFont;
        this.tvLight = tvLight;
        this.tvList = tvList;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvReadAloud = tvReadAloud;
        this.tvSetting = tvSetting;
        this.tvSourceAction = tvSourceAction;
        this.tvYtSetting = tvYtSetting;
        this.txtReadrMenuChapterNext = txtReadrMenuChapterNext;
        this.txtReadrMenuChapterPre = txtReadrMenuChapterPre;
        this.vwBg = vwBg;
        this.vwBrightnessPosAdjust = vwBrightnessPosAdjust;
        this.vwMenuBg = vwMenuBg;
        this.vwMenuRoot = vwMenuRoot;
    }

    /**
     * This is a covariant override: returning ConstraintLayout lets callers use layout-specific
     * methods without a cast. It returns the same view that bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater has
     * nothing to build LayoutParams from, so the root's own layout width and height attributes are
     * not turned into params. They only take effect once the view is added somewhere with explicit
     * params.
     */
    public static ViewReadBookmenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, the addView call below throws NullPointerException.
     */
    public static ViewReadBookmenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater always receives false here, whatever attachToParent says. It still uses
        // parent to generate LayoutParams for the root, but it returns the inflated root rather
        // than the parent, and bind needs the root.
        View root = inflater.inflate(R.layout.view_read_bookmenu, parent, false);
        if (attachToParent) {
            // Adding the view after inflation gives the same visible result as attaching during
            // inflation, while root still refers to the inflated layout and not to parent.
            parent.addView(root);
        }
        // A failed lookup surfaces here as NullPointerException, and by then the root may already
        // have been added to parent.
        return bind(root);
    }

    /**
     * bind works on any view that already holds this layout, not only one produced by inflate. If
     * rootView is not a ViewGroup, no child lookup can find anything, so the first check fails and
     * bottom_menu is reported missing. If rootView is a ViewGroup but not a ConstraintLayout, the
     * casts at the end throw ClassCastException, but only after every lookup has passed.
     */
    public static ViewReadBookmenuBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // Each failed check in this labeled block breaks out to the throw below it. Successful
        // execution cannot fall through, because the block ends in a return. id is declared
        // outside the block, so the value assigned just before the failing lookup survives the
        // break.
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so when several views are
            // missing only the earliest in this sequence is reported. For example, if both tv_next
            // and tv_pre are absent, the message names tv_next, because it is checked first.
            id = R.id.bottom_menu;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // result type is inferred from the local variable, so a view that has this id but an
            // incompatible class throws ClassCastException on this line instead of producing null.
            LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.iv_font;
            AppCompatImageView ivFont = ViewBindings.findChildViewById(rootView, id);
            if (ivFont == null) {
                break missingId;
            }

            id = R.id.iv_light;
            ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLight == null) {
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

            // This local is a TextView, so the layout element with this id must be a TextView or a
            // subclass of it. Any other class fails on this line with ClassCastException rather
            // than with the missing-view message.
            id = R.id.ll_collect;
            TextView llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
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

            id = R.id.ll_yt_setting;
            LinearLayout llYtSetting = ViewBindings.findChildViewById(rootView, id);
            if (llYtSetting == null) {
                break missingId;
            }

            // lowerButtons and myLayout are resolved as RelativeLayout. Moving either to another
            // ViewGroup in the layout requires changing both the field and this local.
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

            // Custom classes are inferred the same way, so the layout must declare exactly these
            // classes or subclasses of them for the assignment to succeed.
            id = R.id.seek_brightness;
            VerticalSeekBar seekBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBrightness == null) {
                break missingId;
            }

            id = R.id.seek_read_page;
            ThemeSeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
            if (seekReadPage == null) {
                break missingId;
            }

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

            id = R.id.tv_font;
            TextView tvFont = ViewBindings.findChildViewById(rootView, id);
            if (tvFont == null) {
                break missingId;
            }

            id = R.id.tv_light;
            TextView tvLight = ViewBindings.findChildViewById(rootView, id);
            if (tvLight == null) {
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

            id = R.id.tv_source_action;
            AccentBgTextView tvSourceAction = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceAction == null) {
                break missingId;
            }

            id = R.id.tv_yt_setting;
            TextView tvYtSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvYtSetting == null) {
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

            // vwBg and vwMenuBg are typed as plain View, so any view class with these ids passes;
            // only their presence is checked.
            id = R.id.vw_bg;
            View vwBg = ViewBindings.findChildViewById(rootView, id);
            if (vwBg == null) {
                break missingId;
            }

            id = R.id.vw_brightness_pos_adjust;
            AppCompatImageView vwBrightnessPosAdjust = ViewBindings.findChildViewById(rootView, id);
            if (vwBrightnessPosAdjust == null) {
                break missingId;
            }

            // This is the last id-based lookup. After it, id is no longer read, because the
            // remaining steps cannot break out of the block.
            id = R.id.vw_menu_bg;
            View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
            if (vwMenuBg == null) {
                break missingId;
            }

            // The menu root is the inflated root view itself.
            ConstraintLayout vwMenuRoot = (ConstraintLayout) rootView;

            // rootView is cast again here, so this argument and vwMenuRoot are the same object.
            // The argument list mirrors the constructor's parameters position for position, and it
            // must be kept in step whenever a view is added or removed.
            return new ViewReadBookmenuBinding((ConstraintLayout) rootView, bottomMenu, docNameText,
                    fabAutoPage, fabNightTheme, fabReplaceRule, fabSearch, ivBack,
                    ivBrightnessAuto, ivCatalog, ivFont, ivLight, ivList, ivReadAloud, ivSetting,
                    ivShare, llBar, llBottom, llBottomBg, llBottommore, llBrightness, llCatalog,
                    llCollect, llFloatingButton, llFont, llLight, llList, llReadAloud, llSetting,
                    llYtSetting, lowerButtons, mainBar,  myLayout, pageNumber, pageSlider,
                    seekBrightness, seekReadPage, titleBar, titleBarAddition, tvCatalog,
                    tvChapterName, tvChapterUrl, tvFont, tvLight, tvList, tvNext, tvPre,
                    tvReadAloud, tvSetting, tvSourceAction, tvYtSetting, txtReadrMenuChapterNext,
                    txtReadrMenuChapterPre, vwBg, vwBrightnessPosAdjust, vwMenuBg, vwMenuRoot);
        }
        // This line is reached only through a break, so id holds the resource whose lookup
        // returned null. getResourceName gives the full name in package:type/entry form; for
        // example, a missing tv_pre yields a name ending in id/tv_pre.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException means callers need no try block. The message is the
        // only place where the failing id is recorded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
