/*
 * Holds the fully qualified CourierViewModel class name as a string, the key name used by the
 * KeyModule key-set entry, and it matches the BindsModule key.
 */
package com.lorrorel.courier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CourierViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.lorrorel.courier" + "." + "CourierViewModel";
}
