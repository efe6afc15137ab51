/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects a TransactionSummaryFragment.
 */
package com.lorrorel.money.presentation.transactionSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionSummaryFragment_GeneratedInjector {
  /**
   * Fills the fragment's injectable members from the component's bindings.
   */
  void injectTransactionSummaryFragment(TransactionSummaryFragment transactionSummaryFragment);
}
