/*
 * Supplies the key-set entry for MerchantListViewModel as a stateless factory. get() boxes
 * whatever the module's static provide() returns, and create() hands out one shared instance
 * instead of building a new one.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, on the first create() call, under the JVM's
   * class-initialization locking.
   */
  public static final class InstanceHolder {
    public static final MerchantListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
