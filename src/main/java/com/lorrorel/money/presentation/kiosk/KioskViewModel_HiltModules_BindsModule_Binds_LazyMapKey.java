/*
 * Holds KioskViewModel's fully qualified class name as text; it must change if that class is
 * renamed or moved.
 */
package com.lorrorel.money.presentation.kiosk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KioskViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.kiosk.KioskViewModel";
}
