/*
 * Holds the fully qualified class name used as the lazy map key for BindsModule's binding, so the
 * key is referred to by a string.
 */
package com.lorrorel.money.presentation.beneficiary.newPhoneNumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.beneficiary.newPhoneNumber.NewPhoneNumberViewModel";
}
