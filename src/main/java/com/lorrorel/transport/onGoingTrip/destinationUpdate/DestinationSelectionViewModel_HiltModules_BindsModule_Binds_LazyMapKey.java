/*
 * Holds the view model's fully qualified class name as a string, used as the class key for the
 * binding into the ViewModel map.
 */
package com.lorrorel.transport.onGoingTrip.destinationUpdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DestinationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel";
}
