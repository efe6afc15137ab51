/*
 * Holds the fully qualified UpdatePhoneViewModel class name, which serves as the string key for
 * the BindsModule map entry.
 */
package com.lorrorel.user.home.account.updatePhone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UpdatePhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.home.account.updatePhone.UpdatePhoneViewModel";
}
