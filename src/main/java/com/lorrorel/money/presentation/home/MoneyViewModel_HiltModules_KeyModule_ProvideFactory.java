/*
 * Supplies KeyModule's key-set marker as a Factory<Boolean>. The factory holds no state, so create
 * returns the single shared instance from InstanceHolder, which is built when that nested class
 * first loads. get and provide both delegate to KeyModule.provide, so every call yields true.
 */
package com.lorrorel.money.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoneyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
