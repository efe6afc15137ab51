/*
 * Supplies the key-set entry value for DvsContactsViewModel by delegating to KeyModule.provide(),
 * which always returns true. The factory holds no state, so one shared instance serves every
 * caller of create().
 */
package com.lorrorel.user.dvs.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DvsContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DvsContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance instead of allocating a new stateless factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DvsContactsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class delays creating INSTANCE until create() first touches it.
  public static final class InstanceHolder {
    public static final DvsContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DvsContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
