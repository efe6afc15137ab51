/*
 * Produces the constant true value stored under the view model's key in the key-set map,
 * delegating to KeyModule.provide through a single shared, stateless instance.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantProductSectionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out the one instance in InstanceHolder, which the JVM initialises the first time it is
   * accessed, so the factory is created lazily and exactly once.
   */
  public static MerchantProductSectionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantProductSectionDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MerchantProductSectionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantProductSectionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
