/*
 * Supplies the constant key-set entry for IntercityHomeViewModel. get and provide both delegate to
 * the key module, and create returns one shared instance, since the factory holds no state.
 */
package com.lorrorel.intercity.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IntercityHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntercityHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntercityHomeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder delays creating the singleton until create() first touches it, and class
  // initialization makes that creation thread-safe.
  public static final class InstanceHolder {
    public static final IntercityHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntercityHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
