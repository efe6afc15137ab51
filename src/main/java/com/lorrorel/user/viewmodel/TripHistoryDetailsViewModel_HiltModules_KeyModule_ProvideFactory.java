/*
 * Supplies the KeyModule key-set entry for TripHistoryDetailsViewModel as a Dagger Factory. get()
 * delegates to the static provide(), which returns KeyModule's constant, and create() hands out
 * one shared instance.
 */
package com.lorrorel.user.viewmodel;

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
    "KotlinInternalInJava"
})
public final class TripHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is boxed to fit Factory<Boolean>.
    return provide();
  }

  // The factory holds no state, so the single instance in InstanceHolder serves every caller; it
  // is created on first access to that nested class.
  public static TripHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripHistoryDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TripHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
