/*
 * Supplies KeyModule's constant true entry. The factory holds no state, so create() always returns
 * the one shared instance held by InstanceHolder.
 */
package com.lorrorel.promotion.discount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the shared instance only when create() first touches it, and relies
   * on class initialization running once.
   */
  public static final class InstanceHolder {
    public static final DiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
