/*
 * Holds typed references to the views of the layout_intercity_multiple_address layout, which
 * groups an address RecyclerView, a round-trip switch with its labels, title texts, a
 * LoadingButton and a ShimmerShapeView under one root ConstraintLayout. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind also accepts a root inflated elsewhere.
 * bind looks up twelve child views by id and takes clMain from the root itself, then builds the
 * instance. If any lookup comes back null it throws a NullPointerException naming that view's
 * resource id.
 */
package com.lorrorel.intercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.intercity.R;

public final class LayoutIntercityMultipleAddressBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final LoadingButton btnConfirm;

  @NonNull public final ConstraintLayout clActivateRoundTrip;

  @NonNull public final ConstraintLayout clData;

  /**
   * The same object as rootView; bind casts the root into it instead of searching the children.
   */
  @NonNull public final ConstraintLayout clMain;

  @NonNull public final ConstraintLayout clTopDetails;

  @NonNull public final View dividerPin;

  @NonNull public final RecyclerView rcvAddress;

  @NonNull public final SwitchCompat scRoundTrip;

  @NonNull public final TextView tvActiveRoundTrip;

  @NonNull public final TextView tvSignRoundTrip;

  @NonNull public final AppCompatTextView tvSubtitle;

  @NonNull public final AppCompatTextView tvTitle;

  /**
   * A ShimmerShapeView, looked up under the id view.
   */
  @NonNull public final ShimmerShapeView view;

  /**
   * Takes the views as given and checks nothing, so passing clMain different from rootView is
   * possible here though bind never does it.
   */
  public LayoutIntercityMultipleAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clActivateRoundTrip,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clTopDetails, @NonNull View dividerPin,
      @NonNull RecyclerView rcvAddress, @NonNull SwitchCompat scRoundTrip,
      @NonNull TextView tvActiveRoundTrip, @NonNull TextView tvSignRoundTrip,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
      @NonNull ShimmerShapeView view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clActivateRoundTrip = clActivateRoundTrip;
    this.clData = clData;
    this.clMain = clMain;
    this.clTopDetails = clTopDetails;
    this.dividerPin = dividerPin;
    this.rcvAddress = rcvAddress;
    this.scRoundTrip = scRoundTrip;
    this.tvActiveRoundTrip = tvActiveRoundTrip;
    this.tvSignRoundTrip = tvSignRoundTrip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntercityMultipleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntercityMultipleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; a non-null parent only supplies layout parameters for the
    // root, and any attaching happens next.
    View root = inflater.inflate(R.layout.layout_intercity_multiple_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntercityMultipleAddressBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the id being sought, and a null result breaks out of this
    // labeled block, so the code after it always reports the first missing view in this order.
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clActivateRoundTrip;
      ConstraintLayout clActivateRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (clActivateRoundTrip == null) {
        break missingId;
      }

      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      // The root cast sits after the btnConfirm, clActivateRoundTrip and clData lookups: a missing
      // one of those three is reported even for a root of the wrong type, while a wrong root type
      // throws ClassCastException before any later missing id is found.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clTopDetails;
      ConstraintLayout clTopDetails = ViewBindings.findChildViewById(rootView, id);
      if (clTopDetails == null) {
        break missingId;
      }

      id = R.id.dividerPin;
      View dividerPin = ViewBindings.findChildViewById(rootView, id);
      if (dividerPin == null) {
        break missingId;
      }

      id = R.id.rcvAddress;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.scRoundTrip;
      SwitchCompat scRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (scRoundTrip == null) {
        break missingId;
      }

      id = R.id.tvActiveRoundTrip;
      TextView tvActiveRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveRoundTrip == null) {
        break missingId;
      }

      id = R.id.tvSignRoundTrip;
      TextView tvSignRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRoundTrip == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // The last lookup; its result is cast to ShimmerShapeView on assignment, so a view with this
      // id of another class throws ClassCastException.
      ShimmerShapeView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and clMain are passed the same view, cast once more here.
      return new LayoutIntercityMultipleAddressBinding((ConstraintLayout) rootView, btnConfirm,
          clActivateRoundTrip, clData, clMain, clTopDetails, dividerPin, rcvAddress, scRoundTrip,
          tvActiveRoundTrip, tvSignRoundTrip, tvSubtitle, tvTitle, view);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
