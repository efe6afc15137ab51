/*
 * Holds the view model's fully qualified class name as the lazy map key of BindsModule, so the key
 * can be matched by name.
 */
package com.lorrorel.user.home.account.verifyPassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VerifyPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.lorrorel.user.home.account.verifyPassword.VerifyPasswordViewModel";
}
