/*
 * Holds the view model's fully qualified class name, used as the string key of the KeyModule map
 * entry.
 */
package com.lorrorel.dispatcher.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DispatcherTransportHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.dispatcher.home.DispatcherTransportHomeViewModel";
}
