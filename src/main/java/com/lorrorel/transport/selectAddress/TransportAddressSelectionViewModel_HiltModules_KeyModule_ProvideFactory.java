/*
 * Supplies, as a factory, the boolean key-set entry for TransportAddressSelectionViewModel. get
 * and provide both return KeyModule's value, which is always true.
 */
package com.lorrorel.transport.selectAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransportAddressSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single shared instance, which holds no state and so can serve every caller.
   */
  public static TransportAddressSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransportAddressSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE only when the holder is first accessed, and that
   * creation is thread-safe.
   */
  public static final class InstanceHolder {
    public static final TransportAddressSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransportAddressSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
