/*
 * Binds the item_product_rayon layout, whose root is a MaterialCardView. inflate builds the tree
 * and passes it to bind. bind reuses the root as cdMain and finds two image views, a
 * ConstraintLayout and two text views by id. Every returned binding has all seven references set,
 * with rootView and cdMain being the same card.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.user.R;

public final class ItemProductRayonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * This is an alias of rootView: bind passes the cast root for both fields.
   */
  @NonNull
  public final MaterialCardView cdMain;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * bind assigns the looked-up view to a ConstraintLayout variable, so the view with this id must
   * be a ConstraintLayout, or a ClassCastException is thrown instead of the missing-view message.
   */
  @NonNull
  public final ConstraintLayout llCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  public ItemProductRayonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cdMain, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivImage, @NonNull ConstraintLayout llCategory,
      @NonNull TextView tvCategory, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.cdMain = cdMain;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.llCategory = llCategory;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRayonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. With attachToParent true, the root is
   * added through addView afterwards, so a null parent fails there.
   */
  @NonNull
  public static ItemProductRayonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_rayon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRayonBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The card root is cast before any lookup, so a wrong root type fails immediately with
    // ClassCastException. The five children are then required in order: ivArrow, ivImage,
    // llCategory, tvCategory, tvDesc.
    missingId: {
      MaterialCardView cdMain = (MaterialCardView) rootView;

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCategory;
      ConstraintLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemProductRayonBinding((MaterialCardView) rootView, cdMain, ivArrow, ivImage,
          llCategory, tvCategory, tvDesc);
    }
    // Only a break reaches here. id then holds the first missing child, and getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
