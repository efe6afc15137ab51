/*
 * Supplies the FusedLocationProviderClient by passing the Context from applicationContextProvider
 * to CoreModule.provideFusedLocationProviderClient. The ApplicationContext qualifier in the
 * metadata means that parameter receives the application context, not an activity or other
 * short-lived context.
 */
package com.lorrorel.core.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  public final CoreModule module;

  /**
   * Qualified with ApplicationContext, so it resolves only to the application-context binding. An
   * unqualified Context binding would not satisfy it.
   */
  public final Provider<Context> applicationContextProvider;

  public CoreModule_ProvideFusedLocationProviderClientFactory(CoreModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The context is read on each call. The static overload does the same work for a caller that
    // already holds a Context.
    return provideFusedLocationProviderClient(module, applicationContextProvider.get());
  }

  public static CoreModule_ProvideFusedLocationProviderClientFactory create(CoreModule module,
      Provider<Context> applicationContextProvider) {
    return new CoreModule_ProvideFusedLocationProviderClientFactory(module, applicationContextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(CoreModule instance,
      Context applicationContext) {
    // A null client from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(applicationContext));
  }
}
