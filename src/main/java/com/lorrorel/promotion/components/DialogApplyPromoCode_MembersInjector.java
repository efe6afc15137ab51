/*
 * Fills DialogApplyPromoCode's single injected field. injectMembers takes one AppImageLoader from
 * the stored provider and hands it to the static injectAppImageLoader, which writes it straight
 * into the instance's appImageLoader field.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialogApplyPromoCode_MembersInjector implements MembersInjector<DialogApplyPromoCode> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public DialogApplyPromoCode_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<DialogApplyPromoCode> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new DialogApplyPromoCode_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(DialogApplyPromoCode instance) {
    // The provider is resolved on every call, so injecting the same instance again assigns
    // whatever value the provider yields at that time.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.promotion.components.DialogApplyPromoCode.appImageLoader")
  public static void injectAppImageLoader(DialogApplyPromoCode instance,
      AppImageLoader appImageLoader) {
    // Direct field write: appImageLoader must stay non-private and visible from this package, or
    // this assignment no longer compiles.
    instance.appImageLoader = appImageLoader;
  }
}
