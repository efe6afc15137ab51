package com.lorrorel.money.presentation.setUpPin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A utility class that provides the <b>lazy</b> map key string for this class.
 */
@IdentifierNameString
@DaggerGenerated
public final class SetUpPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SetUpPinViewModel's fully qualified name, or the map lookup fails.
   */
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.setUpPin.SetUpPinViewModel";
}
