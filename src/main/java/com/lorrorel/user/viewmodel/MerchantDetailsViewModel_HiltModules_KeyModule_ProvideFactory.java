/*
 * Exposes KeyModule's map entry as a Factory<Boolean>, where get boxes the result of provide,
 * which is always true. create hands back one shared instance from InstanceHolder, made once when
 * that holder class is first loaded.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no state, so a single instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final MerchantDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
