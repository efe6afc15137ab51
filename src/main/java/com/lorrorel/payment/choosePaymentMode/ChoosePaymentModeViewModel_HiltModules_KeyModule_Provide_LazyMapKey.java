/*
 * Holds the same class name string for the KeyModule map key, so both modules refer to one entry.
 */
package com.lorrorel.payment.choosePaymentMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChoosePaymentModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeViewModel";
}
