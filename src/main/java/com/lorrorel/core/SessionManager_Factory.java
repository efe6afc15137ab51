/*
 * Creates SessionManager from the PreferenceHelper, AppInfo, DeviceInfo and LocationService. get()
 * resolves each provider in argument order and passes the values through newInstance to the
 * constructor. SessionManager sits between two other factories: PreferenceHelper's, which takes
 * SharedPreferences, Gson and the Uri holder, and AuthorizationInterceptor's, which takes a
 * SessionManager.
 */
package com.lorrorel.core;

import com.lorrorel.core.location.LocationService;
import com.lorrorel.core.models.AppInfo;
import com.lorrorel.core.models.DeviceInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionManager_Factory implements Factory<SessionManager> {
  // AddressUtils_Factory also takes a PreferenceHelper provider. Whether both receive the same
  // instance depends on how that provider is bound, not on this factory.
  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<LocationService> locationServiceProvider;

  public SessionManager_Factory(Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AppInfo> appInfoProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<LocationService> locationServiceProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public SessionManager get() {
    // Each call resolves all four providers anew. An exception from any of them propagates, and no
    // SessionManager is built.
    return newInstance(preferenceHelperProvider.get(), appInfoProvider.get(), deviceInfoProvider.get(), locationServiceProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<LocationService> locationServiceProvider) {
    return new SessionManager_Factory(preferenceHelperProvider, appInfoProvider, deviceInfoProvider, locationServiceProvider);
  }

  public static SessionManager newInstance(PreferenceHelper preferenceHelper, AppInfo appInfo,
      DeviceInfo deviceInfo, LocationService locationService) {
    return new SessionManager(preferenceHelper, appInfo, deviceInfo, locationService);
  }
}
