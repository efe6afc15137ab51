package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marked as an identifier name so class renaming keeps this string in step with the class.
 */
@IdentifierNameString
@DaggerGenerated
public final class OrderInvoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the lazy map key for the view model key set.
   */
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.OrderInvoiceViewModel";
}
