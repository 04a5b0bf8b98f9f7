/*
 * Binds the six text views of the ac_my_team_head layout to typed final fields. These are the same
 * six view ids that AcMyTeamBinding also binds, but they come from this separate layout and it has
 * no title or list. The inflate overloads inflate the layout and hand the root to bind. bind finds
 * each child in order and builds the instance only when all six are present.
 */
package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.ztdh.app.R;

/**
 * Created only through bind, because the constructor is private; every field is set once.
 */
public final class AcMyTeamHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView ivToadyTotal;

  @NonNull
  public final TextView ivTotal;

  @NonNull
  public final TextView lineNum;

  @NonNull
  public final TextView totleCoin;

  @NonNull
  public final TextView totleCrash;

  private AcMyTeamHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView allNum,
      @NonNull TextView ivToadyTotal, @NonNull TextView ivTotal, @NonNull TextView lineNum,
      @NonNull TextView totleCoin, @NonNull TextView totleCrash) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.ivToadyTotal = ivToadyTotal;
    this.ivTotal = ivTotal;
    this.lineNum = lineNum;
    this.totleCoin = totleCoin;
    this.totleCrash = totleCrash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML layout_ attributes, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView below, so root is the layout's
    // own top view in either case.
    View root = inflater.inflate(R.layout.ac_my_team_head, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning a partial binding; rootView must be a LinearLayout for the cast
   * before construction.
   */
  @NonNull
  public static AcMyTeamHeadBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A break leaves this block with id set to the id that failed, and the code after the block
    // builds the error from it.
    missingId: {
      id = R.id.allNum;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.ivToadyTotal;
      TextView ivToadyTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivToadyTotal == null) {
        break missingId;
      }

      id = R.id.ivTotal;
      TextView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      id = R.id.lineNum;
      TextView lineNum = ViewBindings.findChildViewById(rootView, id);
      if (lineNum == null) {
        break missingId;
      }

      // These ids keep their camel-case form in XML (totleCoin, totleCrash), so they match the
      // field names exactly.
      id = R.id.totleCoin;
      TextView totleCoin = ViewBindings.findChildViewById(rootView, id);
      if (totleCoin == null) {
        break missingId;
      }

      id = R.id.totleCrash;
      TextView totleCrash = ViewBindings.findChildViewById(rootView, id);
      if (totleCrash == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new AcMyTeamHeadBinding((LinearLayout) rootView, allNum, ivToadyTotal, ivTotal,
          lineNum, totleCoin, totleCrash);
    }
    // Example: if only totleCrash is absent, the five earlier lookups pass, id equals
    // R.id.totleCrash, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
