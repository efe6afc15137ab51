/*
 * Holds the view model's fully qualified class name as a string for the key-set entry, the same
 * string the binds entry keeps.
 */
package com.lorrorel.transport.onGoingTrip.destinationUpdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DestinationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.transport.onGoingTrip.destinationUpdate.DestinationSelectionViewModel";
}
