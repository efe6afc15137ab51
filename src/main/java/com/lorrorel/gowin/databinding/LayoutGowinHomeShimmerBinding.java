/*
 * Binds a loading-placeholder layout made of shimmer shapes under a ConstraintLayout root. inflate
 * creates it unattached, optionally adds it to the parent, and passes the root to bind. bind takes
 * the root itself as clMainShimmer and looks up ten descendant views by id. It throws with the
 * resource name of the first one that is absent.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.gowin.R;

public final class LayoutGowinHomeShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both, so changes
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clMainShimmer;

  /**
   * This is a plain ImageView, while view5 and view6 are a View and a ConstraintLayout, so the
   * class each id must have differs from one view to the next.
   */
  @NonNull
  public final ImageView view1;

  @NonNull
  public final ShimmerShapeView view10;

  @NonNull
  public final ShimmerShapeView view2;

  @NonNull
  public final ShimmerShapeView view3;

  @NonNull
  public final ShimmerShapeView view4;

  @NonNull
  public final View view5;

  @NonNull
  public final ConstraintLayout view6;

  @NonNull
  public final ShimmerShapeView view7;

  @NonNull
  public final ShimmerShapeView view8;

  @NonNull
  public final ShimmerShapeView view9;

  /**
   * Parameters run view1, view10, view2 through view9 in text order, not numeric order. Swapping
   * two ShimmerShapeView arguments still compiles and silently binds the wrong views.
   */
  public LayoutGowinHomeShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainShimmer, @NonNull ImageView view1,
      @NonNull ShimmerShapeView view10, @NonNull ShimmerShapeView view2,
      @NonNull ShimmerShapeView view3, @NonNull ShimmerShapeView view4, @NonNull View view5,
      @NonNull ConstraintLayout view6, @NonNull ShimmerShapeView view7,
      @NonNull ShimmerShapeView view8, @NonNull ShimmerShapeView view9) {
    this.rootView = rootView;
    this.clMainShimmer = clMainShimmer;
    this.view1 = view1;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGowinHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGowinHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_gowin_home_shimmer, parent, false);
    // attachToParent as true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGowinHomeShimmerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, so clMainShimmer gets no missing-id
      // check. A root that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout clMainShimmer = (ConstraintLayout) rootView;

      // Lookups follow the same text order, and the first miss ends the search. Example: if view2
      // is absent, view1 and view10 have resolved and the message names view2.
      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      ShimmerShapeView view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view2;
      ShimmerShapeView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ShimmerShapeView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ShimmerShapeView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      ConstraintLayout view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      ShimmerShapeView view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      ShimmerShapeView view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      ShimmerShapeView view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The same root goes in twice, once as rootView and once as clMainShimmer.
      return new LayoutGowinHomeShimmerBinding((ConstraintLayout) rootView, clMainShimmer, view1,
          view10, view2, view3, view4, view5, view6, view7, view8, view9);
    }
    // Reached only through a break, with id holding the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
