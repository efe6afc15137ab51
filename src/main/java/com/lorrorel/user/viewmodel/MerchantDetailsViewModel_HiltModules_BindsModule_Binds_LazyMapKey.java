/*
 * Holds the class name, as a string, used as BindsModule's map key for MerchantDetailsViewModel.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MerchantDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.MerchantDetailsViewModel";
}
