/*
 * Holds the view model's fully qualified class name so the BindsModule map entry's lazy class key
 * can be matched by name.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TripHistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.TripHistoryDetailsViewModel";
}
