/*
 * Holds the class name used as the lazy key for the KeyModule marker entry; it must equal the
 * BindsModule key string.
 */
package com.lorrorel.user.fragments.digitalOrders.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DigitalOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.fragments.digitalOrders.list.DigitalOrdersViewModel";
}
