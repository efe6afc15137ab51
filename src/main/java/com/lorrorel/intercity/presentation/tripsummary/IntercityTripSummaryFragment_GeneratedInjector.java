/*
 * Entry point for the fragment component; Hilt_IntercityTripSummaryFragment.inject() casts the
 * component to this type to inject the fragment.
 */
package com.lorrorel.intercity.presentation.tripsummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntercityTripSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface IntercityTripSummaryFragment_GeneratedInjector {
  // Fills all injectable fields of the given fragment in one call.
  void injectIntercityTripSummaryFragment(IntercityTripSummaryFragment intercityTripSummaryFragment);
}
