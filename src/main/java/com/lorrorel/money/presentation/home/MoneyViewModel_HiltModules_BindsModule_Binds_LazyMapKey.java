/*
 * Holds MoneyViewModel's fully qualified name as the string key for BindsModule's lazy class-key
 * entry, and IdentifierNameString marks it for rewriting if the class is renamed.
 */
package com.lorrorel.money.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MoneyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.home.MoneyViewModel";
}
