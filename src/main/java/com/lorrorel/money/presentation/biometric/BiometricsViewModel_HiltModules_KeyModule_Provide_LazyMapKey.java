/*
 * Holds BiometricsViewModel's fully qualified name, used as the lazy class key for KeyModule's
 * key-set map entry.
 */
package com.lorrorel.money.presentation.biometric;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BiometricsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.biometric.BiometricsViewModel";
}
