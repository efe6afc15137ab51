/*
 * Gives typed access to the views of the promo code dialog layout: a text field with clear and
 * close icons, a button with a separate loading view, and shimmer and progress views. inflate
 * creates the root ConstraintLayout, adds it to the parent only when asked, and passes it to bind.
 * bind looks up thirteen children in a fixed order. It builds the binding once all are present and
 * otherwise throws with the resource name of the first absent id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class DialogAddPromoCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPromo;

  /**
   * Typed as a plain View, so any view class under this id passes the lookup, and callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final View btnLoading;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final EditText etPromo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one field changes several views at once.
   */
  @NonNull
  public final Group gvShimmer;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPromo;

  @NonNull
  public final ProgressBar pvAddressShimmer;

  @NonNull
  public final ShimmerFrameLayout slPromo;

  @NonNull
  public final TextView tvTitle;

  public DialogAddPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddPromo, @NonNull View btnLoading,
      @NonNull ConstraintLayout clBottomMain, @NonNull EditText etPromo,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull Group gvShimmer,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivPromo, @NonNull ProgressBar pvAddressShimmer,
      @NonNull ShimmerFrameLayout slPromo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddPromo = btnAddPromo;
    this.btnLoading = btnLoading;
    this.clBottomMain = clBottomMain;
    this.etPromo = etPromo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvShimmer = gvShimmer;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivPromo = ivPromo;
    this.pvAddressShimmer = pvAddressShimmer;
    this.slPromo = slPromo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent is consulted only for layout parameters; with it true
   * addView is called on the parent, which then must not be null.
   */
  @NonNull
  public static DialogAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so if both etPromo and tvTitle were missing, the error
    // would name etPromo, the first one reached.
    missingId: {
      id = R.id.btnAddPromo;
      MaterialButton btnAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPromo == null) {
        break missingId;
      }

      id = R.id.btnLoading;
      View btnLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLoading == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.etPromo;
      EditText etPromo = ViewBindings.findChildViewById(rootView, id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.gvShimmer;
      Group gvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (gvShimmer == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.pvAddressShimmer;
      ProgressBar pvAddressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (pvAddressShimmer == null) {
        break missingId;
      }

      id = R.id.slPromo;
      ShimmerFrameLayout slPromo = ViewBindings.findChildViewById(rootView, id);
      if (slPromo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the root itself is cast to
      // ConstraintLayout, which throws ClassCastException if the layout's top element is another
      // type.
      return new DialogAddPromoCodeBinding((ConstraintLayout) rootView, btnAddPromo, btnLoading,
          clBottomMain, etPromo, guidelineEnd, guidelineStart, gvShimmer, ivClear, ivClose, ivPromo,
          pvAddressShimmer, slPromo, tvTitle);
    }
    // The id left from the failed lookup is resolved to its resource name for the message;
    // getResourceName itself throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
