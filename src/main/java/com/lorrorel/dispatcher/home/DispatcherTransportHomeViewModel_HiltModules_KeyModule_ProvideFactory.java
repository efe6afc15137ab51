/*
 * Factory for the key-set entry. get() and provide() both defer to KeyModule.provide. create()
 * returns the single shared instance held by InstanceHolder, since the factory keeps no state.
 */
package com.lorrorel.dispatcher.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DispatcherTransportHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DispatcherTransportHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DispatcherTransportHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    public static final DispatcherTransportHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DispatcherTransportHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
