/*
 * Supplies a Geocoder to the injection graph by resolving a Context from contextProvider on each
 * get() and passing it to CoreModule.getGeocoder. The ApplicationContext qualifier in the metadata
 * marks that Context parameter, so the application context is what gets injected.
 */
package com.lorrorel.core.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_GetGeocoderFactory implements Factory<Geocoder> {
  public final CoreModule module;

  public final Provider<Context> contextProvider;

  public CoreModule_GetGeocoderFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // The Context is looked up on every call rather than stored at construction, so the factory
    // can be built before any Context is available.
    return getGeocoder(module, contextProvider.get());
  }

  public static CoreModule_GetGeocoderFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_GetGeocoderFactory(module, contextProvider);
  }

  public static Geocoder getGeocoder(CoreModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of passing null on to the injected class.
    return Preconditions.checkNotNullFromProvides(instance.getGeocoder(context));
  }
}
