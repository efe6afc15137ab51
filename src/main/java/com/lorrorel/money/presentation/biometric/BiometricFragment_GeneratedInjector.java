/*
 * Declares the Hilt entry point that a fragment component implements, so that BiometricFragment's
 * members can be injected from that component.
 */
package com.lorrorel.money.presentation.biometric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BiometricFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BiometricFragment_GeneratedInjector {
  void injectBiometricFragment(BiometricFragment biometricFragment);
}
