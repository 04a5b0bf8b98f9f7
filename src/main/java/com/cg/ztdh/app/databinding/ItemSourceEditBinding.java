/*
 * Gives typed access to a source edit item whose root is the TextInputLayout from the app's read
 * package, holding a CodeView named editText. bind finds editText among the root's descendants and
 * then reuses the root as textInputLayout. The inflate overloads only inflate and delegate to
 * bind.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;
import com.cg.ztdh.app.read.CodeView;
import com.cg.ztdh.app.read.TextInputLayout;

public final class ItemSourceEditBinding implements ViewBinding {
  @NonNull
  private final com.cg.ztdh.app.read.TextInputLayout rootView;

  @NonNull
  public final CodeView editText;

  /**
   * Same object as rootView; exposed under a second name.
   */
  @NonNull
  public final com.cg.ztdh.app.read.TextInputLayout textInputLayout;

  private ItemSourceEditBinding(@NonNull com.cg.ztdh.app.read.TextInputLayout rootView,
      @NonNull CodeView editText,
      @NonNull com.cg.ztdh.app.read.TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public com.cg.ztdh.app.read.TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching happens afterwards via addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editText;
      // This is the only lookup, so it is the only source of the missing-view error. The CodeView
      // must sit below the root, because the root itself is never searched.
      CodeView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not this TextInputLayout class.
      com.cg.ztdh.app.read.TextInputLayout textInputLayout = (com.cg.ztdh.app.read.TextInputLayout) rootView;

      return new ItemSourceEditBinding((com.cg.ztdh.app.read.TextInputLayout) rootView, editText,
          textInputLayout);
    }
    // id can only be R.id.editText at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
