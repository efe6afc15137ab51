/*
 * Holds the class name string that stands in for BindsModule's LazyClassKey; it matches
 * KeyModule's key string, so both entries name one class.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WalletHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.WalletHistoryViewModel";
}
