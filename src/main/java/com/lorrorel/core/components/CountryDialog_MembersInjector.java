/*
 * Fills a CountryDialog's appImageLoader and countryUtils fields from two providers held by the
 * injector. injectMembers takes one value from each provider per call and hands it to a static
 * setter, and those setters can also be called directly with values a caller already has.
 */
package com.lorrorel.core.components;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.core.CountryUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CountryDialog_MembersInjector implements MembersInjector<CountryDialog> {
  // Queried once per injectMembers call; whether repeated calls yield the same AppImageLoader is
  // up to the provider.
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public final Provider<CountryUtils> countryUtilsProvider;

  public CountryDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider,
      Provider<CountryUtils> countryUtilsProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.countryUtilsProvider = countryUtilsProvider;
  }

  public static MembersInjector<CountryDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider, Provider<CountryUtils> countryUtilsProvider) {
    return new CountryDialog_MembersInjector(appImageLoaderProvider, countryUtilsProvider);
  }

  @Override
  public void injectMembers(CountryDialog instance) {
    // The image loader is set before countryUtils, so if the second provider's get throws, the
    // first field is already written and the second stays unset.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectCountryUtils(instance, countryUtilsProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.core.components.CountryDialog.appImageLoader")
  public static void injectAppImageLoader(CountryDialog instance, AppImageLoader appImageLoader) {
    // Plain field write, so CountryDialog.appImageLoader cannot be private; a null instance throws
    // NullPointerException here.
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.core.components.CountryDialog.countryUtils")
  public static void injectCountryUtils(CountryDialog instance, CountryUtils countryUtils) {
    instance.countryUtils = countryUtils;
  }
}
