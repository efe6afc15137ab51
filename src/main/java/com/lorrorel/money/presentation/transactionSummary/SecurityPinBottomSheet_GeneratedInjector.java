/*
 * Declares the fragment-component entry point that Hilt_SecurityPinBottomSheet.inject() casts its
 * component to, and calls once, in order to inject the bottom sheet.
 */
package com.lorrorel.money.presentation.transactionSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityPinBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityPinBottomSheet_GeneratedInjector {
  void injectSecurityPinBottomSheet(SecurityPinBottomSheet securityPinBottomSheet);
}
