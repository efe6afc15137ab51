/*
 * Exposes KeyModule's key-set marker through Dagger's Factory interface. Both get() and provide()
 * delegate to KeyModule.provide().
 */
package com.lorrorel.user.dvs.checkoutPage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DvsCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no state, so create returns the one shared instance held in InstanceHolder.
   */
  public static DvsCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DvsCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create is first called. JVM class
   * initialization then builds it once, even when several threads call create at the same time.
   */
  public static final class InstanceHolder {
    public static final DvsCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DvsCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
