/*
 * Supplies Retrofit's RxJava3CallAdapterFactory by delegating to
 * CoreModule.provideRxJava3CallAdapterFactory, which takes no inputs.
 */
package com.lorrorel.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideRxJava3CallAdapterFactoryFactory implements Factory<RxJava3CallAdapterFactory> {
  public final CoreModule module;

  public CoreModule_ProvideRxJava3CallAdapterFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public RxJava3CallAdapterFactory get() {
    // Every call reaches the module method again, because the singleton scope annotation on this
    // class is only metadata and no result is stored here.
    return provideRxJava3CallAdapterFactory(module);
  }

  public static CoreModule_ProvideRxJava3CallAdapterFactoryFactory create(CoreModule module) {
    return new CoreModule_ProvideRxJava3CallAdapterFactoryFactory(module);
  }

  public static RxJava3CallAdapterFactory provideRxJava3CallAdapterFactory(CoreModule instance) {
    // The null check turns a null return from the module into an exception at the point where the
    // value is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava3CallAdapterFactory());
  }
}
