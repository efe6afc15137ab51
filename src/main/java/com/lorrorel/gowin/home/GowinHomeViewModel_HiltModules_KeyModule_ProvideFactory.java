/*
 * Dagger factory for KeyModule's key-set entry. It keeps no state, so create returns one shared
 * instance from InstanceHolder, and get forwards to KeyModule.provide, returning true boxed as a
 * Boolean.
 */
package com.lorrorel.gowin.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GowinHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GowinHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GowinHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is initialized when the holder class is first used, which happens on
   * the first create call.
   */
  public static final class InstanceHolder {
    public static final GowinHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GowinHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
