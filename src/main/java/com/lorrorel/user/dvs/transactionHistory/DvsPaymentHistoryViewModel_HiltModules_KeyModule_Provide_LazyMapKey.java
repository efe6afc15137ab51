/*
 * Holds the class name used as the lazy map key for the KeyModule entry; it matches the
 * BindsModule key string, so both maps share one key.
 */
package com.lorrorel.user.dvs.transactionHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DvsPaymentHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.dvs.transactionHistory.DvsPaymentHistoryViewModel";
}
