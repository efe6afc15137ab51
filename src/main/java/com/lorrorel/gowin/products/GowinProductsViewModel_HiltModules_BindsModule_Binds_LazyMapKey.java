/*
 * Holds the class name used as the lazy map key of BindsModule.binds, as a string rather than a
 * class reference.
 */
package com.lorrorel.gowin.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GowinProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.gowin.products.GowinProductsViewModel";
}
