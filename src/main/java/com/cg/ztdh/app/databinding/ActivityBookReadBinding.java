/*
 * Holds typed references to the thirteen views of the book reading screen, rooted in a
 * RelativeLayout. inflate inflates R.layout.activity_book_read and hands the root to bind, which
 * looks up each child by id in a fixed order. bind calls the private constructor only when every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first absent id. The
 * resulting object only exposes these final fields and getRoot.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.ReadBookMenu;
import com.cg.ztdh.app.read.SearchMenu;
import com.cg.ztdh.app.read.page.ReadView;

@SuppressWarnings("all")
public final class ActivityBookReadBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts its argument to that class; a root of any other
     * class fails with ClassCastException.
     */
    @RecentlyNonNull
    private final RelativeLayout rootView;

    @RecentlyNonNull
    public final ImageView cursorLeft;

    @RecentlyNonNull
    public final ImageView cursorRight;

    @RecentlyNonNull
    public final ImageView ivDao;

    @RecentlyNonNull
    public final LinearLayout llDao;

    @RecentlyNonNull
    public final LinearLayout llEmpty;

    @RecentlyNonNull
    public final LinearLayout llLeft;

    /**
     * Typed as plain View, so bind accepts a view of any class under R.id.navigation_bar; only its
     * absence fails the lookup.
     */
    @RecentlyNonNull
    public final View navigationBar;

    @RecentlyNonNull
    public final ReadBookMenu readMenu;

    @RecentlyNonNull
    public final ReadView readView;

    @RecentlyNonNull
    public final RecyclerView recyclerview;

    @RecentlyNonNull
    public final SearchMenu searchMenu;

    /**
     * Also a plain View, so bind checks only that a view with R.id.text_menu_position exists, not
     * its class.
     */
    @RecentlyNonNull
    public final View textMenuPosition;

    @RecentlyNonNull
    public final TextView tvDao;

    /**
     * Arguments are positional and several share a type (three ImageViews, three LinearLayouts),
     * so the order in bind's constructor call must match this list; swapped arguments of the same
     * type would still compile.
     */
    private ActivityBookReadBinding(@RecentlyNonNull RelativeLayout rootView,
            @RecentlyNonNull ImageView cursorLeft, @RecentlyNonNull ImageView cursorRight,
            @RecentlyNonNull ImageView ivDao, @RecentlyNonNull LinearLayout llDao,
            @RecentlyNonNull LinearLayout llEmpty, @RecentlyNonNull LinearLayout llLeft,
            @RecentlyNonNull View navigationBar, @RecentlyNonNull ReadBookMenu readMenu,
            @RecentlyNonNull ReadView readView, @RecentlyNonNull RecyclerView recyclerview,
            @RecentlyNonNull SearchMenu searchMenu, @RecentlyNonNull View textMenuPosition,
            @RecentlyNonNull TextView tvDao) {
        this.rootView = rootView;
        this.cursorLeft = cursorLeft;
        this.cursorRight = cursorRight;
        this.ivDao = ivDao;
        this.llDao = llDao;
        this.llEmpty = llEmpty;
        this.llLeft = llLeft;
        this.navigationBar = navigationBar;
        this.readMenu = readMenu;
        this.readView = readView;
        this.recyclerview = recyclerview;
        this.searchMenu = searchMenu;
        this.textMenuPosition = textMenuPosition;
        this.tvDao = tvDao;
    }

    @Override
    @RecentlyNonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @RecentlyNonNull
    public static ActivityBookReadBinding inflate(@RecentlyNonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; otherwise parent.addView below is
     * called on null.
     */
    @RecentlyNonNull
    public static ActivityBookReadBinding inflate(@RecentlyNonNull LayoutInflater inflater,
            @RecentlyNullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root itself, which bind
        // needs; attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.activity_book_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first absent id, so at most one missing view is
     * reported per call even if several are absent.
     */
    @RecentlyNonNull
    public static ActivityBookReadBinding bind(@RecentlyNonNull View rootView) {
        int id;
        missing: {
            id = R.id.cursor_left;
            // The assignment checks the found view's class: a view under R.id.cursor_left that is
            // not an ImageView throws ClassCastException instead of taking the missing-view path.
            ImageView cursorLeft = ViewBindings.findChildViewById(rootView, id);
            if (cursorLeft == null) {
                break missing;
            }
            id = R.id.cursor_right;
            ImageView cursorRight = ViewBindings.findChildViewById(rootView, id);
            if (cursorRight == null) {
                break missing;
            }
            id = R.id.iv_dao;
            ImageView ivDao = ViewBindings.findChildViewById(rootView, id);
            if (ivDao == null) {
                break missing;
            }
            id = R.id.ll_dao;
            LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
            if (llDao == null) {
                break missing;
            }
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missing;
            }
            id = R.id.ll_left;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missing;
            }
            id = R.id.navigation_bar;
            View navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missing;
            }
            id = R.id.read_menu;
            ReadBookMenu readMenu = ViewBindings.findChildViewById(rootView, id);
            if (readMenu == null) {
                break missing;
            }
            id = R.id.read_view;
            ReadView readView = ViewBindings.findChildViewById(rootView, id);
            if (readView == null) {
                break missing;
            }
            // Uses R.id.recyclerview, a different id from R.id.recycler_view, so a layout that
            // names this list recycler_view fails here as missing.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missing;
            }
            id = R.id.search_menu;
            SearchMenu searchMenu = ViewBindings.findChildViewById(rootView, id);
            if (searchMenu == null) {
                break missing;
            }
            id = R.id.text_menu_position;
            View textMenuPosition = ViewBindings.findChildViewById(rootView, id);
            if (textMenuPosition == null) {
                break missing;
            }
            id = R.id.tv_dao;
            TextView tvDao = ViewBindings.findChildViewById(rootView, id);
            if (tvDao == null) {
                break missing;
            }
            return new ActivityBookReadBinding((RelativeLayout) rootView, cursorLeft, cursorRight, ivDao,
                    llDao, llEmpty, llLeft, navigationBar, readMenu, readView, recyclerview, searchMenu,
                    textMenuPosition, tvDao);
        }
        // Example: if read_view is absent, the eight lookups from cursor_left through read_menu
        // succeed, the ninth breaks out, and id still holds R.id.read_view, which getResourceName
        // turns into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
