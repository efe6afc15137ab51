/*
 * Factory for KeyModule's boolean key-set entry; get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.lorrorel.transport.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TipViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * JVM class initialization makes that creation happen only once.
   */
  public static final class InstanceHolder {
    public static final TipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
