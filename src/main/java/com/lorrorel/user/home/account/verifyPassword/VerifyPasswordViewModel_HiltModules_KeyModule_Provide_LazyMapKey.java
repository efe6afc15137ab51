/*
 * Holds the same class name as the lazy map key of KeyModule's marker entry, matching the key used
 * by BindsModule.
 */
package com.lorrorel.user.home.account.verifyPassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VerifyPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.user.home.account.verifyPassword.VerifyPasswordViewModel";
}
