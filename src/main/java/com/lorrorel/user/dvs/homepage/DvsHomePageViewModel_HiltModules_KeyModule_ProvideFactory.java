/*
 * Supplies the key-set entry value for DvsHomePageViewModel by delegating to KeyModule.provide(),
 * which always returns true. The factory has no state, so create() hands out one shared instance.
 */
package com.lorrorel.user.dvs.homepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DvsHomePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DvsHomePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reuses the single holder instance; its creation is deferred until this method first loads
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DvsHomePageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DvsHomePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DvsHomePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
