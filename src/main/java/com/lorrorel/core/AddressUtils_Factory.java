/*
 * Builds AddressUtils from four collaborators: a CoreApi, a GeocodeHelper, the PreferenceHelper
 * and a SaveAddressUtils. get() resolves each provider and forwards the values to newInstance,
 * which calls the constructor, while create only wraps the providers. The singleton scope appears
 * only as metadata, because get() itself caches nothing and returns a new AddressUtils on each
 * call.
 */
package com.lorrorel.core;

import com.lorrorel.core.di.network.CoreApi;
import com.lorrorel.core.utils.GeocodeHelper;
import com.lorrorel.core.utils.SaveAddressUtils;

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
public final class AddressUtils_Factory implements Factory<AddressUtils> {
  // Providers are stored instead of values, so each dependency is resolved when get() runs rather
  // than when the factory is built.
  public final Provider<CoreApi> coreApiProvider;

  public final Provider<GeocodeHelper> geocodeHelperProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public final Provider<SaveAddressUtils> saveAddressUtilsProvider;

  public AddressUtils_Factory(Provider<CoreApi> coreApiProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SaveAddressUtils> saveAddressUtilsProvider) {
    this.coreApiProvider = coreApiProvider;
    this.geocodeHelperProvider = geocodeHelperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.saveAddressUtilsProvider = saveAddressUtilsProvider;
  }

  @Override
  public AddressUtils get() {
    // Java evaluates arguments left to right, so the CoreApi is resolved first and the
    // SaveAddressUtils last, in the same order as the AddressUtils constructor's parameters.
    return newInstance(coreApiProvider.get(), geocodeHelperProvider.get(), preferenceHelperProvider.get(), saveAddressUtilsProvider.get());
  }

  public static AddressUtils_Factory create(Provider<CoreApi> coreApiProvider,
      Provider<GeocodeHelper> geocodeHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<SaveAddressUtils> saveAddressUtilsProvider) {
    return new AddressUtils_Factory(coreApiProvider, geocodeHelperProvider, preferenceHelperProvider, saveAddressUtilsProvider);
  }

  public static AddressUtils newInstance(CoreApi coreApi, GeocodeHelper geocodeHelper,
      PreferenceHelper preferenceHelper, SaveAddressUtils saveAddressUtils) {
    return new AddressUtils(coreApi, geocodeHelper, preferenceHelper, saveAddressUtils);
  }
}
