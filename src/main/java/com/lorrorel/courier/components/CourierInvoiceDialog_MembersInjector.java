/*
 * Injects the single AppImageLoader field of a CourierInvoiceDialog from one Dagger provider. The
 * provider is stored at construction or via create() and is queried only inside injectMembers.
 */
package com.lorrorel.courier.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourierInvoiceDialog_MembersInjector implements MembersInjector<CourierInvoiceDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public CourierInvoiceDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<CourierInvoiceDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new CourierInvoiceDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(CourierInvoiceDialog instance) {
    // One get() per call; the dialog receives a fresh or shared loader depending on that binding's
    // scope.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.courier.components.CourierInvoiceDialog.appImageLoader")
  public static void injectAppImageLoader(CourierInvoiceDialog instance,
      AppImageLoader appImageLoader) {
    // Direct assignment, so appImageLoader must stay non-private and visible from this package.
    instance.appImageLoader = appImageLoader;
  }
}
