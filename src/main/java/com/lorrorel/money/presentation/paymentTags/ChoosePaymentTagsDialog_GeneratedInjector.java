package com.lorrorel.money.presentation.paymentTags;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the {@link
 * dagger.hilt.android.components.FragmentComponent}, used by
 * {@link Hilt_ChoosePaymentTagsDialog} to inject {@link ChoosePaymentTagsDialog}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChoosePaymentTagsDialog.class
)
@GeneratedEntryPoint
public interface ChoosePaymentTagsDialog_GeneratedInjector {
  /**
   * Injects the dependencies for instances of ChoosePaymentTagsDialog.
   */
  void injectChoosePaymentTagsDialog(ChoosePaymentTagsDialog choosePaymentTagsDialog);
}
