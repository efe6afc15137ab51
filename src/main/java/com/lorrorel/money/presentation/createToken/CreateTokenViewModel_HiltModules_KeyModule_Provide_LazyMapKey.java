/*
 * Holds the class name used as the lazy map key for KeyModule.provide; it matches the key of
 * BindsModule.binds.
 */
package com.lorrorel.money.presentation.createToken;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateTokenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.createToken.CreateTokenViewModel";
}
