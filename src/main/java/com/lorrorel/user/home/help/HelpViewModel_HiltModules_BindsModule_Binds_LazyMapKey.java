/*
 * Holds the view model class name that serves as the lazy map key for the BindsModule binding.
 */
package com.lorrorel.user.home.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.home.help.HelpViewModel";
}
