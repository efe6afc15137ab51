/*
 * Holds the fully qualified name of PromoCodeDetailsViewModel, used as the lazy class key for
 * BindsModule.binds; it must match that class's name.
 */
package com.lorrorel.promotion.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PromoCodeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.promotion.details.PromoCodeDetailsViewModel";
}
