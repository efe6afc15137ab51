/*
 * Supplies a Function0<String> for a javax.inject.Named binding by passing the
 * PaymentConfiguration provider itself, not a resolved PaymentConfiguration, to
 * TapToAddViewModelModule.Companion.provideStripeAccountId. Because get() never calls the
 * provider, any lookup of the configuration is left to the module's code. The module's result is
 * checked for null before it is returned.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TapToAddViewModelModule_Companion_ProvideStripeAccountIdFactory implements Factory<Function0<String>> {
  public final Provider<PaymentConfiguration> paymentConfigurationProvider;

  public TapToAddViewModelModule_Companion_ProvideStripeAccountIdFactory(
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public Function0<String> get() {
    // The field is a dagger.internal.Provider, which extends javax.inject.Provider, so it can be
    // passed straight to the static method without being resolved first.
    return provideStripeAccountId(paymentConfigurationProvider);
  }

  public static TapToAddViewModelModule_Companion_ProvideStripeAccountIdFactory create(
      Provider<PaymentConfiguration> paymentConfigurationProvider) {
    return new TapToAddViewModelModule_Companion_ProvideStripeAccountIdFactory(paymentConfigurationProvider);
  }

  public static Function0<String> provideStripeAccountId(
      javax.inject.Provider<PaymentConfiguration> paymentConfigurationProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // binding fails here rather than later in whatever consumes the function.
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.provideStripeAccountId(paymentConfigurationProvider));
  }
}
