/*
 * Binds the card-management layout, rooted at a ConstraintLayout. It exposes the card list,
 * add-card tile, empty and retry-error layouts, confirm button, toolbar and guidelines as final
 * fields. inflate builds the view tree and passes its root to bind. bind resolves eleven child
 * views in declaration order and stops at the first absent one, throwing with that view's resource
 * name. clMain and rootView refer to one object.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.payment.R;

public final class ActivityCardManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  /**
   * Not looked up: bind stores the root view here, so the root must be a ConstraintLayout for the
   * cast to pass.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvAddCard;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAddCard;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvCards;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMyCards;

  public ActivityCardManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clMain,
      @NonNull CardView cvAddCard, @NonNull EmptyLayout emptyLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivAddCard,
      @NonNull AppCompatImageView ivCard, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvCards, @NonNull Toolbar toolbar, @NonNull TextView tvMyCards) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clMain = clMain;
    this.cvAddCard = cvAddCard;
    this.emptyLayout = emptyLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAddCard = ivAddCard;
    this.ivCard = ivCard;
    this.layoutError = layoutError;
    this.rcvCards = rcvCards;
    this.toolbar = toolbar;
    this.tvMyCards = tvMyCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so no addView call is made and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to LayoutInflater whatever attachToParent is, so the returned View is always
    // the layout's own root, and bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_card_management, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation; with a null parent this dereference throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardManagementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error.
    int id;
    // The labeled block lets one error path serve all eleven lookups. Control leaves it only by
    // break, since the block otherwise ends in a return.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById walks the descendants of rootView. If a view with this ID exists but has
      // a different class, the generic assignment throws ClassCastException instead of taking the
      // break.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Unchecked cast of the root: a root of any other type throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.cvAddCard;
      CardView cvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAddCard == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      id = R.id.ivAddCard;
      AppCompatImageView ivAddCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCard == null) {
        break missingId;
      }

      id = R.id.ivCard;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvCards;
      RecyclerView rcvCards = ViewBindings.findChildViewById(rootView, id);
      if (rcvCards == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMyCards;
      TextView tvMyCards = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCards == null) {
        break missingId;
      }

      // All eleven lookups found their views. The root is cast again for the rootView parameter,
      // so rootView and clMain end up identical.
      return new ActivityCardManagementBinding((ConstraintLayout) rootView, btnConfirm, clMain,
          cvAddCard, emptyLayout, guidelineEnd, guidelineStart, ivAddCard, ivCard, layoutError,
          rcvCards, toolbar, tvMyCards);
    }
    // Example: a layout without rcvCards leaves id at R.id.rcvCards, so the exception message ends
    // with that ID's resource name, and toolbar and tvMyCards are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
