/*
 * Holds the view model's fully qualified class name as a string, so the BindsModule map key can
 * name the class.
 */
package com.lorrorel.payment.choosePaymentMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChoosePaymentModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.payment.choosePaymentMode.ChoosePaymentModeViewModel";
}
