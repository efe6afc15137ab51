/*
 * Sets the dialog's appImageLoader field from a provider. create wraps the provider in an
 * injector, and each injectMembers call fetches a loader with get and passes it to the static
 * setter, which other callers can also use directly.
 */
package com.lorrorel.money.presentation.transactionHistory;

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
public final class ChoosePaymentFilterDialog_MembersInjector implements MembersInjector<ChoosePaymentFilterDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public ChoosePaymentFilterDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<ChoosePaymentFilterDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new ChoosePaymentFilterDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentFilterDialog instance) {
    // A fresh get runs on every call, so whether the dialog shares a loader with other objects
    // depends on how the provider's binding is scoped.
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.transactionHistory.ChoosePaymentFilterDialog.appImageLoader")
  public static void injectAppImageLoader(ChoosePaymentFilterDialog instance,
      AppImageLoader appImageLoader) {
    instance.appImageLoader = appImageLoader;
  }
}
