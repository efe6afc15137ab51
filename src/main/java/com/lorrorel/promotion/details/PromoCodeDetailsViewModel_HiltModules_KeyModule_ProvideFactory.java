/*
 * Supplies the key-set value for PromoCodeDetailsViewModel by delegating to KeyModule.provide,
 * which returns true.
 */
package com.lorrorel.promotion.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class PromoCodeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromoCodeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so every create call returns the one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromoCodeDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class keeps INSTANCE from being built until create first touches it.
  public static final class InstanceHolder {
    public static final PromoCodeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCodeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
