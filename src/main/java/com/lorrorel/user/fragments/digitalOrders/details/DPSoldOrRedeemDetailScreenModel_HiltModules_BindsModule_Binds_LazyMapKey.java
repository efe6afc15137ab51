/*
 * Holds the view model's fully qualified name as the lazy key of the binds map entry, marked so
 * that shrinkers rewrite the string if the class is renamed.
 */
package com.lorrorel.user.fragments.digitalOrders.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DPSoldOrRedeemDetailScreenModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailScreenModel";
}
