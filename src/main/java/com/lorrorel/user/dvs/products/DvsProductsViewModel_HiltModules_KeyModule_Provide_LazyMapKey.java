/*
 * Holds the same class-name string as the BindsModule key holder, but for the KeyModule entry, so
 * both maps use an identical DvsProductsViewModel key.
 */
package com.lorrorel.user.dvs.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DvsProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.dvs.products.DvsProductsViewModel";
}
