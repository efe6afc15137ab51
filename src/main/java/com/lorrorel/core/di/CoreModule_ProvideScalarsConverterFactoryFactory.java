/*
 * Supplies Retrofit's ScalarsConverterFactory by delegating to
 * CoreModule.provideScalarsConverterFactory. There are no dependencies, so the module is the only
 * state this class holds.
 */
package com.lorrorel.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.scalars.ScalarsConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideScalarsConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  public final CoreModule module;

  public CoreModule_ProvideScalarsConverterFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    // Routing through the static method keeps the null check in one place for both get() and
    // direct callers.
    return provideScalarsConverterFactory(module);
  }

  public static CoreModule_ProvideScalarsConverterFactoryFactory create(CoreModule module) {
    return new CoreModule_ProvideScalarsConverterFactoryFactory(module);
  }

  public static ScalarsConverterFactory provideScalarsConverterFactory(CoreModule instance) {
    // A null converter factory from the module raises an exception here instead of being passed on
    // to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideScalarsConverterFactory());
  }
}
