/*
 * Declares the entry point that the fragment component is installed with, so casting that
 * component to this interface lets the Hilt base class inject IntercityAddressSelectionFragment.
 */
package com.lorrorel.intercity.presentation.tripbooking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntercityAddressSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntercityAddressSelectionFragment_GeneratedInjector {
  void injectIntercityAddressSelectionFragment(
      IntercityAddressSelectionFragment intercityAddressSelectionFragment);
}
