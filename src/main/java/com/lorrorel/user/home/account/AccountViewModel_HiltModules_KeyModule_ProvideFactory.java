/*
 * Supplies the Boolean entry of KeyModule's key set. get() delegates to the module's static
 * provide, which always returns true. create() returns one shared instance, since the factory
 * holds no state.
 */
package com.lorrorel.user.home.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the shared instance only when create() first touches it, and JVM
   * class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final AccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
