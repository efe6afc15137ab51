/*
 * Injects CartProductUpdateDialog's one field, the image loader, from a single provider.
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
public final class CartProductUpdateDialog_MembersInjector implements MembersInjector<CartProductUpdateDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public CartProductUpdateDialog_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  /**
   * Static factory equal to the constructor; it stores the provider without calling it.
   */
  public static MembersInjector<CartProductUpdateDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new CartProductUpdateDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(CartProductUpdateDialog instance) {
    // Calls get once per injection, so each dialog receives whatever the provider returns at that
    // moment.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  /**
   * Direct field write; the field named in the annotation must stay non-private and non-final.
   */
  @InjectedFieldSignature("com.lorrorel.user.components.CartProductUpdateDialog.appImageLoader")
  public static void injectAppImageLoader(CartProductUpdateDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
