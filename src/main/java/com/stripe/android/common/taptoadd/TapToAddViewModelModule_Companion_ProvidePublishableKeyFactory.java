/*
 * Provides a Function0 that returns a String, built by TapToAddViewModelModule.Companion. Unlike
 * the other factories, get() passes the PaymentConfiguration provider itself and does not call it.
 * This factory never resolves a PaymentConfiguration. Whether one is resolved, and when, is
 * decided by the module method and the function it returns.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvidePublishableKeyFactory implements Factory<Function0<String>> {
  public final Provider<PaymentConfiguration> paymentConfigurationProvider;

  public TapToAddViewModelModule_Companion_ProvidePublishableKeyFactory(
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public Function0<String> get() {
    // Handing over the provider, not provider.get(), avoids resolving PaymentConfiguration when
    // the function is created.
    return providePublishableKey(paymentConfigurationProvider);
  }

  public static TapToAddViewModelModule_Companion_ProvidePublishableKeyFactory create(
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    return new TapToAddViewModelModule_Companion_ProvidePublishableKeyFactory(paymentConfigurationProvider);
  }

  /**
   * The parameter is typed as javax.inject.Provider, and the dagger.internal.Provider field is
   * passed straight in, so the module sees only the standard provider interface. A null function
   * from the module raises NullPointerException here.
   */
  public static Function0<String> providePublishableKey(
      javax.inject.Provider<PaymentConfiguration> paymentConfiguration) {
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.providePublishableKey(paymentConfiguration));
  }
}
