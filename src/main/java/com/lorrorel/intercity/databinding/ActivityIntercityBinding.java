/*
 * Wraps the views of the activity_intercity layout in typed fields. inflate builds the view tree
 * from the layout and passes it to bind. bind looks up each required child by id and returns a
 * binding holding all of them, or throws naming the first id it could not find. The root view also
 * serves as clMain, so both fields refer to the same ConstraintLayout.
 */
package com.lorrorel.intercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.intercity.R;

/** A view binding subclass for the layout activity_intercity. */
public final class ActivityIntercityBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /** The root of the layout. */
  @NonNull public final ConstraintLayout clMain;

  @NonNull public final ImageView ivSearch;

  @NonNull public final RetryErrorLayout layoutError;

  @NonNull public final FragmentContainerView navHostIntercityHome;

  @NonNull public final Toolbar toolbar;

  public ActivityIntercityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivSearch,
      @NonNull RetryErrorLayout layoutError,
      @NonNull FragmentContainerView navHostIntercityHome,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivSearch = ivSearch;
    this.layoutError = layoutError;
    this.navHostIntercityHome = navHostIntercityHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand only when asked; passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_intercity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntercityBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.navHostIntercityHome;
      FragmentContainerView navHostIntercityHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostIntercityHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityIntercityBinding(
          (ConstraintLayout) rootView,
          clMain,
          ivSearch,
          layoutError,
          navHostIntercityHome,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
