/*
 * Gives typed, final access to the views of the delivery address section layout, so callers avoid
 * repeated id lookups. inflate places the layout's views directly into the parent the caller
 * passes in, then hands that same parent to bind. The binding's root is therefore the caller's
 * container, not a newly created view. bind resolves each required child id in a fixed order and
 * either builds the binding with all ten views or throws on the first one it cannot find.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;
import androidx.appcompat.widget.AppCompatImageView;

public final class DeliveryAddressSectionViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnChangeAddress;

  @NonNull
  public final AppCompatEditText etNote;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDeliveryAddress;

  @NonNull
  public final AppCompatTextView tvDeliveryAddressError;

  @NonNull
  public final AppCompatTextView tvDeliveryAddressSub;

  @NonNull
  public final AppCompatTextView tvDeliveryAddressTitle;

  @NonNull
  public final AppCompatImageView btnWheel;

  public DeliveryAddressSectionViewBinding(@NonNull View rootView,
      @NonNull MaterialButton btnChangeAddress, @NonNull AppCompatEditText etNote,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDeliveryAddress,
      @NonNull AppCompatTextView tvDeliveryAddressError,
      @NonNull AppCompatTextView tvDeliveryAddressSub,
      @NonNull AppCompatTextView tvDeliveryAddressTitle, @NonNull AppCompatImageView btnWheel) {
    this.rootView = rootView;
    this.btnChangeAddress = btnChangeAddress;
    this.etNote = etNote;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvCount = tvCount;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressError = tvDeliveryAddressError;
    this.tvDeliveryAddressSub = tvDeliveryAddressSub;
    this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
    this.btnWheel = btnWheel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is checked explicitly despite the annotation, because the two-argument
   * LayoutInflater.inflate attaches the inflated views to it and the returned binding's getRoot is
   * that same parent object.
   */
  @NonNull
  public static DeliveryAddressSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.delivery_address_section_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliveryAddressSectionViewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, when a lookup returns null and control breaks
    // out of the labeled block, it still holds the id that was missing.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error below;
    // the method returns only when all ten lookups succeed.
    missingId: {
      id = R.id.btnChangeAddress;
      MaterialButton btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.etNote;
      AppCompatEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      AppCompatTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressError;
      AppCompatTextView tvDeliveryAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressError == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressSub;
      AppCompatTextView tvDeliveryAddressSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressSub == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressTitle;
      AppCompatTextView tvDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.btnWheel;
      AppCompatImageView btnWheel = ViewBindings.findChildViewById(rootView, id);
      if (btnWheel == null) {
        break missingId;
      }

      return new DeliveryAddressSectionViewBinding(rootView, btnChangeAddress, etNote,
          guidelineEnd, guidelineStart, tvCount, tvDeliveryAddress, tvDeliveryAddressError,
          tvDeliveryAddressSub, tvDeliveryAddressTitle, btnWheel);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing
    // btnWheel, for example, is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
