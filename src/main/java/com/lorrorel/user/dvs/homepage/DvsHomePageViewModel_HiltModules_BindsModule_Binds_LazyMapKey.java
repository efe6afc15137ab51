/*
 * DvsHomePageViewModel's fully qualified class name as a string, the lazy map key for the
 * binds-module ViewModel map entry.
 */
package com.lorrorel.user.dvs.homepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DvsHomePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.dvs.homepage.DvsHomePageViewModel" + "";
}
