/*
 * Holds the same class name as text for KeyModule's lazy map entry, so both maps use one key.
 */
package com.lorrorel.money.presentation.paymentTags;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentTagsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.paymentTags.PaymentTagsViewModel";
}
