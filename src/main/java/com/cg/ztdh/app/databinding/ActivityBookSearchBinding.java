/*
 * Holds typed references to the eleven views of the book search screen, whose root is a
 * ConstraintLayout. inflate inflates R.layout.activity_book_search and passes the root to bind.
 * bind finds each child by id in declaration order and builds the instance only after all are
 * present. A missing view ends binding with a NullPointerException carrying that view's resource
 * name.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.DynamicFrameLayout;
import com.cg.ztdh.app.read.RefreshProgressBar;
import com.cg.ztdh.app.read.TitleBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("all")
public final class ActivityBookSearchBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout before storing it here, so a root of another
     * class throws ClassCastException.
     */
    @RecentlyNonNull
    private final ConstraintLayout rootView;

    @RecentlyNonNull
    public final DynamicFrameLayout contentView;

    /**
     * Lookup under R.id.fb_stop requires a FloatingActionButton; a view of another class there
     * throws ClassCastException when assigned in bind.
     */
    @RecentlyNonNull
    public final FloatingActionButton fbStop;

    @RecentlyNonNull
    public final LinearLayout llInputHelp;

    /**
     * This field, rvBookshelfSearch and rvHistoryKey are all RecyclerViews, told apart only by the
     * id each was found under.
     */
    @RecentlyNonNull
    public final RecyclerView recyclerView;

    @RecentlyNonNull
    public final RefreshProgressBar refreshProgressBar;

    @RecentlyNonNull
    public final RecyclerView rvBookshelfSearch;

    @RecentlyNonNull
    public final RecyclerView rvHistoryKey;

    @RecentlyNonNull
    public final TitleBar titleBar;

    @RecentlyNonNull
    public final TextView tvBookShow;

    @RecentlyNonNull
    public final TextView tvClearHistory;

    @RecentlyNonNull
    public final TextView tvHistory;

    /**
     * Assigns fields one to one from bind's call; with three RecyclerView parameters in a row,
     * swapping any two would compile but bind each to the wrong list.
     */
    private ActivityBookSearchBinding(@RecentlyNonNull ConstraintLayout rootView,
            @RecentlyNonNull DynamicFrameLayout contentView, @RecentlyNonNull FloatingActionButton fbStop,
            @RecentlyNonNull LinearLayout llInputHelp, @RecentlyNonNull RecyclerView recyclerView,
            @RecentlyNonNull RefreshProgressBar refreshProgressBar,
            @RecentlyNonNull RecyclerView rvBookshelfSearch, @RecentlyNonNull RecyclerView rvHistoryKey,
            @RecentlyNonNull TitleBar titleBar, @RecentlyNonNull TextView tvBookShow,
            @RecentlyNonNull TextView tvClearHistory, @RecentlyNonNull TextView tvHistory) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.fbStop = fbStop;
        this.llInputHelp = llInputHelp;
        this.recyclerView = recyclerView;
        this.refreshProgressBar = refreshProgressBar;
        this.rvBookshelfSearch = rvBookshelfSearch;
        this.rvHistoryKey = rvHistoryKey;
        this.titleBar = titleBar;
        this.tvBookShow = tvBookShow;
        this.tvClearHistory = tvClearHistory;
        this.tvHistory = tvHistory;
    }

    @Override
    @RecentlyNonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and attachToParent false; the caller is responsible for placing the
     * returned root.
     */
    @RecentlyNonNull
    public static ActivityBookSearchBinding inflate(@RecentlyNonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @RecentlyNonNull
    public static ActivityBookSearchBinding inflate(@RecentlyNonNull LayoutInflater inflater,
            @RecentlyNullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the ConstraintLayout root rather than
        // parent, then adds it to parent only when asked.
        View root = inflater.inflate(R.layout.activity_book_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must contain all eleven ids among its descendants; findChildViewById does not match
     * rootView itself, so an id set only on the root counts as missing.
     */
    @RecentlyNonNull
    public static ActivityBookSearchBinding bind(@RecentlyNonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return; id keeps the
        // failing id for the message.
        missing: {
            id = R.id.content_view;
            DynamicFrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missing;
            }
            id = R.id.fb_stop;
            FloatingActionButton fbStop = ViewBindings.findChildViewById(rootView, id);
            if (fbStop == null) {
                break missing;
            }
            id = R.id.ll_input_help;
            LinearLayout llInputHelp = ViewBindings.findChildViewById(rootView, id);
            if (llInputHelp == null) {
                break missing;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.refresh_progress_bar;
            RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (refreshProgressBar == null) {
                break missing;
            }
            id = R.id.rv_bookshelf_search;
            RecyclerView rvBookshelfSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvBookshelfSearch == null) {
                break missing;
            }
            id = R.id.rv_history_key;
            RecyclerView rvHistoryKey = ViewBindings.findChildViewById(rootView, id);
            if (rvHistoryKey == null) {
                break missing;
            }
            // R.id.title_bar is shared with other layouts, but the lookup only searches below this
            // rootView, so it finds this screen's own title bar.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missing;
            }
            id = R.id.tv_book_show;
            TextView tvBookShow = ViewBindings.findChildViewById(rootView, id);
            if (tvBookShow == null) {
                break missing;
            }
            id = R.id.tv_clear_history;
            TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvClearHistory == null) {
                break missing;
            }
            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missing;
            }
            return new ActivityBookSearchBinding((ConstraintLayout) rootView, contentView, fbStop,
                    llInputHelp, recyclerView, refreshProgressBar, rvBookshelfSearch, rvHistoryKey,
                    titleBar, tvBookShow, tvClearHistory, tvHistory);
        }
        // Example: if only tv_history is absent, all ten earlier lookups succeed before the last
        // one breaks out, so the error names tv_history after the full walk.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
