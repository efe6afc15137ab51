/*
 * Dagger factory for the KeyModule binding that adds TransactionHistoryViewModel to Hilt's view
 * model key set. The value it provides is always true, and only the map key carries meaning.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory has no state, so this returns one shared instance, created when InstanceHolder is
  // first loaded.
  public static TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionHistoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
