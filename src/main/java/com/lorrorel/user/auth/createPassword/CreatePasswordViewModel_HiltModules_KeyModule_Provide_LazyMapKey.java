/*
 * The same class-name string, used as the lazy map key for the KeyModule entry. It is marked so it
 * follows the class through renaming.
 */
package com.lorrorel.user.auth.createPassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CreatePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.auth.createPassword.CreatePasswordViewModel";
}
