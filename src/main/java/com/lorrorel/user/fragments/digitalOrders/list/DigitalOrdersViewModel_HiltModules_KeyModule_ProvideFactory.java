/*
 * Supplies the KeyModule marker as a Factory<Boolean>. get() and the static provide() both
 * delegate to KeyModule.provide(), and create() hands back one shared instance.
 */
package com.lorrorel.user.fragments.digitalOrders.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DigitalOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DigitalOrdersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the single instance until create() first touches it, relying
   * on JVM class initialization.
   */
  public static final class InstanceHolder {
    public static final DigitalOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
