/*
 * Declares the injection entry for DestinationSelectionFragment within the fragment component; the
 * fragment's Hilt base class casts its component to this interface and calls the method to fill
 * the fragment's fields.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DestinationSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DestinationSelectionFragment_GeneratedInjector {
  void injectDestinationSelectionFragment(DestinationSelectionFragment destinationSelectionFragment);
}
