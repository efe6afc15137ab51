/*
 * Supplies the key-set marker for DvsProductsViewModel as a Factory. get boxes the result of
 * provide, which forwards to KeyModule.provide and so always returns true. The factory has no
 * state, so create returns the one shared instance held in InstanceHolder.
 */
package com.lorrorel.user.dvs.products;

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
public final class DvsProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DvsProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DvsProductsViewModel_HiltModules.KeyModule.provide();
  }

  // A nested holder, so the JVM creates INSTANCE the first time create reads it.
  public static final class InstanceHolder {
    public static final DvsProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DvsProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
