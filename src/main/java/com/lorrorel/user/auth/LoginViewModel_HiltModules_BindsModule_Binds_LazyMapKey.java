/*
 * Holds the view model's fully qualified class name as a string matching the lazy class key on
 * BindsModule.binds.
 */
package com.lorrorel.user.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.lorrorel.user.auth.LoginViewModel";
}
