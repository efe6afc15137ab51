/*
 * Supplies the key set entry for ChangePinViewModel: both get and provide return true from
 * KeyModule.provide. create hands back one shared instance because the factory holds no state.
 */
package com.lorrorel.user.home.changePin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangePinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single instance when it is first used, and class initialization
   * guards against concurrent creation.
   */
  public static final class InstanceHolder {
    public static final ChangePinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
