/*
 * Holds AccountViewModel's qualified class name as the lazy map key for KeyModule's key-set entry,
 * matching BindsModule's key.
 */
package com.lorrorel.user.home.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.home.account.AccountViewModel";
}
