package com.lorrorel.money.presentation.setUpPin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A utility class that provides the <b>lazy</b> map key string for this class.
 */
@IdentifierNameString
@DaggerGenerated
public final class SetUpPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SetUpPinViewModel's fully qualified name, or the key set misses it.
   */
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.setUpPin.SetUpPinViewModel";
}
