/*
 * Names DiscountViewModel as a string key for KeyModule's entry, and it must match the BindsModule
 * key so both lookups agree.
 */
package com.lorrorel.promotion.discount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DiscountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.promotion.discount.DiscountViewModel";
}
