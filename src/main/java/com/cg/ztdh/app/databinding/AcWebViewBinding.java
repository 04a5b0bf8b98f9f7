/*
 * Binds the ac_web_view layout to a FrameLayout, a WebView and the nested title-bar binding under
 * a LinearLayout root. inflate creates the view tree and passes its root to bind. bind finds the
 * three views in order, wrapping the title bar in its own binding before the WebView is checked.
 * The result is returned only when all are present; otherwise bind throws naming the missing id.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

public final class AcWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final WebView webView;

  private AcWebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.content = content;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the returned root equal to the
    // layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWebViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null from any lookup breaks to the throw below, with id naming that view.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before webView is looked up, so if the nested bind throws, that exception is what the
      // caller sees even if webView is also absent.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new AcWebViewBinding((LinearLayout) rootView, content, binding_titleLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
