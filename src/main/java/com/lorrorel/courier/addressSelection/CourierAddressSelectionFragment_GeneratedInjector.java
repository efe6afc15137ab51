/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_CourierAddressSelectionFragment.inject() casts its component to so it can fill the
 * fragment's fields.
 */
package com.lorrorel.courier.addressSelection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourierAddressSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourierAddressSelectionFragment_GeneratedInjector {
  void injectCourierAddressSelectionFragment(CourierAddressSelectionFragment courierAddressSelectionFragment);
}
