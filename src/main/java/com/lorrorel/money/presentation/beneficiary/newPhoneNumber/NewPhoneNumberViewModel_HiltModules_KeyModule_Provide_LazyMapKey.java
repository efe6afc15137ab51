/*
 * Holds the same class-name string for KeyModule's key-set entry; both key classes must name the
 * same class for the key set and the binding map to match.
 */
package com.lorrorel.money.presentation.beneficiary.newPhoneNumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.beneficiary.newPhoneNumber.NewPhoneNumberViewModel";
}
