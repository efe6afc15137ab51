/*
 * The string key for the KeyModule map entry. It must match EcommerceHomeViewModel's fully
 * qualified name, like the BindsModule key.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EcommerceHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.EcommerceHomeViewModel";
}
