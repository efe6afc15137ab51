/*
 * Holds the same class name as the binds key, here as the lazy key of the key-set entry. Both
 * strings must match for the two entries to line up.
 */
package com.lorrorel.money.presentation.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GMoneyWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.welcome.GMoneyWelcomeViewModel";
}
