/*
 * Declares the entry point, installed in the activity component, through which Hilt fills the
 * injectable fields of a TransportAddressSelectionActivity; the component supplies the body of
 * injectTransportAddressSelectionActivity.
 */
package com.lorrorel.transport.selectAddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TransportAddressSelectionActivity.class
)
public interface TransportAddressSelectionActivity_GeneratedInjector {
  void injectTransportAddressSelectionActivity(
      TransportAddressSelectionActivity transportAddressSelectionActivity);
}
