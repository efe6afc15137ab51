/*
 * Entry point installed in the FragmentComponent. Hilt_KioskAddressSelectionFragment casts its
 * component to this type and calls the method to inject the fragment's fields.
 */
package com.lorrorel.money.presentation.kiosk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KioskAddressSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KioskAddressSelectionFragment_GeneratedInjector {
  void injectKioskAddressSelectionFragment(KioskAddressSelectionFragment kioskAddressSelectionFragment);
}
