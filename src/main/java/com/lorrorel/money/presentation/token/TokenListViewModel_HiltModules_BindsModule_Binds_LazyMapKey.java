/*
 * Holds TokenListViewModel's full class name as the key text for the BindsModule map entry.
 */
package com.lorrorel.money.presentation.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TokenListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match TokenListViewModel's fully qualified name, because the string stands for that class
   * in the map key.
   */
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.token.TokenListViewModel";
}
