/*
 * Holds typed references to the three views of the book source screen inside a LinearLayout root.
 * inflate inflates R.layout.activity_book_source and passes the root to bind. bind finds the three
 * views by id in order and builds the instance only if all exist, otherwise it throws naming the
 * missing one.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.FastScrollRecyclerView;
import com.cg.ztdh.app.read.SelectActionBar;
import com.cg.ztdh.app.read.TitleBar;

@SuppressWarnings("all")
public final class ActivityBookSourceBinding implements ViewBinding {
    @RecentlyNonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.recycler_view but must be a FastScrollRecyclerView; a plain RecyclerView
     * under that id throws ClassCastException in bind.
     */
    @RecentlyNonNull
    public final FastScrollRecyclerView recyclerView;

    @RecentlyNonNull
    public final SelectActionBar selectActionBar;

    @RecentlyNonNull
    public final TitleBar titleBar;

    private ActivityBookSourceBinding(@RecentlyNonNull LinearLayout rootView,
            @RecentlyNonNull FastScrollRecyclerView recyclerView,
            @RecentlyNonNull SelectActionBar selectActionBar, @RecentlyNonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.selectActionBar = selectActionBar;
        this.titleBar = titleBar;
    }

    @Override
    @RecentlyNonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @RecentlyNonNull
    public static ActivityBookSourceBinding inflate(@RecentlyNonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it.
     */
    @RecentlyNonNull
    public static ActivityBookSourceBinding inflate(@RecentlyNonNull LayoutInflater inflater,
            @RecentlyNullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the layout root, not parent, comes back to be bound.
        View root = inflater.inflate(R.layout.activity_book_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if select_action_bar is absent, the recycler_view lookup succeeds, the second
     * breaks out of the block, and the message names select_action_bar.
     */
    @RecentlyNonNull
    public static ActivityBookSourceBinding bind(@RecentlyNonNull View rootView) {
        int id;
        missing: {
            id = R.id.recycler_view;
            FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.select_action_bar;
            SelectActionBar selectActionBar = ViewBindings.findChildViewById(rootView, id);
            if (selectActionBar == null) {
                break missing;
            }
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missing;
            }
            return new ActivityBookSourceBinding((LinearLayout) rootView, recyclerView, selectActionBar,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
