/*
 * Factory for the KeyModule's key-set marker: get and provide both return the KeyModule's constant
 * true. The factory holds no state, so create always returns the one shared instance from
 * InstanceHolder.
 */
package com.lorrorel.payment.choosePaymentMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings("deprecation")
public final class ChoosePaymentModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChoosePaymentModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChoosePaymentModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built when this nested class is first used, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    public static final ChoosePaymentModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChoosePaymentModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
