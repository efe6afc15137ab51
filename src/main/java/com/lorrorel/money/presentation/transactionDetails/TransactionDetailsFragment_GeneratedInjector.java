/*
 * Entry point installed in the FragmentComponent; casting that component to this interface and
 * calling its single method fills the fragment's injectable fields.
 */
package com.lorrorel.money.presentation.transactionDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionDetailsFragment_GeneratedInjector {
  void injectTransactionDetailsFragment(
      TransactionDetailsFragment transactionDetailsFragment);
}
