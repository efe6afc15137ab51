/*
 * Fills the image loader field of an existing ScanQrCodeActionDialog from a Dagger provider.
 * injectMembers asks the provider for a loader and passes it to the static injectAppImageLoader,
 * which assigns the field directly, so that field must stay visible from this package.
 */
package com.lorrorel.money.presentation.qrScan;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ScanQrCodeActionDialog_MembersInjector implements MembersInjector<ScanQrCodeActionDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ScanQrCodeActionDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ScanQrCodeActionDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ScanQrCodeActionDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(ScanQrCodeActionDialog instance) {
    // The provider is queried on every injection; whether the same loader comes back each time
    // depends on how the binding is scoped.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Static so other injectors can set this one field without building an instance; the annotation
   * records which field it targets.
   */
  @InjectedFieldSignature("com.lorrorel.money.presentation.qrScan.ScanQrCodeActionDialog.appImageLoader")
  public static void injectAppImageLoader(ScanQrCodeActionDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
