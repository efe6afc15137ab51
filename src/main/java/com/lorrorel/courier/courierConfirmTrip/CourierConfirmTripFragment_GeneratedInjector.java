/*
 * Entry point the fragment component exposes for CourierConfirmTripFragment: casting that
 * component to this type and calling its one method fills the fragment's injected fields.
 */
package com.lorrorel.courier.courierConfirmTrip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourierConfirmTripFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourierConfirmTripFragment_GeneratedInjector {
  void injectCourierConfirmTripFragment(CourierConfirmTripFragment courierConfirmTripFragment);
}
