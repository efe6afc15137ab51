/*
 * Stateless factory for MerchantProductListViewModel's KeyModule entry. provide() forwards to
 * KeyModule.provide(), which returns true, and get() boxes that value into a Boolean.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantProductListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared INSTANCE is created on the first create() call, and class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final MerchantProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantProductListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
