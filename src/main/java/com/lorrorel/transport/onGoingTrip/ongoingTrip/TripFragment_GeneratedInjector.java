/*
 * Entry point on the fragment component that Hilt_TripFragment.inject casts to and calls, once per
 * fragment, to fill TripFragment's injected fields.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TripFragment_GeneratedInjector {
  void injectTripFragment(TripFragment tripFragment);
}
