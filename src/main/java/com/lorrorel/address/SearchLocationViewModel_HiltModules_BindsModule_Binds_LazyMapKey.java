/*
 * Holds the view model's fully qualified class name as a string, used as the key for the binds
 * module's lazy class-key map entry.
 */
package com.lorrorel.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.address.SearchLocationViewModel";

}
