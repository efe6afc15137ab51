/*
 * Supplies the order feedback view model's key-set entry. get() boxes the boolean from the
 * module's static provide(). Because the factory has no state and no inputs, create() always
 * returns one shared instance.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class OrderFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built only when create() first reaches this holder, because the language
   * initializes nested classes lazily.
   */
  public static final class InstanceHolder {
    public static final OrderFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
