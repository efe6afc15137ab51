/*
 * Dagger factory for the key-set entry. get and the static provide both pass through to
 * KeyModule.provide, which returns true, and create hands out one shared, stateless instance.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderTrackingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, and JVM class
   * initialisation builds it only once, even with several threads.
   */
  public static final class InstanceHolder {
    public static final OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
