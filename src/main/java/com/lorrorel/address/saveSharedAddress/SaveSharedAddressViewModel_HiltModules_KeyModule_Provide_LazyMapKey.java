/*
 * Fully qualified class name for KeyModule.provide's LazyClassKey; it must match the BindsModule
 * key so both entries name one class.
 */
package com.lorrorel.address.saveSharedAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SaveSharedAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.address.saveSharedAddress.SaveSharedAddressViewModel";
}
