/*
 * Declares the entry point the fragment component implements, letting the Hilt base class cast
 * that component and inject TripBookingFragment's fields.
 */
package com.lorrorel.intercity.presentation.tripbooking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripBookingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TripBookingFragment_GeneratedInjector {
  void injectTripBookingFragment(TripBookingFragment tripBookingFragment);
}
