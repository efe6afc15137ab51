/*
 * Holds MerchantProductListViewModel's fully qualified name as a string, used as the lazy map key
 * for the KeyModule entry.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MerchantProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.MerchantProductListViewModel";
}
