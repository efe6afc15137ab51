/*
 * Holds the view model's qualified class name, used as the lazy map key for the binds module's
 * entry.
 */
package com.lorrorel.intercity.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IntercityHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.intercity.presentation.home.IntercityHomeViewModel";
}
