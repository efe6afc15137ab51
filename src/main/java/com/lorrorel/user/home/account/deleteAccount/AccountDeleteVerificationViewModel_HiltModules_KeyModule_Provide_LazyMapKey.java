/*
 * Holds, as a fully qualified name string, the class that keys the key-module set entry. The
 * string matches the binds-module key, so both entries refer to one ViewModel.
 */
package com.lorrorel.user.home.account.deleteAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDeleteVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.home.account.deleteAccount.AccountDeleteVerificationViewModel";
}
