/*
 * Maps the vehicle-details layout onto typed, final fields so callers can use its children
 * directly. inflate builds the view tree from the layout resource and passes the root to bind;
 * bind can also be called on a root that is already inflated. bind resolves sixteen child ids one
 * by one and also uses the root itself as clVehicleDetails, so the root must be a
 * ConstraintLayout. The first child it cannot find stops the bind with an exception naming that
 * id. The binding keeps no state beyond these view references.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.transport.R;

public final class LayoutVehicleDetailsBinding implements ViewBinding {
  /**
   * When built through bind, this and clVehicleDetails refer to the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind uses the result of this id's lookup as a LinearLayout, so the layout's view with this id
   * must be one.
   */
  @NonNull
  public final LinearLayout clPromotion;

  @NonNull
  public final ConstraintLayout clTopDetails;

  @NonNull
  public final ConstraintLayout clUserProfile;

  @NonNull
  public final ConstraintLayout clVehicleDetails;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ShapeableImageView ivUserImage;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RecyclerView rcvVehicle;

  @NonNull
  public final AppCompatTextView tvGowinDescription;

  @NonNull
  public final TextView tvOrderFor;

  @NonNull
  public final AppCompatTextView tvPromoDescription;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * bind requires this id's view to be a ShimmerShapeView; a view of another class fails with
   * ClassCastException.
   */
  @NonNull
  public final ShimmerShapeView tvSwipe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserType;

  /**
   * Assigns the arguments as given, with no null checks; bind is the path that verifies each view
   * exists before calling this.
   */
  public LayoutVehicleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clPromotion, @NonNull ConstraintLayout clTopDetails,
      @NonNull ConstraintLayout clUserProfile, @NonNull ConstraintLayout clVehicleDetails,
      @NonNull ImageView ivDropDown, @NonNull AppCompatImageView ivEmpty,
      @NonNull ShapeableImageView ivUserImage, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayout loading, @NonNull RecyclerView rcvVehicle,
      @NonNull AppCompatTextView tvGowinDescription, @NonNull TextView tvOrderFor,
      @NonNull AppCompatTextView tvPromoDescription, @NonNull TextView tvSubTitle,
      @NonNull ShimmerShapeView tvSwipe, @NonNull TextView tvTitle, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.clPromotion = clPromotion;
    this.clTopDetails = clTopDetails;
    this.clUserProfile = clUserProfile;
    this.clVehicleDetails = clVehicleDetails;
    this.ivDropDown = ivDropDown;
    this.ivEmpty = ivEmpty;
    this.ivUserImage = ivUserImage;
    this.layoutError = layoutError;
    this.loading = loading;
    this.rcvVehicle = rcvVehicle;
    this.tvGowinDescription = tvGowinDescription;
    this.tvOrderFor = tvOrderFor;
    this.tvPromoDescription = tvPromoDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvSwipe = tvSwipe;
    this.tvTitle = tvTitle;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static LayoutVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while false for attachToRoot keeps the
    // return value the layout's root; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_vehicle_details, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root remains added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleDetailsBinding bind(@NonNull View rootView) {
    // Still holds the failing id once a lookup breaks out of the block below.
    int id;
    // Every successful path returns inside this labeled block; control reaches the code after it
    // only when some lookup returned null.
    missingId: {
      id = R.id.clPromotion;
      // Lookups run in a fixed order, and the first null breaks out, so the error reports only the
      // earliest missing id.
      LinearLayout clPromotion = ViewBindings.findChildViewById(rootView, id);
      if (clPromotion == null) {
        break missingId;
      }

      id = R.id.clTopDetails;
      ConstraintLayout clTopDetails = ViewBindings.findChildViewById(rootView, id);
      if (clTopDetails == null) {
        break missingId;
      }

      id = R.id.clUserProfile;
      ConstraintLayout clUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (clUserProfile == null) {
        break missingId;
      }

      // No lookup: the root is reused here, so a non-ConstraintLayout root throws
      // ClassCastException after the first three children are found and before ivDropDown is
      // checked.
      ConstraintLayout clVehicleDetails = (ConstraintLayout) rootView;

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rcvVehicle;
      RecyclerView rcvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rcvVehicle == null) {
        break missingId;
      }

      id = R.id.tvGowinDescription;
      AppCompatTextView tvGowinDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinDescription == null) {
        break missingId;
      }

      id = R.id.tvOrderFor;
      TextView tvOrderFor = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFor == null) {
        break missingId;
      }

      id = R.id.tvPromoDescription;
      AppCompatTextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSwipe;
      // The looked-up view is used as a ShimmerShapeView; a different class under this id fails
      // with a cast error rather than the missing-id message.
      ShimmerShapeView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeeded.
      return new LayoutVehicleDetailsBinding((ConstraintLayout) rootView, clPromotion, clTopDetails,
          clUserProfile, clVehicleDetails, ivDropDown, ivEmpty, ivUserImage, layoutError, loading,
          rcvVehicle, tvGowinDescription, tvOrderFor, tvPromoDescription, tvSubTitle, tvSwipe,
          tvTitle, tvUserType);
    }
    // Example: if tvOrderFor is absent, id equals R.id.tvOrderFor here and getResourceName returns
    // its full "package:id/tvOrderFor" style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
