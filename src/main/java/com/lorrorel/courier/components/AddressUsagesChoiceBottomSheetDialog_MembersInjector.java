/*
 * Sets the single injectable field of AddressUsagesChoiceBottomSheetDialog, the image loader, from
 * one Dagger provider. The provider is held from construction or create() and is only queried when
 * injectMembers runs.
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
public final class AddressUsagesChoiceBottomSheetDialog_MembersInjector implements MembersInjector<AddressUsagesChoiceBottomSheetDialog> {
  public final Provider<AppImageLoader> imageLoaderProvider;

  public AddressUsagesChoiceBottomSheetDialog_MembersInjector(
      Provider<AppImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AddressUsagesChoiceBottomSheetDialog> create(
      Provider<AppImageLoader> imageLoaderProvider) {
    return new AddressUsagesChoiceBottomSheetDialog_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AddressUsagesChoiceBottomSheetDialog instance) {
    // Calls get() once per injection, so sharing across dialogs depends on how the loader's
    // binding is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.courier.components.AddressUsagesChoiceBottomSheetDialog.imageLoader")
  public static void injectImageLoader(AddressUsagesChoiceBottomSheetDialog instance,
      AppImageLoader imageLoader) {
    // Writes the field directly, so imageLoader must be non-private and visible from this package.
    instance.imageLoader = imageLoader;
  }
}
