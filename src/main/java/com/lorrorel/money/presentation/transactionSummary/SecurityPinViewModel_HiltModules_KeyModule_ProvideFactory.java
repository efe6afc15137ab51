/*
 * Supplies the key-set marker for SecurityPinViewModel as a Factory. get() and the static
 * provide() both forward to KeyModule.provide(), which returns true.
 */
package com.lorrorel.money.presentation.transactionSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SecurityPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SecurityPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SecurityPinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the one shared instance until create() first reads it. JVM class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final SecurityPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
