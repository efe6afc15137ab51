/*
 * Holds the same string class key as the binds side, here for KeyModule's key-set entry, so both
 * maps name MoneyViewModel identically.
 */
package com.lorrorel.money.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MoneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.home.MoneyViewModel";
}
