/*
 * Holds the view model's class name as the string key for BindsModule's map entry, so the class
 * need not be loaded to look up that entry.
 */
package com.lorrorel.transport.createTrip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateTripViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.transport.createTrip.CreateTripViewModel";
}
