/*
 * Produces a PaymentConfiguration by passing the application Context to
 * TapToAddViewModelModule.Companion and rejecting a null result. The class records no scope, so
 * each get() calls the module again with the context from the provider.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvidePaymentConfigurationFactory implements Factory<PaymentConfiguration> {
  public final Provider<Context> appContextProvider;

  public TapToAddViewModelModule_Companion_ProvidePaymentConfigurationFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PaymentConfiguration get() {
    return providePaymentConfiguration(appContextProvider.get());
  }

  public static TapToAddViewModelModule_Companion_ProvidePaymentConfigurationFactory create(
      Provider<Context> appContextProvider) {
    return new TapToAddViewModelModule_Companion_ProvidePaymentConfigurationFactory(appContextProvider);
  }

  /**
   * checkNotNullFromProvides raises NullPointerException when the module yields null, so a missing
   * configuration surfaces at injection time.
   */
  public static PaymentConfiguration providePaymentConfiguration(Context appContext) {
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.providePaymentConfiguration(appContext));
  }
}
