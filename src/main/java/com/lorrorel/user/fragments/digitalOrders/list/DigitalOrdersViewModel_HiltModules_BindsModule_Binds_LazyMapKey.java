/*
 * Holds the fully qualified class name used as the lazy key for the BindsModule map entry; it must
 * match the view model's real class name.
 */
package com.lorrorel.user.fragments.digitalOrders.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DigitalOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersViewModel";
}
