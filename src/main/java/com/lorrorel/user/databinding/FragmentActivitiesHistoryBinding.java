/*
 * Binds the fragment_activities_history layout, whose ConstraintLayout root holds one
 * RecyclerView. inflate builds the tree, can attach it, and then calls bind, which looks up the
 * list by id and wraps it with the root. If the list is absent, bind throws a NullPointerException
 * naming its id instead of returning a binding.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class FragmentActivitiesHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvMyActivity;

  public FragmentActivitiesHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvMyActivity) {
    this.rootView = rootView;
    this.rcvMyActivity = rcvMyActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the call returns the layout root rather than parent.
    // Attaching happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activities_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcvMyActivity;
      RecyclerView rcvMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyActivity == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentActivitiesHistoryBinding((ConstraintLayout) rootView, rcvMyActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
