/*
 * Binds the item_country_code layout's root, a CountryFlagView and a name label into typed fields.
 * Inflation goes through the three-argument inflate and then bind, which checks each required
 * child in declaration order and throws, naming the first one that is missing. The root must be a
 * ConstraintLayout and is also exposed as clMain.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;
import com.lorrorel.core.components.CountryFlagView;

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CountryFlagView countryFlagView;

  @NonNull
  public final TextView tvCountryName;

  public ItemCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CountryFlagView countryFlagView,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.countryFlagView = countryFlagView;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false and the add is done by hand below, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before the lookups: a root of another type gives ClassCastException before any
      // missing view can be reported.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.countryFlagView;
      CountryFlagView countryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagView == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // rootView and clMain end up as the same object, once through this cast and once through the
      // earlier one.
      return new ItemCountryCodeBinding((ConstraintLayout) rootView, clMain, countryFlagView,
          tvCountryName);
    }
    // getResourceName turns the integer id into its resource name for the message; if only
    // tvCountryName is absent, id holds that id here because countryFlagView passed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
