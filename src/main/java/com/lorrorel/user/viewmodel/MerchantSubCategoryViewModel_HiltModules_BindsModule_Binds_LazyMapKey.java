/*
 * Holds the class name string that keys the BindsModule map entry; its annotation lets
 * class-renaming tools rewrite it along with the class.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MerchantSubCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.MerchantSubCategoryViewModel";
}
