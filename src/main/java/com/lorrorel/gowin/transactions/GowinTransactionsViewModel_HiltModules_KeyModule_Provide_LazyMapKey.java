/*
 * Holds the class name that keys the view model's entry in the key-set map, matching the key used
 * by the binds module.
 */
package com.lorrorel.gowin.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GowinTransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.gowin.transactions.GowinTransactionsViewModel";
}
