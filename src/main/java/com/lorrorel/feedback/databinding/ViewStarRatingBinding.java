/*
 * Binds view_star_rating: five AppCompatImageButton instances inflated straight into a
 * caller-supplied parent, which becomes rootView. inflate refuses a null parent, attaches the
 * layout's children to it and then binds it. bind can also wrap a container that is already
 * populated. Each button is looked up by its own ID, so callers get the five stars as separate
 * fields rather than as a list.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

public final class ViewStarRatingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageButton ivRateFive;

  @NonNull
  public final AppCompatImageButton ivRateFour;

  @NonNull
  public final AppCompatImageButton ivRateOne;

  @NonNull
  public final AppCompatImageButton ivRateThree;

  @NonNull
  public final AppCompatImageButton ivRateTwo;

  /**
   * The parameters follow alphabetical name order (Five, Four, One, Three, Two), not the star's
   * value, and bind passes them in that same order. Swapping two arguments of the same type would
   * still compile but would mislabel the buttons.
   */
  public ViewStarRatingBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton ivRateFive, @NonNull AppCompatImageButton ivRateFour,
      @NonNull AppCompatImageButton ivRateOne, @NonNull AppCompatImageButton ivRateThree,
      @NonNull AppCompatImageButton ivRateTwo) {
    this.rootView = rootView;
    this.ivRateFive = ivRateFive;
    this.ivRateFour = ivRateFour;
    this.ivRateOne = ivRateOne;
    this.ivRateThree = ivRateThree;
    this.ivRateTwo = ivRateTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent". Inflating without a parent would
    // leave the buttons detached, and bind would find nothing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_star_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStarRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups also run in alphabetical order. For example, if ivRateTwo and ivRateFour are
      // both missing, the error names ivRateFour, since it is checked second and ivRateTwo last.
      id = R.id.ivRateFive;
      AppCompatImageButton ivRateFive = ViewBindings.findChildViewById(rootView, id);
      if (ivRateFive == null) {
        break missingId;
      }

      id = R.id.ivRateFour;
      AppCompatImageButton ivRateFour = ViewBindings.findChildViewById(rootView, id);
      if (ivRateFour == null) {
        break missingId;
      }

      id = R.id.ivRateOne;
      AppCompatImageButton ivRateOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRateOne == null) {
        break missingId;
      }

      id = R.id.ivRateThree;
      AppCompatImageButton ivRateThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRateThree == null) {
        break missingId;
      }

      id = R.id.ivRateTwo;
      AppCompatImageButton ivRateTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRateTwo == null) {
        break missingId;
      }

      return new ViewStarRatingBinding(rootView, ivRateFive, ivRateFour, ivRateOne, ivRateThree,
          ivRateTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
