/*
 * Holds typed references to the views of the book info edit screen, so callers reach each one
 * through a final field instead of repeated id lookups. Either inflate overload inflates
 * R.layout.activity_book_info_edit and passes its root to bind, and bind can also be called on a
 * view inflated elsewhere. bind looks up all fourteen child views by id in a fixed order. It
 * builds the instance through the private constructor only when every view was found, and
 * otherwise throws naming the first absent id. The object keeps no state beyond these references,
 * which never change after construction.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.CoverImageView;
import com.cg.ztdh.app.read.StrokeTextView;
import com.cg.ztdh.app.read.TextInputLayout;
import com.cg.ztdh.app.read.ThemeEditText;
import com.cg.ztdh.app.read.TitleBar;

@SuppressWarnings("all")
public final class ActivityBookInfoEditBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the view it receives to that class; kept private
     * and exposed only through getRoot.
     */
    @RecentlyNonNull
    private final LinearLayout rootView;

    @RecentlyNonNull
    public final CoverImageView ivCover;

    @RecentlyNonNull
    public final AppCompatSpinner spType;

    @RecentlyNonNull
    public final ThemeEditText tieBookAuthor;

    @RecentlyNonNull
    public final ThemeEditText tieBookIntro;

    @RecentlyNonNull
    public final ThemeEditText tieBookName;

    @RecentlyNonNull
    public final ThemeEditText tieCoverUrl;

    @RecentlyNonNull
    public final TextInputLayout tilBookAuthor;

    @RecentlyNonNull
    public final TextInputLayout tilBookJj;

    @RecentlyNonNull
    public final TextInputLayout tilBookName;

    @RecentlyNonNull
    public final TextInputLayout tilCoverUrl;

    @RecentlyNonNull
    public final TitleBar titleBar;

    @RecentlyNonNull
    public final StrokeTextView tvChangeCover;

    @RecentlyNonNull
    public final StrokeTextView tvRefreshCover;

    @RecentlyNonNull
    public final StrokeTextView tvSelectCover;

    /**
     * Private, so instances come only from bind, which has already made sure every argument was
     * found; the constructor just stores them without checks.
     */
    private ActivityBookInfoEditBinding(@RecentlyNonNull LinearLayout rootView,
            @RecentlyNonNull CoverImageView ivCover, @RecentlyNonNull AppCompatSpinner spType,
            @RecentlyNonNull ThemeEditText tieBookAuthor, @RecentlyNonNull ThemeEditText tieBookIntro,
            @RecentlyNonNull ThemeEditText tieBookName, @RecentlyNonNull ThemeEditText tieCoverUrl,
            @RecentlyNonNull TextInputLayout tilBookAuthor, @RecentlyNonNull TextInputLayout tilBookJj,
            @RecentlyNonNull TextInputLayout tilBookName, @RecentlyNonNull TextInputLayout tilCoverUrl,
            @RecentlyNonNull TitleBar titleBar, @RecentlyNonNull StrokeTextView tvChangeCover,
            @RecentlyNonNull StrokeTextView tvRefreshCover, @RecentlyNonNull StrokeTextView tvSelectCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.spType = spType;
        this.tieBookAuthor = tieBookAuthor;
        this.tieBookIntro = tieBookIntro;
        this.tieBookName = tieBookName;
        this.tieCoverUrl = tieCoverUrl;
        this.tilBookAuthor = tilBookAuthor;
        this.tilBookJj = tilBookJj;
        this.tilBookName = tilBookName;
        this.tilCoverUrl = tilCoverUrl;
        this.titleBar = titleBar;
        this.tvChangeCover = tvChangeCover;
        this.tvRefreshCover = tvRefreshCover;
        this.tvSelectCover = tvSelectCover;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
     * layout methods on the root without a cast.
     */
    @Override
    @RecentlyNonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and no attach, so the root's layout_ attributes have no container to build
     * LayoutParams from until the caller adds the root somewhere.
     */
    @RecentlyNonNull
    public static ActivityBookInfoEditBinding inflate(@RecentlyNonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it below.
     */
    @RecentlyNonNull
    public static ActivityBookInfoEditBinding inflate(@RecentlyNonNull LayoutInflater inflater,
            @RecentlyNullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that parent only supplies LayoutParams for the root. With true,
        // LayoutInflater.inflate would return parent instead of the layout root, and bind would
        // then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_book_info_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry all fourteen ids. ViewBindings.findChildViewById
     * searches rootView's children and their subtrees, not rootView itself. rootView must itself
     * be a LinearLayout, or the cast before the constructor throws ClassCastException.
     */
    @RecentlyNonNull
    public static ActivityBookInfoEditBinding bind(@RecentlyNonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block past the return and goes straight to
        // the error path, so the constructor never receives a null view.
        missing: {
            // The id is stored before each lookup, not after it, so that on a break id names the
            // view that was not found rather than the previous one.
            id = R.id.iv_cover;
            CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missing;
            }
            id = R.id.sp_type;
            AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
            if (spType == null) {
                break missing;
            }
            id = R.id.tie_book_author;
            ThemeEditText tieBookAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tieBookAuthor == null) {
                break missing;
            }
            id = R.id.tie_book_intro;
            ThemeEditText tieBookIntro = ViewBindings.findChildViewById(rootView, id);
            if (tieBookIntro == null) {
                break missing;
            }
            id = R.id.tie_book_name;
            ThemeEditText tieBookName = ViewBindings.findChildViewById(rootView, id);
            if (tieBookName == null) {
                break missing;
            }
            id = R.id.tie_cover_url;
            ThemeEditText tieCoverUrl = ViewBindings.findChildViewById(rootView, id);
            if (tieCoverUrl == null) {
                break missing;
            }
            id = R.id.til_book_author;
            TextInputLayout tilBookAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tilBookAuthor == null) {
                break missing;
            }
            id = R.id.til_book_jj;
            TextInputLayout tilBookJj = ViewBindings.findChildViewById(rootView, id);
            if (tilBookJj == null) {
                break missing;
            }
            id = R.id.til_book_name;
            TextInputLayout tilBookName = ViewBindings.findChildViewById(rootView, id);
            if (tilBookName == null) {
                break missing;
            }
            id = R.id.til_cover_url;
            TextInputLayout tilCoverUrl = ViewBindings.findChildViewById(rootView, id);
            if (tilCoverUrl == null) {
                break missing;
            }
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missing;
            }
            id = R.id.tv_change_cover;
            StrokeTextView tvChangeCover = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCover == null) {
                break missing;
            }
            id = R.id.tv_refresh_cover;
            StrokeTextView tvRefreshCover = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshCover == null) {
                break missing;
            }
            id = R.id.tv_select_cover;
            StrokeTextView tvSelectCover = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCover == null) {
                break missing;
            }
            return new ActivityBookInfoEditBinding((LinearLayout) rootView, ivCover, spType, tieBookAuthor, tieBookIntro,
                    tieBookName, tieCoverUrl, tilBookAuthor, tilBookJj, tilBookName, tilCoverUrl, titleBar, tvChangeCover,
                    tvRefreshCover, tvSelectCover);
        }
        // Example: if tie_book_name is absent, the first four lookups succeed and id still holds
        // R.id.tie_book_name at the break. The message is then "Missing required view with ID: "
        // followed by a name of the form package:id/tie_book_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
