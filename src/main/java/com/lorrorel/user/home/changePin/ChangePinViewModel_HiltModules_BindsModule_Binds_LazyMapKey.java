/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule view model
 * binding.
 */
package com.lorrorel.user.home.changePin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChangePinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.home.changePin.ChangePinViewModel";
}
