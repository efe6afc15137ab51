/*
 * Holds OnGoingTripViewModel's class name as the lazy map key for BindsModule; the string must
 * stay equal to that class's name.
 */
package com.lorrorel.transport.onGoingTrip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OnGoingTripViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel";
}
