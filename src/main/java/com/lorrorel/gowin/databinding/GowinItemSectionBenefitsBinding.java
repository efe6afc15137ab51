/*
 * Binds the gowin_item_section_benefits layout. Its MaterialCardView root must contain a
 * ConstraintLayout clSectionBenefits, an image, a RecyclerView and three text views. The inflate
 * overloads build the tree and pass its root to bind, which checks the six child ids in field
 * order and throws a NullPointerException naming the first one absent. On success the holder
 * exposes every view; the RecyclerView is only referenced here, and no adapter or layout manager
 * is set.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.gowin.R;

public final class GowinItemSectionBenefitsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Found by id below the card, unlike the bindings whose inner ConstraintLayout is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clSectionBenefits;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RecyclerView rcvBenefits;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  public GowinItemSectionBenefitsBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clSectionBenefits, @NonNull AppCompatImageView ivImage,
      @NonNull RecyclerView rcvBenefits, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.clSectionBenefits = clSectionBenefits;
    this.ivImage = ivImage;
    this.rcvBenefits = rcvBenefits;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GowinItemSectionBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GowinItemSectionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below. This way bind
    // always receives the inflated root rather than the parent the inflater would return on
    // attach.
    View root = inflater.inflate(R.layout.gowin_item_section_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GowinItemSectionBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clSectionBenefits;
      ConstraintLayout clSectionBenefits = ViewBindings.findChildViewById(rootView, id);
      if (clSectionBenefits == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rcvBenefits;
      RecyclerView rcvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rcvBenefits == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The card cast happens only after all six lookups succeed, so a wrong root type shows up as
      // a ClassCastException only when every child exists.
      return new GowinItemSectionBenefitsBinding((MaterialCardView) rootView, clSectionBenefits,
          ivImage, rcvBenefits, tvStatus, tvTitle, tvViewAll);
    }
    // The message carries the resource name of the id held when the block was left; for example,
    // it names the tvStatus entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
