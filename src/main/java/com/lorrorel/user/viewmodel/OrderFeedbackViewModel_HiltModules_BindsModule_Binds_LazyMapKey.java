/*
 * Stores the order feedback view model's fully qualified class name as a plain string, which
 * serves as the key for the binds module's lazy map entry.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OrderFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.OrderFeedbackViewModel";
}
