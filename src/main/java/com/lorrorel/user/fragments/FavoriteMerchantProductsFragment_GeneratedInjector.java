/*
 * Declares the Hilt entry point for the favorite merchant products fragment.
 * Hilt_FavoriteMerchantProductsFragment casts its fragment component to this interface and calls
 * the single method to fill that fragment's fields.
 */
package com.lorrorel.user.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavoriteMerchantProductsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FavoriteMerchantProductsFragment_GeneratedInjector {
  void injectFavoriteMerchantProductsFragment(
      FavoriteMerchantProductsFragment favoriteMerchantProductsFragment);
}
