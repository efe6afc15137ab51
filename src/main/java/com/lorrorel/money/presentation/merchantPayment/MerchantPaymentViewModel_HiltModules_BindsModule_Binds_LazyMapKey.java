/*
 * Holds the view model's fully qualified class name as a string, the lazy class key form, so the
 * key never loads the class.
 */
package com.lorrorel.money.presentation.merchantPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MerchantPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.merchantPayment.MerchantPaymentViewModel";
}
