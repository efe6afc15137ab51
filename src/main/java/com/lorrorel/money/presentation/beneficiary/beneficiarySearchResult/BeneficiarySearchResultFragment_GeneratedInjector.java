/*
 * Hilt entry point on the fragment component through which a BeneficiarySearchResultFragment
 * receives its injected fields.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BeneficiarySearchResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeneficiarySearchResultFragment_GeneratedInjector {
  /**
   * Hilt's fragment base class casts the fragment component to this interface and calls this
   * method once per fragment instance.
   */
  void injectBeneficiarySearchResultFragment(BeneficiarySearchResultFragment fragment);
}
