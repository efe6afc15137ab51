/*
 * Holds the fully qualified DvsProductsViewModel class name as the string form of the BindsModule
 * map key, so the key can be matched by name.
 */
package com.lorrorel.user.dvs.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DvsProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.dvs.products.DvsProductsViewModel";
}
