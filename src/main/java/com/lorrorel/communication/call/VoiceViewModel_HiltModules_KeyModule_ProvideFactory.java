/*
 * Stateless factory for KeyModule's boolean: one shared instance, held by InstanceHolder, whose
 * get() returns provide(), which forwards to KeyModule.provide.
 */
package com.lorrorel.communication.call;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoiceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested class on first access to INSTANCE, so the shared factory is
   * created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final VoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
