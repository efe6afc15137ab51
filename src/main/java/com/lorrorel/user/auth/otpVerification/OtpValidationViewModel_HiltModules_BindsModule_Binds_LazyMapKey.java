/*
 * Holds the class name used as the string key of BindsModule's map entry.
 */
package com.lorrorel.user.auth.otpVerification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OtpValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.lorrorel.user.auth.otpVerification.OtpValidationViewModel";
}
