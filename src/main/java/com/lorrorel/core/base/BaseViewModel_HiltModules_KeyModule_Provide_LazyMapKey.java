/*
 * Holds the fully qualified class name that serves as the BaseViewModel key of the key-set map
 * binding.
 */
package com.lorrorel.core.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.core.base.BaseViewModel";
}
