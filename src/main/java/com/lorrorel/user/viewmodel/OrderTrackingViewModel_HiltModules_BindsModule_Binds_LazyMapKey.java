package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marked as an identifier name so class renaming keeps this string in step with the class.
 */
@IdentifierNameString
@DaggerGenerated
public final class OrderTrackingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the lazy map key for the view model binding.
   */
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.OrderTrackingViewModel";
}
