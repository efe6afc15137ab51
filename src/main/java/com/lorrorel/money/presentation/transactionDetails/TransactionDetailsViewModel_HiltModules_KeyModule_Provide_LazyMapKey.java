/*
 * The same class-name string as the binds key, here naming the key-set entry, so both map entries
 * resolve to the same view model.
 */
package com.lorrorel.money.presentation.transactionDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.transactionDetails.TransactionDetailsViewModel";
}
