/*
 * Supplies the boolean that Hilt's view-model key set records for MerchantPaymentViewModel; get,
 * create and provide hold no state and all end in the single static call to KeyModule.provide.
 */
package com.lorrorel.money.presentation.merchantPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every caller gets the same stateless instance from InstanceHolder, and the JVM loads that
   * holder class only on first use.
   */
  public static MerchantPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantPaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MerchantPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
