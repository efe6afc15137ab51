package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The lazy map key for use with {@link dagger.multibindings.IntoMap @IntoMap}.
 */
@DaggerGenerated
@IdentifierNameString
public final class MerchantProductSectionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The key used in the {@code @LazyClassKey} annotation.
   */
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.MerchantProductSectionDetailViewModel";
}
