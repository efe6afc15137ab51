/*
 * Holds the class name used as the lazy map key of KeyModule.provide; it matches the BindsModule
 * key string.
 */
package com.lorrorel.gowin.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GowinProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.gowin.products.GowinProductsViewModel";
}
