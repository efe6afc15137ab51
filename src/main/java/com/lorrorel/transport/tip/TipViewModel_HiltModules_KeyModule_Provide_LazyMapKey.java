/*
 * Stores TipViewModel's fully qualified class name as the string form of KeyModule's key-set class
 * key.
 */
package com.lorrorel.transport.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.transport.tip.TipViewModel";
}
