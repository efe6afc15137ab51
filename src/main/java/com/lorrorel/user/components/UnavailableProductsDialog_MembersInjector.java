/*
 * Sets the appImageLoader and cartUtils fields of an UnavailableProductsDialog. Both providers are
 * kept from construction. injectMembers reads them in that order and passes the values to two
 * static setters. Each setter is a plain field write that can also be called alone.
 */
package com.lorrorel.user.components;

import com.lorrorel.core.AppImageLoader;
import com.lorrorel.user.models.CartUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UnavailableProductsDialog_MembersInjector implements MembersInjector<UnavailableProductsDialog> {
  /**
   * Queried on every injectMembers call for the AppImageLoader.
   */
  public final Provider<AppImageLoader> appImageLoaderProvider;

  /**
   * Queried on every injectMembers call for the CartUtils.
   */
  public final Provider<CartUtils> cartUtilsProvider;

  public UnavailableProductsDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider,
      Provider<CartUtils> cartUtilsProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
    this.cartUtilsProvider = cartUtilsProvider;
  }

  public static MembersInjector<UnavailableProductsDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider, Provider<CartUtils> cartUtilsProvider) {
    // The image loader provider comes first here, matching the order of the constructor's
    // parameters.
    return new UnavailableProductsDialog_MembersInjector(appImageLoaderProvider, cartUtilsProvider);}

  @Override
  public void injectMembers(UnavailableProductsDialog instance) {
    // The image loader is fetched and set before CartUtils is requested. If the second provider
    // throws, the first field stays set.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
    injectCartUtils(instance, cartUtilsProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.components.UnavailableProductsDialog.appImageLoader")
  public static void injectAppImageLoader(UnavailableProductsDialog instance,
      AppImageLoader appImageLoader) {
    // Direct assignment, so this field on the dialog must not be private and must stay an
    // AppImageLoader.
    instance.appImageLoader = appImageLoader;
  }

  @InjectedFieldSignature("com.lorrorel.user.components.UnavailableProductsDialog.cartUtils")
  public static void injectCartUtils(UnavailableProductsDialog instance, CartUtils cartUtils) {
    // Same plain write for cartUtils, whose full field name is recorded in the annotation.
    instance.cartUtils = cartUtils;
  }
}
