/*
 * Provides the key-set marker for DvsTransactionDetailScreenModel. get boxes provide's result, and
 * provide forwards to KeyModule.provide, which returns true every time. The factory keeps no
 * state, so create always returns the single INSTANCE from InstanceHolder instead of building a
 * new factory.
 */
package com.lorrorel.user.dvs.transactionDetails;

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
    "cast"
})
public final class DvsTransactionDetailScreenModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DvsTransactionDetailScreenModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DvsTransactionDetailScreenModel_HiltModules.KeyModule.provide();
  }

  // Because this is a nested holder class, INSTANCE is created only when create first touches it.
  public static final class InstanceHolder {
    public static final DvsTransactionDetailScreenModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DvsTransactionDetailScreenModel_HiltModules_KeyModule_ProvideFactory();
  }
}
