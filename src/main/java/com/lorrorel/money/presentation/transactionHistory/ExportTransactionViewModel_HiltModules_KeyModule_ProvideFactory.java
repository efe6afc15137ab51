/*
 * Wraps KeyModule.provide as a Boolean factory. The factory has no state, so create returns one
 * shared instance, and get just delegates to provide, boxing its result, which is always true.
 */
package com.lorrorel.money.presentation.transactionHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExportTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExportTransactionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays building the shared instance until create first touches it, and
     * class initialization guarantees it is built only once.
     */
    public static final ExportTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
