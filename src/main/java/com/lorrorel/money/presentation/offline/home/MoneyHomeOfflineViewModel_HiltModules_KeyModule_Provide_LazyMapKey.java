/*
 * Class name string for the key module's lazy map key; it matches the binds module's key, so both
 * entries refer to the same view model.
 */
package com.lorrorel.money.presentation.offline.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MoneyHomeOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.money.presentation.offline.home.MoneyHomeOfflineViewModel";
}
