/*
 * Class-name string used as the BindsModule's lazy map key. It is marked so it stays in step with
 * the class if code shrinking renames it.
 */
package com.lorrorel.user.auth.createPassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CreatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.auth.createPassword.CreatePasswordViewModel";
}
