/*
 * Fills the single injectable field of a PickupPointInfoDialog. injectMembers calls get() on the
 * stored provider once per injection and passes the result to the static helper, which can also be
 * used alone to set that field.
 */
package com.lorrorel.transport.selectAddress;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PickupPointInfoDialog_MembersInjector implements MembersInjector<PickupPointInfoDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public PickupPointInfoDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<PickupPointInfoDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new PickupPointInfoDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(PickupPointInfoDialog instance) {
    // One provider lookup per call. Whether it yields a shared or a new loader depends on the
    // provider.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.transport.selectAddress.PickupPointInfoDialog.appImageLoader")
  public static void injectAppImageLoader(PickupPointInfoDialog instance,
      AppImageLoader appImageLoader) {
    // Direct assignment, so the field must be reachable from this package. The value is stored as
    // given.
    instance.appImageLoader = appImageLoader;
  }
}
