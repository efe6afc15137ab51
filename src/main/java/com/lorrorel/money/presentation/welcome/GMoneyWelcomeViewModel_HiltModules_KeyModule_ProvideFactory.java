/*
 * Exposes KeyModule.provide's constant true as a Factory<Boolean>. create always returns one
 * shared instance. get forwards to the static provide, which forwards to the module, so every call
 * yields true.
 */
package com.lorrorel.money.presentation.welcome;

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
public final class GMoneyWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GMoneyWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GMoneyWelcomeViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when this holder class is first loaded, on the first create call. JVM
  // class initialization makes that creation happen once, even across threads.
  public static final class InstanceHolder {
    public static final GMoneyWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GMoneyWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
