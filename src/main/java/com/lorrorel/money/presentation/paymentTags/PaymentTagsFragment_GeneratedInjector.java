package com.lorrorel.money.presentation.paymentTags;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the {@link
 * dagger.hilt.android.components.FragmentComponent}, used by
 * {@link Hilt_PaymentTagsFragment} to inject {@link PaymentTagsFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentTagsFragment.class
)
@GeneratedEntryPoint
public interface PaymentTagsFragment_GeneratedInjector {
  /**
   * Injects the dependencies for instances of PaymentTagsFragment.
   */
  void injectPaymentTagsFragment(PaymentTagsFragment paymentTagsFragment);
}
