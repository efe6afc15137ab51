/*
 * Wraps a promo list section layout in typed fields. The layout holds a divider, a title image, a
 * RecyclerView of codes, and title and subtitle text views. inflate builds it from
 * R.layout.layout_promo_list_section, attaches it if asked, and passes the root to bind. bind
 * finds the five children by ID in a fixed order and stores them with the root in a new instance.
 * The first missing ID is named in a NullPointerException. A root that is not a ConstraintLayout
 * fails the final cast.
 */
package com.lorrorel.promotion.databinding;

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

import com.lorrorel.promotion.R;

public final class LayoutPromoListSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The lookup is generic, so a view under this ID that is not an AppCompatImageView throws
   * ClassCastException at the assignment instead of the missing-ID error.
   */
  @NonNull
  public final AppCompatImageView ivPromoTitle;

  @NonNull
  public final RecyclerView rcvPromoCodes;

  @NonNull
  public final TextView tvPromoSubTitle;

  @NonNull
  public final TextView tvPromoTitle;

  public LayoutPromoListSectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivPromoTitle, @NonNull RecyclerView rcvPromoCodes,
      @NonNull TextView tvPromoSubTitle, @NonNull TextView tvPromoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPromoTitle = ivPromoTitle;
    this.rcvPromoCodes = rcvPromoCodes;
    this.tvPromoSubTitle = tvPromoSubTitle;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while the false argument keeps the
    // returned view as the layout root. Attachment waits for the flag below, which then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_promo_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoListSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups, so whichever one breaks leaves its own ID
    // for the message. For example, if divider and ivPromoTitle are found but rcvPromoCodes is
    // not, the error names rcvPromoCodes. Views later in the order are not checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPromoTitle;
      AppCompatImageView ivPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoTitle == null) {
        break missingId;
      }

      id = R.id.rcvPromoCodes;
      RecyclerView rcvPromoCodes = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromoCodes == null) {
        break missingId;
      }

      id = R.id.tvPromoSubTitle;
      TextView tvPromoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast of the root is the last step
      // that can fail.
      return new LayoutPromoListSectionBinding((ConstraintLayout) rootView, divider, ivPromoTitle,
          rcvPromoCodes, tvPromoSubTitle, tvPromoTitle);
    }
    // getResourceName converts the failed numeric ID back into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
