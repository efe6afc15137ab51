/*
 * Injects DialogDPQRCodeShareBottomSheet's one field, the image loader, from a single provider.
 */
package com.lorrorel.user.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DialogDPQRCodeShareBottomSheet_MembersInjector implements MembersInjector<DialogDPQRCodeShareBottomSheet> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DialogDPQRCodeShareBottomSheet_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Static factory equal to the constructor; it stores the provider without calling it.
   */
  public static MembersInjector<DialogDPQRCodeShareBottomSheet> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new DialogDPQRCodeShareBottomSheet_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(DialogDPQRCodeShareBottomSheet instance) {
    // Calls get once per injection, so each bottom sheet receives whatever the provider returns at
    // that moment.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Direct field write; the field named in the annotation must stay non-private and non-final.
   */
  @InjectedFieldSignature("com.lorrorel.user.components.DialogDPQRCodeShareBottomSheet.appImageLoader")
  public static void injectAppImageLoader(DialogDPQRCodeShareBottomSheet instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
