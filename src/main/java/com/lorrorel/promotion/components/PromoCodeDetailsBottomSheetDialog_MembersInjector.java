/*
 * Sets the imageLoader field of a PromoCodeDetailsBottomSheetDialog from a provider held since
 * construction. injectMembers asks the provider for a value on each call and hands it to the
 * static setter, which can also be called on its own.
 */
package com.lorrorel.promotion.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromoCodeDetailsBottomSheetDialog_MembersInjector implements MembersInjector<PromoCodeDetailsBottomSheetDialog> {
  public final Provider<AppImageLoader> imageLoaderProvider;

  public PromoCodeDetailsBottomSheetDialog_MembersInjector(
      Provider<AppImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PromoCodeDetailsBottomSheetDialog> create(
      Provider<AppImageLoader> imageLoaderProvider) {
    return new PromoCodeDetailsBottomSheetDialog_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PromoCodeDetailsBottomSheetDialog instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.promotion.components.PromoCodeDetailsBottomSheetDialog.imageLoader")
  public static void injectImageLoader(PromoCodeDetailsBottomSheetDialog instance,
      AppImageLoader imageLoader) {
    // Writes the field directly, so imageLoader must not be private. The value is stored as given,
    // null included.
    instance.imageLoader = imageLoader;
  }
}
