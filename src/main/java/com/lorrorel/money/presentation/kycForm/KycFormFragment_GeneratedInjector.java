/*
 * Hilt entry point installed in the fragment component, through which Hilt_KycFormFragment.inject
 * asks the component to fill the KycFormFragment's fields.
 */
package com.lorrorel.money.presentation.kycForm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = KycFormFragment.class)
public interface KycFormFragment_GeneratedInjector {
    void injectKycFormFragment(KycFormFragment kycFormFragment);
}
