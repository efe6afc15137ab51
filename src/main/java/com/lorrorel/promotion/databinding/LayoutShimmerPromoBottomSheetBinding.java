/*
 * Gives typed access to the views of the shimmer promo bottom-sheet layout. Both inflate overloads
 * build the view tree from R.layout.layout_shimmer_promo_bottom_sheet and pass its root to bind.
 * bind resolves each child by id and returns a binding that holds them, or throws if one is
 * absent.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.promotion.R;

public final class LayoutShimmerPromoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dv3;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final MaterialButton shimmerBtn;

  public LayoutShimmerPromoBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull View dv3,
      @NonNull LinearLayout llShimmer, @NonNull MaterialButton shimmerBtn) {
    this.rootView = rootView;
    this.dv3 = dv3;
    this.llShimmer = llShimmer;
    this.shimmerBtn = shimmerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerPromoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerPromoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params and attaching
    // is done below. When attachToParent is true, parent must be non-null or the addView call
    // throws.
    View root = inflater.inflate(R.layout.layout_shimmer_promo_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerPromoBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dv3;
      View dv3 = ViewBindings.findChildViewById(rootView, id);
      if (dv3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException before the
      // button is looked up.
      LinearLayout llShimmer = (LinearLayout) rootView;

      id = R.id.shimmerBtn;
      MaterialButton shimmerBtn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBtn == null) {
        break missingId;
      }

      return new LayoutShimmerPromoBottomSheetBinding((LinearLayout) rootView, dv3, llShimmer,
          shimmerBtn);
    }
    // id still holds the last id tried, so if both dv3 and shimmerBtn are absent, only dv3 is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
