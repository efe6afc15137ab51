/*
 * Declares the Hilt entry point in the fragment component. Hilt_ChangePinFragment.inject casts its
 * component to this interface to set the fragment's fields.
 */
package com.lorrorel.user.home.changePin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangePinFragment.class
)
public interface ChangePinFragment_GeneratedInjector {
  void injectChangePinFragment(ChangePinFragment changePinFragment);
}
