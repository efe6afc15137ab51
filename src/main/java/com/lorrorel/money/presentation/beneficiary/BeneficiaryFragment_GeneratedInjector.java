/*
 * Declares the entry point that Hilt's fragment component implements, so a BeneficiaryFragment can
 * have its injected fields filled from that component's bindings.
 */
package com.lorrorel.money.presentation.beneficiary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BeneficiaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeneficiaryFragment_GeneratedInjector {
  void injectBeneficiaryFragment(BeneficiaryFragment beneficiaryFragment);
}
