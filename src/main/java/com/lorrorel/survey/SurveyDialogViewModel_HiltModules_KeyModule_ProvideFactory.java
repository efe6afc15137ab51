/*
 * Supplies the Boolean value for KeyModule's map entry by delegating to KeyModule.provide.
 * create() hands out one shared, stateless instance.
 */
package com.lorrorel.survey;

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
public final class SurveyDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Lazy holder idiom: INSTANCE is built when InstanceHolder is first loaded, which the JVM does
  // thread-safely, so every call returns the same object.
  public static SurveyDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Returns whatever KeyModule.provide returns, which is true in the shown module.
  public static boolean provide() {
    return SurveyDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SurveyDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
