/*
 * Holds the view model's fully qualified class name as the string key for the KeyModule key-set
 * entry.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class containing the string key value.
 */
@IdentifierNameString
@DaggerGenerated
public final class WithdrawalRequestValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationViewModel";
}
