/*
 * Gives typed references to the views of the fragment_address_request layout: two text inputs, a
 * phone input, a confirm button, a progress indicator and several labels and dividers. inflate
 * always ends in bind, which looks up each required child in a fixed order and throws on the first
 * one missing. clRoot is not looked up but taken from the root, so rootView and clRoot refer to
 * the same ConstraintLayout.
 */
package com.lorrorel.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.address.R;
import com.lorrorel.core.components.PhoneView;

public final class FragmentAddressRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clName;

  /**
   * Typed as the core PhoneView, so bind requires the view with this id to be of that class.
   */
  @NonNull
  public final PhoneView clPhone;

  /**
   * Same instance as rootView when created through bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final View dvAmount;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView ivClearFav;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSelectContact;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Stores references without checks; only bind ensures they are non-null and that clRoot equals
   * rootView.
   */
  public FragmentAddressRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout clName,
      @NonNull PhoneView clPhone, @NonNull ConstraintLayout clRoot, @NonNull View divider,
      @NonNull View dvAmount, @NonNull EditText etAddress, @NonNull EditText etName,
      @NonNull AppCompatImageView ivClearFav, @NonNull TextView tvDesc,
      @NonNull TextView tvDetails, @NonNull TextView tvSelectContact,
      @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clRoot = clRoot;
    this.divider = divider;
    this.dvAmount = dvAmount;
    this.etAddress = etAddress;
    this.etName = etName;
    this.ivClearFav = ivClearFav;
    this.tvDesc = tvDesc;
    this.tvDetails = tvDetails;
    this.tvSelectContact = tvSelectContact;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and layout_ attributes on the XML root are ignored for lack of a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so parent still supplies the root's LayoutParams and
    // addView does the attaching; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_address_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddressRequestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break keeps id at the absent view, and the order below decides which is reported. With
    // etName and progressCircular both missing, the message names etName.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clPhone;
      // A view with this id that is not a PhoneView fails with ClassCastException, not with the
      // missing-view message.
      PhoneView clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      // No id is recorded because no lookup happens. This cast runs only once btnConfirm, clName
      // and clPhone were found, and a wrong root type fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dvAmount;
      View dvAmount = ViewBindings.findChildViewById(rootView, id);
      if (dvAmount == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClearFav;
      AppCompatImageView ivClearFav = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFav == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvSelectContact;
      TextView tvSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContact == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      // Checked last, so its absence can be reported only when every earlier view exists.
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // rootView is passed twice, cast once as the root and once more as clRoot.
      return new FragmentAddressRequestBinding((ConstraintLayout) rootView, btnConfirm, clName,
          clPhone, clRoot, divider, dvAmount, etAddress, etName, ivClearFav, tvDesc, tvDetails,
          tvSelectContact, progressCircular);
    }
    // getResourceName converts the saved id into its full resource name for the message; only a
    // break reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
