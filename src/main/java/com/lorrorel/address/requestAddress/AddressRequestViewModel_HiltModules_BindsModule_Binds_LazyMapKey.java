/*
 * Keeps the BindsModule map key as a class-name string, which must equal AddressRequestViewModel's
 * fully qualified name.
 */
package com.lorrorel.address.requestAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AddressRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.address.requestAddress.AddressRequestViewModel";
}
