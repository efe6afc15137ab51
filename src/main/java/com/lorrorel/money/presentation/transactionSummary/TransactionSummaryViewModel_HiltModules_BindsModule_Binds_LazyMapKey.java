/*
 * Holds the fully qualified class name that serves as the lazy map key for the BindsModule
 * binding, so the key is a string rather than a loaded class.
 */
package com.lorrorel.money.presentation.transactionSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransactionSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.transactionSummary.TransactionSummaryViewModel";
}
