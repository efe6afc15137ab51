/*
 * Class-name key for KeyModule's lazy map entry; it must equal BindsModule's key so both entries
 * refer to the same view model.
 */
package com.lorrorel.transport.onGoingTrip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OnGoingTripViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.transport.onGoingTrip.OnGoingTripViewModel";
}
