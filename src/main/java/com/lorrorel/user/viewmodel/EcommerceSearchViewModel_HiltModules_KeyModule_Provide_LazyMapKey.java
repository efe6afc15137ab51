package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EcommerceSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of EcommerceSearchViewModel. The annotation lets shrinkers
   * rewrite it if the class is renamed.
   */
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.EcommerceSearchViewModel";
}
