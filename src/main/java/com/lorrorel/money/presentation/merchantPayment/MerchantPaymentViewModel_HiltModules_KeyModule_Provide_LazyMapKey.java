/*
 * Holds the fully qualified MerchantPaymentViewModel class name as a plain string, so it must
 * match that class's real name.
 */
package com.lorrorel.money.presentation.merchantPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MerchantPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.merchantPayment.MerchantPaymentViewModel";
}
