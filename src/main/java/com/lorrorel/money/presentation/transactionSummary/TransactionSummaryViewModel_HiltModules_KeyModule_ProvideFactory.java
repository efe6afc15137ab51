/*
 * Supplies the Boolean marker value for the KeyModule key-set entry by delegating to
 * KeyModule.provide, and hands out one shared factory instance.
 */
package com.lorrorel.money.presentation.transactionSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide.
    return provide();
  }

  public static TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder, which the JVM creates on first access to
    // that holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionSummaryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
