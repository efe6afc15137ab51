/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule entry. It must
 * match the BindsModule key so that both entries refer to the same view model.
 */
package com.lorrorel.transport.selectAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransportAddressSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.transport.selectAddress.TransportAddressSelectionViewModel";
}
