/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule key set entry.
 */
package com.lorrorel.user.home.changePin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChangePinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.home.changePin.ChangePinViewModel";
}
