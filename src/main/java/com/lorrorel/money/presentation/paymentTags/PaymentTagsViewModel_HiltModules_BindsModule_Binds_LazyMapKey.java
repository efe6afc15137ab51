/*
 * Holds the view model's full class name as text; BindsModule's lazy map entry uses it as its key
 * in place of a class literal.
 */
package com.lorrorel.money.presentation.paymentTags;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentTagsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.paymentTags.PaymentTagsViewModel";
}
