/*
 * Holds the fully qualified class name that serves as the lazy map key for the BindsModule
 * binding, kept as a string rather than a class reference.
 */
package com.lorrorel.user.auth.enterPassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EnterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.auth.enterPassword.EnterPasswordViewModel";
}
