/*
 * Binds the dialog_full_pop_up layout to final references for a card view and a picture. inflate
 * creates the tree and passes it to bind, which requires both children and throws if either is
 * absent.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.R;

public final class DialogFullPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final AppCompatImageView ivPicture;

  private DialogFullPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvBack, @NonNull AppCompatImageView ivPicture) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root. Attaching, when
    // asked, is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_full_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullPopUpBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups, cvBack then ivPicture. A null at either breaks out with id naming
    // that view, so a tree missing both reports cvBack.
    missingId: {
      id = R.id.cvBack;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root is cast, not searched: it must itself be a ConstraintLayout, while cvBack and
      // ivPicture are found among its descendants.
      return new DialogFullPopUpBinding((ConstraintLayout) rootView, cvBack, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
