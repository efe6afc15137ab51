/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule entry, so the
 * map can be keyed by name.
 */
package com.lorrorel.user.auth.validateEmail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ValidateEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.auth.validateEmail.ValidateEmailViewModel";
}
