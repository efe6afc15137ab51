/*
 * Binds the activity_country_list layout: a Toolbar, the FrameLayout layoutSearch, a RecyclerView
 * and a RetryErrorLayout under a ConstraintLayout root. inflate hands the new root to bind, which
 * finds the four children by id and throws naming the first one that is missing.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.payment.R;

public final class ActivityCountryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final RecyclerView rcvCountryCode;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RetryErrorLayout layoutError, @NonNull FrameLayout layoutSearch,
      @NonNull RecyclerView rcvCountryCode, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutSearch = layoutSearch;
    this.rcvCountryCode = rcvCountryCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams from a container
    // until whoever receives the root attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order layoutError, layoutSearch, rcvCountryCode, toolbar; the first null
      // ends the block with id naming that view.
      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      FrameLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rcvCountryCode;
      RecyclerView rcvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountryCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityCountryListBinding((ConstraintLayout) rootView, layoutError, layoutSearch,
          rcvCountryCode, toolbar);
    }
    // A layout without a toolbar, for example, ends as "Missing required view with ID:
    // <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
