/*
 * Holds the view model's fully qualified class name as the string key for the lazily class-keyed
 * KeyModule binding.
 */
package com.lorrorel.money.presentation.transactionSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EditAmountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.transactionSummary.EditAmountViewModel";
}
