/*
 * Declares the entry point through which the fragment-scoped Hilt component injects a
 * DestinationSearchFragment. The fragment's base class casts its component to this interface and
 * calls its one method.
 */
package com.lorrorel.intercity.presentation.citysearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DestinationSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DestinationSearchFragment_GeneratedInjector {
  void injectDestinationSearchFragment(DestinationSearchFragment destinationSearchFragment);
}
