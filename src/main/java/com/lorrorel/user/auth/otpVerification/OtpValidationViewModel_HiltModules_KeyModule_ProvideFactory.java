/*
 * Supplies KeyModule's key-set value through one shared factory. create returns the instance held
 * by InstanceHolder, and both get and provide delegate to KeyModule.provide, which returns true
 * every time.
 */
package com.lorrorel.user.auth.otpVerification;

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
public final class OtpValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpValidationViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building INSTANCE until create first touches it. Class initialization runs
  // once, even when callers arrive concurrently.
  public static final class InstanceHolder {
    public static final OtpValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
