/*
 * Supplies KeyModule's boolean key-set entry as a Factory. It has no state, so create() always
 * returns one shared instance kept in a holder class. get() and provide() both delegate to
 * KeyModule.provide(), which returns true.
 */
package com.lorrorel.communication.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialized the first time INSTANCE is read, so the shared factory is
   * created on the first create() call.
   */
  public static final class InstanceHolder {
    public static final LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
