/*
 * Provides the OkHttp Cache by resolving the ApplicationContext-qualified Context and passing it
 * to CoreModule.provideCache. The static provideCache lets a caller that already has both objects
 * skip the Provider.
 */
package com.lorrorel.core.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideCacheFactory implements Factory<Cache> {
  public final CoreModule module;

  public final Provider<Context> contextProvider;

  public CoreModule_ProvideCacheFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Nothing is cached in this factory. A second get() runs provideCache again with a newly
    // resolved Context, so keeping one Cache depends on the component's scoping.
    return provideCache(module, contextProvider.get());
  }

  public static CoreModule_ProvideCacheFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(CoreModule instance, Context context) {
    // Throws a NullPointerException if the module returns no Cache.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
  }
}
