/*
 * Holds the fully qualified view model class name used as the lazy map key for the KeyModule
 * key-set entry.
 */
package com.lorrorel.money.presentation.transactionSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransactionSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.transactionSummary.TransactionSummaryViewModel";
}
