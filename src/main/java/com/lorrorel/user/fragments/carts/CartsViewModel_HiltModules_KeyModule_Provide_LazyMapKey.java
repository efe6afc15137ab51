/*
 * Holds the class name that serves as the lazy map key for the key-set entry, matching the key
 * used by the ViewModel binding.
 */
package com.lorrorel.user.fragments.carts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * @see CartsViewModel_HiltModules
 */
@DaggerGenerated
@IdentifierNameString
public final class CartsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.fragments.carts.CartsViewModel";
}
