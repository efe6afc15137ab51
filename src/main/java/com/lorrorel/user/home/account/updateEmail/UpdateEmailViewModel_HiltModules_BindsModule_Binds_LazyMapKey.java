/*
 * Holds the fully qualified class name that serves as the binds-module entry's lazy map key, so
 * the key is matched by name rather than by a class reference.
 */
package com.lorrorel.user.home.account.updateEmail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UpdateEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.home.account.updateEmail.UpdateEmailViewModel";
}
