/*
 * Holds the KeyModule counterpart of the BindsModule name string. It carries the same
 * DvsTransactionDetailScreenModel class name, so the key-set entry and the ViewModel map entry
 * share a key.
 */
package com.lorrorel.user.dvs.transactionDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DvsTransactionDetailScreenModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailScreenModel";
}
