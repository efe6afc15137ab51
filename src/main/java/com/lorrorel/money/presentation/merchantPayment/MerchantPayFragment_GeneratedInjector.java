/*
 * Entry point in the fragment component; Hilt_MerchantPayFragment.inject() casts the component to
 * it and calls its single method to fill the fragment's fields.
 */
package com.lorrorel.money.presentation.merchantPayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantPayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MerchantPayFragment_GeneratedInjector {
  void injectMerchantPayFragment(MerchantPayFragment merchantPayFragment);
}
