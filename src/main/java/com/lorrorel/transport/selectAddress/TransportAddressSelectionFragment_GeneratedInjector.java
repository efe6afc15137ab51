/*
 * Declares the entry point, installed in the fragment component, through which Hilt fills the
 * injectable fields of a TransportAddressSelectionFragment; the component supplies the body of
 * injectTransportAddressSelectionFragment.
 */
package com.lorrorel.transport.selectAddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TransportAddressSelectionFragment.class
)
public interface TransportAddressSelectionFragment_GeneratedInjector {
  void injectTransportAddressSelectionFragment(
      TransportAddressSelectionFragment transportAddressSelectionFragment);
}
