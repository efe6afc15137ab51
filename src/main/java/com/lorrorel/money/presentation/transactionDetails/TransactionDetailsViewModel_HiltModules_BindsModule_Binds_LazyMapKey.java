/*
 * Holds the fully qualified view model class name, which serves as the lazy map key for the binds
 * entry, as a string, so the class need not be loaded to form the key.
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
public final class TransactionDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.transactionDetails.TransactionDetailsViewModel";
}
