/*
 * Holds the fully qualified CourierViewModel class name as a string, which is the key name the
 * BindsModule map entry uses.
 */
package com.lorrorel.courier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CourierViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.lorrorel.courier" + "." + "CourierViewModel";
}
