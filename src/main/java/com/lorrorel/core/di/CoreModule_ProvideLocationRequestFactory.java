/*
 * Supplies the LocationRequest that the location settings factory consumes by calling
 * CoreModule.provideLocationRequest, with no other inputs.
 */
package com.lorrorel.core.di;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  public final CoreModule module;

  public CoreModule_ProvideLocationRequestFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    // Every call goes back to the module. Two consumers get the same request object only through
    // component-level caching.
    return provideLocationRequest(module);
  }

  public static CoreModule_ProvideLocationRequestFactory create(CoreModule module) {
    return new CoreModule_ProvideLocationRequestFactory(module);
  }

  public static LocationRequest provideLocationRequest(CoreModule instance) {
    // A null request fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRequest());
  }
}
