/*
 * Holds ProductListViewModel's fully qualified name as the string key for KeyModule's key-set
 * entry, matching the BindsModule key.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.ProductListViewModel";
}
