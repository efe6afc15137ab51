/*
 * The string key for the BindsModule map entry. It must equal EcommerceHomeViewModel's fully
 * qualified class name.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EcommerceHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.EcommerceHomeViewModel";
}
