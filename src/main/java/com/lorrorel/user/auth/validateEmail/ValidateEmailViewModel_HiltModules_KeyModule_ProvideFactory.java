/*
 * Dagger factory for KeyModule's key-set entry. get and provide both return KeyModule.provide's
 * value. The factory has no state, so create hands back one shared instance.
 */
package com.lorrorel.user.auth.validateEmail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValidateEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValidateEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValidateEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single instance until create first touches it. It relies on the
   * JVM initializing a class only once.
   */
  public static final class InstanceHolder {
    public static final ValidateEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
