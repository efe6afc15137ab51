/*
 * Turns the Gson binding into a Retrofit GsonConverterFactory through
 * CoreModule.provideGsonConverterFactory. The unqualified Gson resolved here is the binding the
 * Gson factory in this package provides. Any configuration that factory's module method applies
 * therefore shapes how this converter reads and writes bodies.
 */
package com.lorrorel.core.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  public final CoreModule module;

  /**
   * Unqualified Gson provider, resolved on each get().
   */
  public final Provider<Gson> gsonProvider;

  public CoreModule_ProvideGsonConverterFactoryFactory(CoreModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // Gson is resolved first and then wrapped. Each call yields whatever the module method returns
    // for that Gson.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static CoreModule_ProvideGsonConverterFactoryFactory create(CoreModule module,
      Provider<Gson> gsonProvider) {
    return new CoreModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(CoreModule instance, Gson gson) {
    // Throws a NullPointerException if no converter factory is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
