/*
 * Entry point installed in the fragment component. Hilt_TripShimmerFragment.inject casts its
 * generated component to this type and calls the method once per fragment instance.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripShimmerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TripShimmerFragment_GeneratedInjector {
  void injectTripShimmerFragment(TripShimmerFragment tripShimmerFragment);
}
