/*
 * Dagger factory for the boolean key-set entry that KeyModule contributes. get() and the static
 * provide() both delegate to KeyModule.provide, so they return true. create() always returns the
 * one shared instance held by InstanceHolder.
 */
package com.lorrorel.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddContactDetailsToAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddContactDetailsToAddressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddContactDetailsToAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested class only on its first use, so INSTANCE is created lazily,
   * once, under the JVM's class-initialisation locking.
   */
  public static final class InstanceHolder {
    public static final AddContactDetailsToAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddContactDetailsToAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
