/*
 * Holds, as a string, the class name standing for the LazyClassKey of BindsModule's map entry.
 */
package com.lorrorel.gowin.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GowinHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.gowin.home.GowinHomeViewModel";
}
