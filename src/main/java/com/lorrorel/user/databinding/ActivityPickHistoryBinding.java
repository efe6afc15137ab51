/*
 * Binds the pick-history layout, whose root LinearLayout holds a recycler view and a toolbar. The
 * constructor and rootView are private, so instances come only from inflate or bind, and the root
 * is reached only through getRoot. bind checks the two children by ID and throws with the name of
 * the first one missing.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ActivityPickHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so callers must go through bind, which only calls it after every looked-up argument
   * is found.
   */
  private ActivityPickHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rcvAddress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rcvAddress = rcvAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated view. Attaching to parent is done
    // separately, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pick_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // llMain is the root itself, not a looked-up child. So llMain and getRoot refer to the same
      // view, and llMain needs no ID check.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rcvAddress;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPickHistoryBinding((LinearLayout) rootView, llMain, rcvAddress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
