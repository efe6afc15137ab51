/*
 * Gives the KeyModule entry the same class-name key string as the binds entry, so both maps refer
 * to PaymentReferenceViewModel by one name.
 */
package com.lorrorel.money.presentation.paymentReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PaymentReferenceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.money.presentation.paymentReference.PaymentReferenceViewModel";
}
