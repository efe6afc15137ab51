/*
 * Entry point installed in the fragment component for NearbyMerchantPayFragment; the component
 * implements it, so a fragment can cast its component to this type and call the single method to
 * fill its fields.
 */
package com.lorrorel.money.presentation.merchantPayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbyMerchantPayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearbyMerchantPayFragment_GeneratedInjector {
  void injectNearbyMerchantPayFragment(NearbyMerchantPayFragment nearbyMerchantPayFragment);
}
