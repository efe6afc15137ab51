package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class generated to be used as a key in a lazy {@link java.util.Map} multibinding.
 */
@DaggerGenerated
@IdentifierNameString
public final class SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SplashScreenViewModel's fully qualified class name, since the lazy key is matched
   * by it.
   */
  public static String lazyClassKeyName = "com.lorrorel.user.viewmodel.SplashScreenViewModel";
}
