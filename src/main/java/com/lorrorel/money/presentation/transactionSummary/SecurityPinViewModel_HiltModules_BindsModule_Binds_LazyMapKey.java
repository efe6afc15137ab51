/*
 * Holds the view model's fully qualified class name as a string. It serves as the lazy map key for
 * the BindsModule entry.
 */
package com.lorrorel.money.presentation.transactionSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SecurityPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.transactionSummary.SecurityPinViewModel";
}
