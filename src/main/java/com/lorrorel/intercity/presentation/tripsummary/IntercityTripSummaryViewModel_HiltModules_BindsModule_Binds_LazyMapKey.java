package com.lorrorel.intercity.presentation.tripsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IntercityTripSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified class name that we use as a map key.
   */
  public static String lazyClassKeyName = "com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryViewModel";

  public IntercityTripSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
