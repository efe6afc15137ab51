/*
 * Gives the BindsModule map key as DiscountViewModel's class name string, which must match that
 * class's real qualified name.
 */
package com.lorrorel.promotion.discount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DiscountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.promotion.discount.DiscountViewModel";
}
