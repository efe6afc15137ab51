/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule.provide, so the key
 * is a string, not a class reference.
 */
package com.lorrorel.user.auth.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.auth.register.RegisterViewModel";
}
