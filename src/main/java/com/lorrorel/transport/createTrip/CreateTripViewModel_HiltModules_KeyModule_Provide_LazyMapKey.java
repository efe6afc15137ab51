/*
 * Holds the view model's class name as the string key for KeyModule's key-set entry, so the class
 * need not be loaded to match that entry.
 */
package com.lorrorel.transport.createTrip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateTripViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.transport.createTrip.CreateTripViewModel";
}
