/*
 * Holds the class name string used as the lazy class key of the KeyModule key-set entry.
 */
package com.lorrorel.user.home.changePassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.lorrorel.user.home.changePassword.ChangePasswordViewModel";
}
