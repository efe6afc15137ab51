/*
 * Holds the fully qualified class name that serves as the lazy map key for the view model's
 * binding entry.
 */
package com.lorrorel.gowin.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GowinTransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.gowin.transactions.GowinTransactionsViewModel";
}
