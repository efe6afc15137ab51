/*
 * Stores the fully qualified DvsTransactionDetailScreenModel class name that stands for the
 * BindsModule map key, so that key can be resolved by name instead of by a class reference.
 */
package com.lorrorel.user.dvs.transactionDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DvsTransactionDetailScreenModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.dvs.transactionDetails.DvsTransactionDetailScreenModel";
}
