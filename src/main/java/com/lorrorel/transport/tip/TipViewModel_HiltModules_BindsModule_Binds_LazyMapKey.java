/*
 * Stores TipViewModel's fully qualified class name as the string form of the BindsModule entry's
 * lazy class key.
 */
package com.lorrorel.transport.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.transport.tip.TipViewModel";
}
