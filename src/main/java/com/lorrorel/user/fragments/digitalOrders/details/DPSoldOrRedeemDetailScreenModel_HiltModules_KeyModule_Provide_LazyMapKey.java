/*
 * Holds the view model's fully qualified name as the lazy key of the key-set entry; it names the
 * same class as the binds module's key string.
 */
package com.lorrorel.user.fragments.digitalOrders.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DPSoldOrRedeemDetailScreenModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailScreenModel";
}
