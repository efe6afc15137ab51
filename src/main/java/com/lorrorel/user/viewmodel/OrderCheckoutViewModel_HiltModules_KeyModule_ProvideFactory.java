/*
 * Supplies the checkout view model's key-set entry. get() boxes the boolean that the module's
 * static provide() returns. The factory holds no state and needs no inputs, so create() always
 * hands back one shared instance.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class OrderCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is built only when create() first touches this holder, because the
   * language initializes nested classes lazily.
   */
  public static final class InstanceHolder {
    public static final OrderCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
