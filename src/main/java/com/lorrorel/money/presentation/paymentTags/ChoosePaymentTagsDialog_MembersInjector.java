/*
 * Fills the appImageLoader field of a ChoosePaymentTagsDialog after the dialog already exists,
 * because field injection cannot happen in a constructor. injectMembers takes one AppImageLoader
 * from the stored provider and passes it to the static injectAppImageLoader, which other code can
 * also call directly with a loader it already holds.
 */
package com.lorrorel.money.presentation.paymentTags;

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
public final class ChoosePaymentTagsDialog_MembersInjector implements MembersInjector<ChoosePaymentTagsDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ChoosePaymentTagsDialog_MembersInjector(
      Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ChoosePaymentTagsDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ChoosePaymentTagsDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentTagsDialog instance) {
    // Asks the provider again on every call, so whether two dialogs share one loader depends on
    // how that provider is scoped.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.paymentTags.ChoosePaymentTagsDialog.appImageLoader")
  public static void injectAppImageLoader(ChoosePaymentTagsDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
