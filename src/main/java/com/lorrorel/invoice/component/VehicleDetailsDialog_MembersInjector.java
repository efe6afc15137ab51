/*
 * Injects the single AppImageLoader field of a VehicleDetailsDialog from a provider captured at
 * construction. Either create overload builds the injector, and injectMembers fetches a value and
 * assigns it through the static helper.
 */
package com.lorrorel.invoice.component;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleDetailsDialog_MembersInjector implements MembersInjector<VehicleDetailsDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public VehicleDetailsDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<VehicleDetailsDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new VehicleDetailsDialog_MembersInjector(appImageLoaderProvider);
  }

  public static MembersInjector<VehicleDetailsDialog> create(
      javax.inject.Provider<AppImageLoader> appImageLoaderProvider) {
    // A javax.inject provider is wrapped with Providers.asDaggerProvider so the stored field has
    // one type.
    return new VehicleDetailsDialog_MembersInjector(Providers.asDaggerProvider(appImageLoaderProvider));
  }

  @Override
  public void injectMembers(VehicleDetailsDialog instance) {
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.invoice.component.VehicleDetailsDialog.appImageLoader")
  public static void injectAppImageLoader(VehicleDetailsDialog instance,
      AppImageLoader appImageLoader) {
    // Direct field write: appImageLoader must be accessible from this package, and whatever the
    // provider returns is stored unchanged.
    instance.appImageLoader = appImageLoader;
  }
}
