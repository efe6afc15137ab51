/*
 * Holds, as a string, the fully qualified class name used as KeyModule's map key, so that class
 * need not load early.
 */
package com.lorrorel.address.saveAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SaveAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.address.saveAddress.SaveAddressViewModel";
}
