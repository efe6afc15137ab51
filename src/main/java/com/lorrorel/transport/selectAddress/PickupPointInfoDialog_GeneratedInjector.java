/*
 * Entry point on the fragment-scoped component. Hilt_PickupPointInfoDialog casts its component to
 * this type and calls the method below to fill the dialog.
 */
package com.lorrorel.transport.selectAddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickupPointInfoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PickupPointInfoDialog_GeneratedInjector {
  /**
   * Invoked at most once per dialog instance, because of the injected flag.
   */
  void injectPickupPointInfoDialog(PickupPointInfoDialog pickupPointInfoDialog);
}
