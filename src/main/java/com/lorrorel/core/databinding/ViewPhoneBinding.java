/*
 * Binds the view_phone layout: a CountryFlagView, an EditText for the contact number, an image
 * view and an asterisk TextView. inflate places the layout's views inside the given parent and
 * binds the parent. bind returns a binding only when all four children are found under the root.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;
import com.lorrorel.core.components.CountryFlagView;

public final class ViewPhoneBinding implements ViewBinding {
  /**
   * For bindings made by inflate this is the caller's parent, so it may hold other children
   * besides the four bound here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CountryFlagView countryFlagView;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final AppCompatImageView ivUseMyNumber;

  @NonNull
  public final TextView tvAsterisk;

  public ViewPhoneBinding(@NonNull View rootView, @NonNull CountryFlagView countryFlagView,
      @NonNull EditText etContactNumber, @NonNull AppCompatImageView ivUseMyNumber,
      @NonNull TextView tvAsterisk) {
    this.rootView = rootView;
    this.countryFlagView = countryFlagView;
    this.etContactNumber = etContactNumber;
    this.ivUseMyNumber = ivUseMyNumber;
    this.tvAsterisk = tvAsterisk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_phone, parent);
    // bind searches everything below parent, so these ids are looked up among views that were
    // already in parent as well as the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static ViewPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.countryFlagView;
      CountryFlagView countryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagView == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      // Lookups stop at the first null. For example, if countryFlagView is found but
      // etContactNumber is not, the remaining two ids are never searched.
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.ivUseMyNumber;
      AppCompatImageView ivUseMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivUseMyNumber == null) {
        break missingId;
      }

      id = R.id.tvAsterisk;
      TextView tvAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk == null) {
        break missingId;
      }

      return new ViewPhoneBinding(rootView, countryFlagView, etContactNumber, ivUseMyNumber,
          tvAsterisk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
