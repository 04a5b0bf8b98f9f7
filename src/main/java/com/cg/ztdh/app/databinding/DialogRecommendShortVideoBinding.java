/*
 * Binds the dialog_recommend_short_video layout to typed final fields, one per required view. The
 * root comes either from inflate, which inflates the layout and passes its root to bind, or from a
 * caller that passes an existing view to bind directly. bind searches beneath the root for each of
 * the nine ids in turn. It builds the binding only when all nine are present, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class DialogRecommendShortVideoBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView goBack;

    @NonNull
    public final ImageView hbIv;

    @NonNull
    public final TextView tip1;

    /**
     * Declared as plain View, so the element at tipBg may be of any view class without failing the
     * assignment in bind.
     */
    @NonNull
    public final View tipBg;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView videoList;

    @NonNull
    public final TextView videoTitle;

    @NonNull
    public final TextView watchMore;

    /**
     * Private, so bind is the only path to an instance and every field is known to be non-null
     * once it is built.
     */
    private DialogRecommendShortVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
                                             @NonNull TextView goBack, @NonNull ImageView hbIv, @NonNull TextView tip1,
                                             @NonNull View tipBg, @NonNull TextView title,
                                             @NonNull RecyclerView videoList, @NonNull TextView videoTitle,
                                             @NonNull TextView watchMore) {
        this.rootView = rootView;
        this.close = close;
        this.goBack = goBack;
        this.hbIv = hbIv;
        this.tip1 = tip1;
        this.tipBg = tipBg;
        this.title = title;
        this.videoList = videoList;
        this.videoTitle = videoTitle;
        this.watchMore = watchMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecommendShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent. The result is detached, and the caller must add
        // getRoot() to a container or dialog itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecommendShortVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. Attaching is done separately by addView,
        // which throws NullPointerException if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_recommend_short_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecommendShortVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets each failed check jump straight to the shared error path below,
        // with id holding the id whose lookup returned null. Example: if only hbIv is absent,
        // close and goBack are found, the break fires at hbIv, and the message names hbIv.
        missingId:
        {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.goBack;
            TextView goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                break missingId;
            }

            id = R.id.hbIv;
            ImageView hbIv = ViewBindings.findChildViewById(rootView, id);
            if (hbIv == null) {
                break missingId;
            }

            id = R.id.tip1;
            TextView tip1 = ViewBindings.findChildViewById(rootView, id);
            if (tip1 == null) {
                break missingId;
            }

            id = R.id.tipBg;
            // Any view class found at tipBg satisfies this check, so it fails only when no view
            // has that id.
            View tipBg = ViewBindings.findChildViewById(rootView, id);
            if (tipBg == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.videoList;
            RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            id = R.id.videoTitle;
            TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            id = R.id.watchMore;
            TextView watchMore = ViewBindings.findChildViewById(rootView, id);
            if (watchMore == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, otherwise the cast throws
            // ClassCastException even after every child lookup succeeded.
            return new DialogRecommendShortVideoBinding((LinearLayout) rootView, close, goBack, hbIv, tip1, tipBg,
                    title, videoList, videoTitle, watchMore);
        }
        // Turns the numeric id of the first missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
