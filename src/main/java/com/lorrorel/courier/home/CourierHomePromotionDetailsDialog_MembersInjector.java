/*
 * Fills the promotion details dialog's single field. injectMembers takes a new AppImageLoader from
 * the provider on each call and assigns it directly. Unlike the fragment injectors, nothing is
 * delegated to a base class injector.
 */
package com.lorrorel.courier.home;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CourierHomePromotionDetailsDialog_MembersInjector implements MembersInjector<CourierHomePromotionDetailsDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public CourierHomePromotionDetailsDialog_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<CourierHomePromotionDetailsDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new CourierHomePromotionDetailsDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(CourierHomePromotionDetailsDialog instance) {
    // The dialog extends BaseBottomSheetDialogFragment, not BaseFragment, so no analytics adapter
    // is written here.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.courier.home.CourierHomePromotionDetailsDialog.appImageLoader")
  public static void injectAppImageLoader(CourierHomePromotionDetailsDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
