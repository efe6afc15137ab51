package com.lorrorel.money.presentation.biometric.verifyPassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/** Holds the class name used as the lazy map key of the key module. */
@DaggerGenerated
@IdentifierNameString
public final class VerifyPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The key is a plain string. It must equal VerifyPasswordViewModel's fully qualified name if the
   * class is renamed or moved.
   */
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.biometric.verifyPassword.VerifyPasswordViewModel";
}
