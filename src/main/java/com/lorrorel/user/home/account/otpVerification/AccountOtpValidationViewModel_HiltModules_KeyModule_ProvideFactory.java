/*
 * Supplies the Boolean marker for KeyModule's key-set entry. get() and the static provide() both
 * delegate to KeyModule.provide(), which returns true. The factory holds no state, so create()
 * hands out the one shared instance kept in InstanceHolder.
 */
package com.lorrorel.user.home.account.otpVerification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountOtpValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean, as the Factory interface requires.
    return provide();
  }

  public static AccountOtpValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountOtpValidationViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers building the singleton until create() first touches it, and JVM class
  // initialization makes that one-time setup thread-safe.
  public static final class InstanceHolder {
    public static final AccountOtpValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountOtpValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
