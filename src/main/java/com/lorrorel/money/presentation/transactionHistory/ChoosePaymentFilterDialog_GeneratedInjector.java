/*
 * Declares the entry point installed in the fragment component, so the dialog's base class can
 * cast that component to this type and have it set the dialog's injected fields.
 */
package com.lorrorel.money.presentation.transactionHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChoosePaymentFilterDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChoosePaymentFilterDialog_GeneratedInjector {
  void injectChoosePaymentFilterDialog(ChoosePaymentFilterDialog choosePaymentFilterDialog);
}
