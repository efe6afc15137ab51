package com.lorrorel.money.presentation.paymentTags;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the {@link
 * dagger.hilt.android.components.FragmentComponent}, used by
 * {@link Hilt_CreatePaymentTagsDialog} to inject {@link CreatePaymentTagsDialog}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreatePaymentTagsDialog.class
)
@GeneratedEntryPoint
public interface CreatePaymentTagsDialog_GeneratedInjector {
  /**
   * Injects the dependencies for instances of CreatePaymentTagsDialog.
   */
  void injectCreatePaymentTagsDialog(CreatePaymentTagsDialog createPaymentTagsDialog);
}
