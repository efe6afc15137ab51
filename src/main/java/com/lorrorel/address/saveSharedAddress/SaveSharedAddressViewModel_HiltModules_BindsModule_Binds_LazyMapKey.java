/*
 * Fully qualified class name behind BindsModule.binds's LazyClassKey; it must stay equal to
 * SaveSharedAddressViewModel's real name.
 */
package com.lorrorel.address.saveSharedAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SaveSharedAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.address.saveSharedAddress.SaveSharedAddressViewModel";
}
