/*
 * Holds, as a string, the fully qualified view model class name that backs BindsModule's lazy
 * class key.
 */
package com.lorrorel.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddContactDetailsToAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.address.AddContactDetailsToAddressViewModel";
}
