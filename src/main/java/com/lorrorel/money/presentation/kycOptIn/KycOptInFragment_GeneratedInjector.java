/*
 * Entry point installed in the fragment component. Hilt_KycOptInFragment.inject() casts the
 * component to this type and calls its one method to fill the fragment's fields.
 */
package com.lorrorel.money.presentation.kycOptIn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycOptInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KycOptInFragment_GeneratedInjector {
  void injectKycOptInFragment(KycOptInFragment kycOptInFragment);
}
