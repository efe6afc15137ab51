/*
 * Holds the fully qualified class name that serves as the lazy map key for KeyModule's key-set
 * entry, matching the BindsModule key.
 */
package com.lorrorel.user.auth.validateEmail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ValidateEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.auth.validateEmail.ValidateEmailViewModel";
}
