/*
 * Holds the view model's fully qualified class name as the string key for the BindsModule map
 * entry, so the key is stored as text.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class containing the string key value.
 */
@IdentifierNameString
@DaggerGenerated
public final class WithdrawalRequestValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationViewModel";
}
