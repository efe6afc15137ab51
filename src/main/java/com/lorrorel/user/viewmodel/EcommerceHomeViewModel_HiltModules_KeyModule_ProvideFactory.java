/*
 * Dagger factory for the KeyModule's boolean key-set entry. It holds no state, so create hands out
 * one shared instance, built by the JVM when InstanceHolder is first initialized. get boxes the
 * result of KeyModule.provide into a Boolean.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EcommerceHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EcommerceHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EcommerceHomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final EcommerceHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcommerceHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
