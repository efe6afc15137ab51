/*
 * Holds the view model class name used as the lazy map key for the KeyModule entry.
 */
package com.lorrorel.user.home.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.home.help.HelpViewModel";
}
