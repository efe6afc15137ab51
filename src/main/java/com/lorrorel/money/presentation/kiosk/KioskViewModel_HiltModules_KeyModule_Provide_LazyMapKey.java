/*
 * The same qualified name as the BindsModule key holder, here for KeyModule's entry, so the two
 * strings must stay identical.
 */
package com.lorrorel.money.presentation.kiosk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KioskViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.money.presentation.kiosk.KioskViewModel";
}
