/*
 * Binds a flag image and a text view from the country_flag_view layout, which is inflated straight
 * into a required parent. That parent becomes the binding's root. bind then searches under it for
 * ivCountryFlag and then tvCountryFlag, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrorel.core.R;

public final class CountryFlagViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final TextView tvCountryFlag;

  private CountryFlagViewBinding(@NonNull View rootView, @NonNull AppCompatImageView ivCountryFlag, @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryFlagViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked by hand despite the annotation, since Java callers can still pass null. The
    // exception message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent. The
    // parent, not the layout's own root, is therefore what gets bound.
    inflater.inflate(R.layout.country_flag_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CountryFlagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      // There is no cast here, so the root may be any View.
      return new CountryFlagViewBinding(rootView, ivCountryFlag, tvCountryFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
