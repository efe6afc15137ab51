/*
 * Holds the view model's fully qualified class name as the map key for the BindsModule binding,
 * marked so the string follows the class if names are rewritten.
 */
package com.lorrorel.money.presentation.transactionHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExportTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.transactionHistory.ExportTransactionViewModel";
}
