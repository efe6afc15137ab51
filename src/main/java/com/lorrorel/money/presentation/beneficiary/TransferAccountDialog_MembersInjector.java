/*
 * Dagger members injector for TransferAccountDialog that sets its appImageLoader field.
 * injectMembers reads the provider once per call and delegates to the static injectAppImageLoader,
 * which other generated code can also call directly. create is a static shortcut to the
 * constructor.
 */
package com.lorrorel.money.presentation.beneficiary;

import com.lorrorel.core.AppImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TransferAccountDialog_MembersInjector implements MembersInjector<TransferAccountDialog> {
  public final Provider<AppImageLoader> appImageLoaderProvider;

  public TransferAccountDialog_MembersInjector(Provider<AppImageLoader> appImageLoaderProvider) {
    this.appImageLoaderProvider = appImageLoaderProvider;
  }

  public static MembersInjector<TransferAccountDialog> create(
      Provider<AppImageLoader> appImageLoaderProvider) {
    return new TransferAccountDialog_MembersInjector(appImageLoaderProvider);
  }

  @Override
  public void injectMembers(TransferAccountDialog instance) {
    injectAppImageLoader(instance, appImageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.lorrorel.money.presentation.beneficiary.TransferAccountDialog.appImageLoader")
  public static void injectAppImageLoader(TransferAccountDialog instance,
      AppImageLoader appImageLoader) {
    // Assigns the field directly, so the field must be visible from this package and must not be
    // final.
    instance.appImageLoader = appImageLoader;
  }
}
