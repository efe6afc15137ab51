/*
 * Holds the class name used as the string key of KeyModule's entry. It equals BindsModule's key,
 * so both entries refer to the same view model.
 */
package com.lorrorel.user.auth.otpVerification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OtpValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.lorrorel.user.auth.otpVerification.OtpValidationViewModel";
}
