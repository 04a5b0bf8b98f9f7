package com.cg.ztdh.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cg.ztdh.app.R;

/**
 * Views of R.layout.fragment_friend_ad. The root itself is the ad list, so adRecyclerView and
 * getRoot() return the same object.
 */
public final class FragmentFriendAdBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView adRecyclerView;

  private FragmentFriendAdBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView adRecyclerView) {
    this.rootView = rootView;
    this.adRecyclerView = adRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendAdBinding bind(@NonNull View rootView) {
    // There is no lookup: adRecyclerView is the root itself. A root of another type throws
    // ClassCastException.
    RecyclerView adRecyclerView = (RecyclerView) rootView;

    return new FragmentFriendAdBinding((RecyclerView) rootView, adRecyclerView);
  }
}
