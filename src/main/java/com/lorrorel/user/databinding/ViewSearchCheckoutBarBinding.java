/*
 * Binds the search-and-checkout bar layout, whose views are inflated directly into a
 * caller-supplied parent. bind then treats that parent as the root. It looks up the cart button,
 * search view and search icon in that order, and throws at the first one missing. Otherwise it
 * keeps the root as given together with the three found children.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.SearchView;
import com.lorrorel.user.R;
import com.lorrorel.user.components.CartButtonView;

public final class ViewSearchCheckoutBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CartButtonView btnCheckout;

  @NonNull
  public final SearchView cvSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  public ViewSearchCheckoutBarBinding(@NonNull View rootView, @NonNull CartButtonView btnCheckout,
      @NonNull SearchView cvSearch, @NonNull AppCompatImageView ivSearch) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.cvSearch = cvSearch;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchCheckoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // The check runs before inflating, because without a parent the views would have nowhere to
      // be attached and bind would have no root to search.
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the lookups in bind succeed only
    // if the layout's ids now sit under parent.
    inflater.inflate(R.layout.view_search_checkout_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchCheckoutBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCheckout;
      CartButtonView btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      SearchView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any container type works as the root
      // as long as the three ids are found under it.
      return new ViewSearchCheckoutBarBinding(rootView, btnCheckout, cvSearch, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
