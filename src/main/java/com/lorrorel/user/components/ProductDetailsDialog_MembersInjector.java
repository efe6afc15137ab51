/*
 * Fills the appImageLoader field of a ProductDetailsDialog. The provider comes from the
 * constructor or create. injectMembers asks it for a value on each call and passes that value to
 * the static injectAppImageLoader. That method is a bare field write and is usable on its own.
 */
package com.lorrorel.user.components;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsDialog_MembersInjector implements MembersInjector<ProductDetailsDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ProductDetailsDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ProductDetailsDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ProductDetailsDialog_MembersInjector(appImageLoaderProvider);}

  @Override
  public void injectMembers(ProductDetailsDialog instance) {
    // A single provider lookup per call, so injecting the same dialog twice reads the provider
    // twice.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.user.components.ProductDetailsDialog.appImageLoader")
  public static void injectAppImageLoader(ProductDetailsDialog instance,
      AppImageLoader appImageLoader) {
    // Writes the field directly, so the dialog's appImageLoader must stay non-private and keep the
    // AppImageLoader type named in the annotation.
    instance.appImageLoader = appImageLoader;
  }
}
