/*
 * Entry point that the fragment-scoped component exposes. Hilt_WaitingChampionTripFragment casts
 * the component to this type and calls the method below to fill the fragment.
 */
package com.lorrorel.transport.onGoingTrip.waiting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaitingChampionTripFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaitingChampionTripFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, guarded by the injected flag in the base class.
   */
  void injectWaitingChampionTripFragment(WaitingChampionTripFragment waitingChampionTripFragment);
}
