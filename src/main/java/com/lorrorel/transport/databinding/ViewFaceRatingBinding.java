/*
 * Binds the five image buttons of the view_face_rating layout to typed final fields. The layout is
 * inflated directly into a required parent, which then acts as the root. bind looks up each button
 * by id and fails with a NullPointerException naming the first button it cannot find.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class ViewFaceRatingBinding implements ViewBinding {
  /**
   * When built through inflate this is the parent passed in, not a view from the layout.
   */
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

  public ViewFaceRatingBinding(@NonNull View rootView, @NonNull AppCompatImageButton ivRateFive,
      @NonNull AppCompatImageButton ivRateFour, @NonNull AppCompatImageButton ivRateOne,
      @NonNull AppCompatImageButton ivRateThree, @NonNull AppCompatImageButton ivRateTwo) {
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

  /**
   * The two-argument inflate attaches the layout's content to parent, and parent is then bound. As
   * a result the buttons are found among parent's descendants.
   */
  @NonNull
  public static ViewFaceRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_face_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFaceRatingBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it names the missing button.
    int id;
    // Lookups run five, four, one, three, two, following field order rather than rating order.
    // With both ivRateOne and ivRateTwo missing, the error names ivRateOne.
    missingId: {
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

      // Reached only when all five buttons were found.
      return new ViewFaceRatingBinding(rootView, ivRateFive, ivRateFour, ivRateOne, ivRateThree,
          ivRateTwo);
    }
    // getResourceName returns the full package:id/name form that is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
