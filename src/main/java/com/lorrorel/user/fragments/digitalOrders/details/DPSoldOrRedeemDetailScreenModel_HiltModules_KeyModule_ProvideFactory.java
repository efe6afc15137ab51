/*
 * Supplies the key-set entry's value by delegating to KeyModule.provide and returning the result
 * boxed through get().
 */
package com.lorrorel.user.fragments.digitalOrders.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DPSoldOrRedeemDetailScreenModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, which the holder class creates lazily on first access. The
   * factory has no fields, so every caller can share it.
   */
  public static DPSoldOrRedeemDetailScreenModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always true, taken straight from KeyModule.
   */
  public static boolean provide() {
    return DPSoldOrRedeemDetailScreenModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DPSoldOrRedeemDetailScreenModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DPSoldOrRedeemDetailScreenModel_HiltModules_KeyModule_ProvideFactory();
  }
}
