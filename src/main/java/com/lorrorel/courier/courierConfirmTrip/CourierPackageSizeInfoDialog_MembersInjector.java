/*
 * Fills the single injected field of CourierPackageSizeInfoDialog, the image loader, from the
 * provider given at construction. injectMembers fetches a value and hands it to the static setter.
 */
package com.lorrorel.courier.courierConfirmTrip;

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
public final class CourierPackageSizeInfoDialog_MembersInjector implements MembersInjector<CourierPackageSizeInfoDialog> {
  public final Provider<AppImageLoader> imageLoaderProvider;

  public CourierPackageSizeInfoDialog_MembersInjector(
      Provider<AppImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CourierPackageSizeInfoDialog> create(
      Provider<AppImageLoader> imageLoaderProvider) {
    return new CourierPackageSizeInfoDialog_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CourierPackageSizeInfoDialog instance) {
    // Calls get afresh each time, so a repeat injection may swap in a different loader, depending
    // on the binding's scope.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.courier.courierConfirmTrip.CourierPackageSizeInfoDialog.imageLoader")
  public static void injectImageLoader(CourierPackageSizeInfoDialog instance,
      AppImageLoader imageLoader) {
    // Direct field write, so imageLoader in the dialog must be visible to this package and must
    // not be final.
    instance.imageLoader = imageLoader;
  }
}
