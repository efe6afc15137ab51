/*
 * Supplies KeyModule's boolean through the Factory interface. create returns one shared instance,
 * and get forwards to KeyModule.provide and boxes its true result.
 */
package com.lorrorel.user.dvs.transactionHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DvsPaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DvsPaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DvsPaymentHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs this holder's initialiser once, on first use from create, so every create call
   * returns the same object.
   */
  public static final class InstanceHolder {
    public static final DvsPaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DvsPaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
