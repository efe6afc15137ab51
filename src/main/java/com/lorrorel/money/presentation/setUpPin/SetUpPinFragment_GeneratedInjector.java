/*
 * Hilt entry point on the fragment component; Hilt_SetUpPinFragment casts its component to this
 * type to inject itself.
 */
package com.lorrorel.money.presentation.setUpPin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetUpPinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetUpPinFragment_GeneratedInjector {
  void injectSetUpPinFragment(SetUpPinFragment setUpPinFragment);
}
