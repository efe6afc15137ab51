/*
 * Holds the fully qualified name used as the lazy map key for the BindsModule entry; it must equal
 * DvsPaymentHistoryViewModel's real class name.
 */
package com.lorrorel.user.dvs.transactionHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DvsPaymentHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.dvs.transactionHistory.DvsPaymentHistoryViewModel";
}
