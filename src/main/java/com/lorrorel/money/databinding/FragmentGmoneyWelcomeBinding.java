/*
 * Holds typed references to the views of the fragment_gmoney_welcome layout, including buttons, a
 * scroll view, a RecyclerView, a StoriesProgressView and a FrameLayout. Either inflate overload
 * creates the view tree and forwards its root to bind, which can also take a root inflated
 * elsewhere. bind looks up twelve children by id, in a fixed order, and passes them with the root
 * to the constructor. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing id, so a returned binding always has all fields set.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.storiesprogressview.StoriesProgressView;
import com.lorrorel.money.R;
import android.widget.FrameLayout;

public final class FragmentGmoneyWelcomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Through bind, clMain refers to this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Taken from the root by a cast rather than an id lookup, so through bind it is identical to
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  /**
   * Declared as plain View, so the lookup accepts any view type carrying this id. goToPrevious and
   * viewOverlay are declared the same way.
   */
  @NonNull
  public final View goToNext;

  @NonNull
  public final View goToPrevious;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final StoriesProgressView storyProgressView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final RecyclerView welcomeImages;

  /**
   * Checked last in bind, so it is reported only when every earlier view is present.
   */
  @NonNull
  public final FrameLayout flAds;

  /**
   * Assigns references without validation; callers using the constructor directly take over the
   * non-null guarantee that bind otherwise gives.
   */
  public FragmentGmoneyWelcomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnLogout, @NonNull ConstraintLayout clBottom,
      @NonNull CoordinatorLayout clMain, @NonNull View goToNext, @NonNull View goToPrevious,
      @NonNull NestedScrollView nsView, @NonNull StoriesProgressView storyProgressView,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewOverlay,
      @NonNull RecyclerView welcomeImages, @NonNull FrameLayout flAds) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLogout = btnLogout;
    this.clBottom = clBottom;
    this.clMain = clMain;
    this.goToNext = goToNext;
    this.goToPrevious = goToPrevious;
    this.nsView = nsView;
    this.storyProgressView = storyProgressView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewOverlay = viewOverlay;
    this.welcomeImages = welcomeImages;
    this.flAds = flAds;
  }

  /**
   * Returns the CoordinatorLayout itself, a narrower type than ViewBinding declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmoneyWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGmoneyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate returns the layout's own root even when a parent is given; the
    // parent only shapes layout params. Attaching is then done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gmoney_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmoneyWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // Each failed lookup exits this labeled block early. id keeps the value set just before the
    // failing call, which the code after the block turns into the error message.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this cast throws ClassCastException once the three
      // lookups above have succeeded.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.goToNext;
      View goToNext = ViewBindings.findChildViewById(rootView, id);
      if (goToNext == null) {
        break missingId;
      }

      id = R.id.goToPrevious;
      View goToPrevious = ViewBindings.findChildViewById(rootView, id);
      if (goToPrevious == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.storyProgressView;
      StoriesProgressView storyProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storyProgressView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.welcomeImages;
      RecyclerView welcomeImages = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImages == null) {
        break missingId;
      }

      // If only flAds is missing, all eleven earlier lookups succeed, id ends as R.id.flAds, and
      // the exception message names that entry.
      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      return new FragmentGmoneyWelcomeBinding((CoordinatorLayout) rootView, btnConfirm, btnLogout,
          clBottom, clMain, goToNext, goToPrevious, nsView, storyProgressView, tvSubTitle, tvTitle,
          viewOverlay, welcomeImages, flAds);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName gives the
    // id's package:type/entry name, and the resulting NullPointerException ends the bind call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
