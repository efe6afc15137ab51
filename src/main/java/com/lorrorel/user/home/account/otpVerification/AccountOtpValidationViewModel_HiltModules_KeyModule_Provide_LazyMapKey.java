/*
 * Holds, as a plain string, the fully qualified view-model class name that serves as the lazy
 * class key of the KeyModule entry. It must match the class's real name and the BindsModule key
 * for the two halves to line up.
 */
package com.lorrorel.user.home.account.otpVerification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountOtpValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.lorrorel.user.home.account.otpVerification.AccountOtpValidationViewModel";
}
