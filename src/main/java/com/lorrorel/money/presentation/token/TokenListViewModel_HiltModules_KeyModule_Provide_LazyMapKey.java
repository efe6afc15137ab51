/*
 * Holds TokenListViewModel's full class name as the key text for the KeyModule key set entry.
 */
package com.lorrorel.money.presentation.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TokenListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to equal the BindsModule key name, or the key set and the ViewModel map would not line up.
   */
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.token.TokenListViewModel";
}
