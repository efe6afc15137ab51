/*
 * Holds the same fully qualified class name as the BindsModule key, here naming the lazy map key
 * of the KeyModule key-set entry.
 */
package com.lorrorel.user.auth.enterPassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EnterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.auth.enterPassword.EnterPasswordViewModel";
}
