/*
 * Stores the order feedback view model's fully qualified class name as a plain string, which
 * serves as the key for the key-set module's lazy map entry.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OrderFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.OrderFeedbackViewModel";
}
