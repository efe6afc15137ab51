/*
 * Binds the cart button layout, which is inflated straight into a caller-supplied parent. That
 * parent then acts as the root that bind searches. getRoot returns the view given to bind, held in
 * rootView_, while the field named rootView holds a ConstraintLayout child found under the id
 * rootView. bind looks up eleven children in order and throws at the first one that is absent,
 * naming its id. Callers must therefore read rootView_ for the outer view and rootView for the
 * inner layout.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ViewCartButtonBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, which is the parent when the binding comes from inflate,
   * and it is what getRoot returns.
   */
  @NonNull
  public final View rootView_;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLogo1;

  @NonNull
  public final AppCompatImageView ivLogo2;

  @NonNull
  public final AppCompatImageView ivLogo3;

  @NonNull
  public final FrameLayout logoContainer;

  /**
   * This holds the ConstraintLayout found by the id rootView under the root. It is a child of the
   * root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier startBarrier;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubLabel;

  public ViewCartButtonBinding(@NonNull View rootView_, @NonNull View divider,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLogo1,
      @NonNull AppCompatImageView ivLogo2, @NonNull AppCompatImageView ivLogo3,
      @NonNull FrameLayout logoContainer, @NonNull ConstraintLayout rootView,
      @NonNull Barrier startBarrier, @NonNull TextView tvCount, @NonNull TextView tvLabel,
      @NonNull TextView tvSubLabel) {
    this.rootView_ = rootView_;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivLogo3 = ivLogo3;
    this.logoContainer = logoContainer;
    this.rootView = rootView;
    this.startBarrier = startBarrier;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check throws before anything is inflated, because this binding has no standalone
    // form: its views are added into parent, and parent is what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent immediately. The root returned here is
    // parent itself, which is why bind receives parent.
    inflater.inflate(R.layout.view_cart_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCartButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLogo1;
      AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.ivLogo2;
      AppCompatImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.ivLogo3;
      AppCompatImageView ivLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo3 == null) {
        break missingId;
      }

      id = R.id.logoContainer;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      // The result is stored in a local named rootView_ because the parameter already uses the
      // name rootView. The constructor then swaps them into the fields rootView and rootView_.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The Barrier is looked up like any other child, and if the start_barrier id is absent, that
      // name is what the error message reports.
      id = R.id.start_barrier;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSubLabel;
      TextView tvSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLabel == null) {
        break missingId;
      }

      // The bind parameter fills the first constructor slot, which becomes rootView_ and getRoot.
      // The ConstraintLayout found by id fills the eighth slot, which becomes the field rootView.
      return new ViewCartButtonBinding(rootView, divider, ivArrow, ivLogo1, ivLogo2, ivLogo3,
          logoContainer, rootView_, startBarrier, tvCount, tvLabel, tvSubLabel);
    }
    // This line is reached only through a break, and id names the first of the eleven views that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
