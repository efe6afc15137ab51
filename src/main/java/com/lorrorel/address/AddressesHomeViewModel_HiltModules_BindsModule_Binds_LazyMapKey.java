/*
 * Holds the fully qualified class name that serves as the lazy map key for the view-model binding.
 */
package com.lorrorel.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AddressesHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.address.AddressesHomeViewModel";
}
