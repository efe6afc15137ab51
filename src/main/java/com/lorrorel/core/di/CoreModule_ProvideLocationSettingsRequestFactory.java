/*
 * Wraps the LocationRequest binding into a LocationSettingsRequest via
 * CoreModule.provideLocationSettingsRequest. The settings request reflects the parameters returned
 * by the location request factory in this package. It matches what other consumers of that binding
 * use only when the component hands out one LocationRequest.
 */
package com.lorrorel.core.di;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideLocationSettingsRequestFactory implements Factory<LocationSettingsRequest> {
  public final CoreModule module;

  /**
   * Unqualified LocationRequest provider, resolved again on every get().
   */
  public final Provider<LocationRequest> locationRequestProvider;

  public CoreModule_ProvideLocationSettingsRequestFactory(CoreModule module,
      Provider<LocationRequest> locationRequestProvider) {
    this.module = module;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public LocationSettingsRequest get() {
    // The LocationRequest is resolved first. Any failure from the location request factory
    // propagates out of this get().
    return provideLocationSettingsRequest(module, locationRequestProvider.get());
  }

  public static CoreModule_ProvideLocationSettingsRequestFactory create(CoreModule module,
      Provider<LocationRequest> locationRequestProvider) {
    // Static creation, used in place of the constructor when the component builds this factory.
    return new CoreModule_ProvideLocationSettingsRequestFactory(module, locationRequestProvider);
  }

  public static LocationSettingsRequest provideLocationSettingsRequest(CoreModule instance,
      LocationRequest locationRequest) {
    // Throws a NullPointerException if the module returns no settings request.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSettingsRequest(locationRequest));
  }
}
