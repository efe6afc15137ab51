/*
 * Holds, as a string, the class name standing for the LazyClassKey of KeyModule's map entry.
 */
package com.lorrorel.gowin.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GowinHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.gowin.home.GowinHomeViewModel";
}
