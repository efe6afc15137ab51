/*
 * Wraps a section layout holding a title, a divider and a RecyclerView in typed fields. inflate
 * builds it from R.layout.layout_promo_code_section_rcv, attaches it if asked, and passes the root
 * to bind. bind finds the three children by ID and stores them with the root. The first one it
 * cannot find is named in a NullPointerException.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.promotion.R;

public final class LayoutPromoCodeSectionRcvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * bind only locates this RecyclerView. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final TextView tvPromoTitle;

  public LayoutPromoCodeSectionRcvBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView rcvSections, @NonNull TextView tvPromoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rcvSections = rcvSections;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoCodeSectionRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoCodeSectionRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true attachToParent requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_promo_code_section_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoCodeSectionRcvBinding bind(@NonNull View rootView) {
    int id;
    // The order is divider, rcvSections, tvPromoTitle, and id is set before each lookup. A layout
    // missing both rcvSections and tvPromoTitle is reported as missing rcvSections.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rcvSections;
      RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
      if (rcvSections == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all three children were found.
      return new LayoutPromoCodeSectionRcvBinding((ConstraintLayout) rootView, divider, rcvSections,
          tvPromoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
