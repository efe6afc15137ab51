/*
 * Inflates the address loading layout's contents into a given parent and binds a Material
 * CircularProgressIndicator and a TextView found under it. The parent becomes the binding's root,
 * so getRoot returns the container that was passed in; this class offers no detached form of
 * inflate.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrorel.core.R;

public final class ViewAddressLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircularProgressIndicator pvAddress;

  @NonNull
  public final TextView tvAddress;

  public ViewAddressLoadingBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator pvAddress, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.pvAddress = pvAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_address_loading, parent);
    // bind receives the parent rather than a freshly inflated view, so the lookups run over
    // everything the parent contains.
    return bind(parent);
  }

  @NonNull
  public static ViewAddressLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // pvAddress is checked before tvAddress; with both absent, the error names pvAddress.
    missingId: {
      id = R.id.pvAddress;
      CircularProgressIndicator pvAddress = ViewBindings.findChildViewById(rootView, id);
      if (pvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ViewAddressLoadingBinding(rootView, pvAddress, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
