/*
 * Supplies the class name string that serves as the lazy class key of the BindsModule map binding.
 */
package com.lorrorel.user.home.changePassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.lorrorel.user.home.changePassword.ChangePasswordViewModel";
}
